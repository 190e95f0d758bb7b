package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

/**
 * Holds the views of activity_publish_data, including a TagTenFlowLayout and four linear sections.
 * The handler is kept for the subclass.
 */
public abstract class PublishDataBinding extends ViewDataBinding {

    protected com.vallavel.gaogao.viewmodel.PublishViewModel mHandler;

    protected PublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.view.flowlayout.TagTenFlowLayout tagFlowLayout
        , android.widget.ImageView imageView
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.LinearLayout thirdLayout
        , android.widget.LinearLayout fourthLayout
        , com.qmuiteam.qmui.layout.QMUILinearLayout qmuiLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleView
    ) {
        // The local field count is the number of observable slots the subclass tracks. It is
        // passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.qmuiLayout = qmuiLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    public final com.zhy.view.flowlayout.TagTenFlowLayout tagFlowLayout;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.LinearLayout fourthLayout;
    public final com.qmuiteam.qmui.layout.QMUILinearLayout qmuiLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView titleView;
    /**
     * Inflates with the default binding component set for the app, if any.
     */
    public static PublishDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublishDataBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached. The root's layout attributes are dropped, and
        // the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_data, null, false, component);
    }
}
