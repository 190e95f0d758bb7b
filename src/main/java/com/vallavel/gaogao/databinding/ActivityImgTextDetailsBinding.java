package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.utils.WaterMarkView;
import com.vallavel.gaogao.view.CollapsingTwoWebView;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * View references for activity_img_text_details. All are final and set once in the constructor.
 */
public abstract class ActivityImgTextDetailsBinding extends ViewDataBinding {
        public final AppBarLayout appBar;
        public final QMUIRoundButton backButton;
        public final FrameLayout contentFrame;
        public final ImageView imageView;
        public final LinearLayout llHeader;
        public final LinearLayout llBody;
        public final LinearLayout llActions;
        public final LinearLayout llFooter;
        public final LinearLayout llPrice;
        public final LinearLayout llTags;
        public final QMUIRoundLinearLayout cardLayout;
        public final LinearLayout llBottom;
        public final LinearLayout llExtra;
        public final LinearLayout llMore;
        public final RecyclerView recyclerView;
        public final RecyclerView commentRecycler;
        protected ImgTextDetailsVModel mViewModel;
        public final SwipeRefreshLayout refreshLayout;
        public final RelativeLayout toolbarLayout;
        public final ExpandTextView expandText;
        public final WaterMarkView waterMark;
        /**
         * webViewFirst and webViewSecond share one type while webViewTwo has another, so the
         * compiler catches a swap with webViewTwo but not between the first two.
         */
        public final CollapsingTwoWebView webViewTwo;
        public final CollapsingWebView webViewFirst;
        public final CollapsingWebView webViewSecond;

/**
 * The twenty-three view arguments after _localFieldCount go one by one to the fields of the same
 * name. Many share a type, such as LinearLayout or RecyclerView, so a wrong order compiles but
 * binds the wrong view.
 */
protected ActivityImgTextDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, QMUIRoundButton backButton, FrameLayout contentFrame, ImageView imageView, LinearLayout llHeader, LinearLayout llBody, LinearLayout llActions, LinearLayout llFooter, LinearLayout llPrice, LinearLayout llTags, QMUIRoundLinearLayout cardLayout, LinearLayout llBottom, LinearLayout llExtra, LinearLayout llMore, RecyclerView recyclerView, RecyclerView commentRecycler, SwipeRefreshLayout refreshLayout, RelativeLayout toolbarLayout, ExpandTextView expandText, WaterMarkView waterMark, CollapsingTwoWebView webViewTwo, CollapsingWebView webViewFirst, CollapsingWebView webViewSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.llHeader = llHeader;
        this.llBody = llBody;
        this.llActions = llActions;
        this.llFooter = llFooter;
        this.llPrice = llPrice;
        this.llTags = llTags;
        this.cardLayout = cardLayout;
        this.llBottom = llBottom;
        this.llExtra = llExtra;
        this.llMore = llMore;
        this.recyclerView = recyclerView;
        this.commentRecycler = commentRecycler;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.expandText = expandText;
        this.waterMark = waterMark;
        this.webViewTwo = webViewTwo;
        this.webViewFirst = webViewFirst;
        this.webViewSecond = webViewSecond;
        }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static ActivityImgTextDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

    /**
     * @param bindingComponent pass DataBindingUtil.getDefaultComponent()
     */
    @Deprecated
    public static ActivityImgTextDetailsBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root to the window itself.
        return inflateInternal(inflater, R.layout.activity_img_text_details, null, false, bindingComponent);
        }
        }
