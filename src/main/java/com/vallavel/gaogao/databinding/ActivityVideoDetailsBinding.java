/*
 * Exposes each named view of the activity_video_details layout as a final field, so the screen can
 * reach the player, app bar, price, seller and comment sections, six lists and the pull-to-refresh
 * wrapper without looking views up by id. A VideoDetailsVModel slot holds the object that layout
 * expressions call into. The static inflate pair loads the layout detached from any parent and
 * returns the concrete binding. Its constructor fills all twenty-nine view fields once, and
 * nothing in this class reassigns them.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final QMUIRoundButton actionButton;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final LinearLayoutCompat infoLayout;
    public final LinearLayout descLayout;
    public final LinearLayout commentLayout;
    public final FrameLayout playerContainer;
    public final LinearLayout tagLayout;
    public final LinearLayout priceLayout;
    public final QMUIRoundLinearLayout buyLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout likeLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView relatedList;
    /**
     * The six RecyclerView fields share one type, so which list is which depends entirely on
     * argument order in the constructor.
     */
    public final RecyclerView imageList;
    public final RecyclerView commentList;
    public final RecyclerView tagList;
    public final RecyclerView sellerList;
    public final RecyclerView bannerList;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView sellCountView;
    public final ExpandTextView descView;
    public final TextView shopNameView;
    public final AliyunVodPlayerView playerView;
    /**
     * The field is protected and is not assigned anywhere in this class, so it keeps Java's
     * default of null unless a subclass sets it.
     */
    protected VideoDetailsVModel handler;
    /**
     * Arguments are assigned strictly by position, and many share a type: six RecyclerView, seven
     * LinearLayout, five TextView and two ImageView. A call with two same-typed arguments swapped
     * still compiles but wires views to the wrong fields, so the parameter order here and in the
     * caller must stay in step.
     */
    protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, QMUIRoundButton actionButton, ImageView coverImage,
            ImageView avatarImage, LinearLayoutCompat infoLayout, LinearLayout descLayout,
            LinearLayout commentLayout, FrameLayout playerContainer, LinearLayout tagLayout,
            LinearLayout priceLayout, QMUIRoundLinearLayout buyLayout, LinearLayout shareLayout,
            LinearLayout likeLayout, LinearLayout bottomLayout, RecyclerView relatedList,
            RecyclerView imageList, RecyclerView commentList, RecyclerView tagList,
            RecyclerView sellerList, RecyclerView bannerList, SwipeRefreshLayout refreshLayout,
            RelativeLayout headerLayout, TextView titleView, TextView priceView,
            TextView originalPriceView, TextView sellCountView, ExpandTextView descView,
            TextView shopNameView, AliyunVodPlayerView playerView) {
        // The base class keeps the root view that getRoot later returns and uses _localFieldCount
        // to size its tracking of observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.descLayout = descLayout;
        this.commentLayout = commentLayout;
        this.playerContainer = playerContainer;
        this.tagLayout = tagLayout;
        this.priceLayout = priceLayout;
        this.buyLayout = buyLayout;
        this.shareLayout = shareLayout;
        this.likeLayout = likeLayout;
        this.bottomLayout = bottomLayout;
        this.relatedList = relatedList;
        this.imageList = imageList;
        this.commentList = commentList;
        this.tagList = tagList;
        this.sellerList = sellerList;
        this.bannerList = bannerList;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.sellCountView = sellCountView;
        this.descView = descView;
        this.shopNameView = shopNameView;
        this.playerView = playerView;
    }

    /**
     * Uses the app-wide default binding component, which is null unless one was installed with
     * DataBindingUtil.setDefaultComponent, and delegates to the two-argument overload.
     */
    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToParent false, the returned root is detached and the XML
        // root's layout params are not resolved against any parent. The activity therefore has to
        // attach the root itself, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
    }
}
