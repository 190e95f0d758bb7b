/*
 * Collects typed references to every view of the image-and-text details layout, including an app
 * bar, a swipe-refresh layout, two recycler lists, an expandable text, a watermark view and three
 * collapsing web views, with an ImgTextDetailsVModel slot beside them. The constructor stores each
 * passed view once in a final field. inflate turns activity_img_text_details into an instance
 * whose root the caller then attaches.
 */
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
import com.vallavel.gaogao.view.CollapsingToWebView;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityImgTextDetailsBinding extends ViewDataBinding {
        public final AppBarLayout appBar;
        public final QMUIRoundButton butSubmit;
        public final FrameLayout contentFrame;
        public final ImageView imgGoTop;
        public final LinearLayout llHeader;
        public final LinearLayout llBrief;
        public final LinearLayout llActions;
        public final LinearLayout llOpen;
        public final LinearLayout llPing;
        public final LinearLayout llTags;
        public final QMUIRoundLinearLayout llPushCommit;
        public final LinearLayout llShare;
        public final LinearLayout llExtra;
        public final LinearLayout titleBar;
        public final RecyclerView recyclerView;
        public final RecyclerView commentRecycler;
        /**
         * Named viewModel rather than the mViewModel used by the other bindings, so code that
         * writes it must use this name; it is protected and has no accessor here.
         */
        protected ImgTextDetailsVModel viewModel;
        /**
         * Declared after viewModel but still assigned from its own constructor argument; the order
         * of field declarations has no effect on which argument lands in which field.
         */
        public final SwipeRefreshLayout refreshLayout;
        public final RelativeLayout rl;
        public final ExpandTextView expandText;
        public final WaterMarkView waterMarkView;
        /**
         * webPdf and webView share one type while webContent has another, so the
         * compiler catches a swap with webContent but not between the first two.
         */
        public final CollapsingToWebView webContent;
        public final CollapsingWebView webPdf;
        public final CollapsingWebView webView;

/**
 * Twenty-three views are passed by position. llHeader through llTags are six LinearLayouts in a
 * row, llShare, llExtra and titleBar are three more, and recyclerView and commentRecycler are both
 * RecyclerViews. A misordered call therefore compiles and quietly crosses references, so the
 * argument order has to follow the field list.
 */
protected ActivityImgTextDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, QMUIRoundButton butSubmit, FrameLayout contentFrame, ImageView imgGoTop, LinearLayout llHeader, LinearLayout llBrief, LinearLayout llActions, LinearLayout llOpen, LinearLayout llPing, LinearLayout llTags, QMUIRoundLinearLayout llPushCommit, LinearLayout llShare, LinearLayout llExtra, LinearLayout titleBar, RecyclerView recyclerView, RecyclerView commentRecycler, SwipeRefreshLayout refreshLayout, RelativeLayout rl, ExpandTextView expandText, WaterMarkView waterMarkView, CollapsingToWebView webContent, CollapsingWebView webPdf, CollapsingWebView webView) {
        // The base class receives the binding component, the root view and the count of observable
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.butSubmit = butSubmit;
        this.contentFrame = contentFrame;
        this.imgGoTop = imgGoTop;
        this.llHeader = llHeader;
        this.llBrief = llBrief;
        this.llActions = llActions;
        this.llOpen = llOpen;
        this.llPing = llPing;
        this.llTags = llTags;
        this.llPushCommit = llPushCommit;
        this.llShare = llShare;
        this.llExtra = llExtra;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.commentRecycler = commentRecycler;
        this.refreshLayout = refreshLayout;
        this.rl = rl;
        this.expandText = expandText;
        this.waterMarkView = waterMarkView;
        this.webContent = webContent;
        this.webPdf = webPdf;
        this.webView = webView;
        }

    /**
     * A convenience entry that routes through the deprecated overload, so both paths inflate the
     * same layout with the same settings.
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
        // With a null parent and attach false, the returned root has no parent; layout attributes
        // on the layout's root element are not resolved against any container until the caller
        // adds it.
        return inflateInternal(inflater, R.layout.activity_img_text_details, null, false, bindingComponent);
        }
        }
