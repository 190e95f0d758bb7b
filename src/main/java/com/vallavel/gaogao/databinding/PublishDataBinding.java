/*
 * Wraps nine views of the activity_publish_data layout, including a TagTenFlowLayout, a
 * ScrollView, file-picking views and a QMUILinearLayout submit area. It also holds a
 * PublishViewModel handler. A concrete subclass provides the views, and each is kept in a final
 * field. Instances come from the static inflate methods, which run ViewDataBinding.inflateInternal
 * with either the default or a given component.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class PublishDataBinding extends ViewDataBinding {

    /**
     * The handler for binding expressions is null until a subclass assigns it.
     */
    protected com.vallavel.gaogao.viewmodel.PublishViewModel mHandler;

    /**
     * Once the base class knows its component, root and observed local field count, the nine views
     * are stored; their order must match the parameter list exactly.
     */
    protected PublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.view.flowlayout.TagTenFlowLayout tagFlowLayout
        , android.widget.ImageView imgOpen
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llChoseFile
        , android.widget.LinearLayout thirdLayout
        , android.widget.LinearLayout fourthLayout
        , com.qmuiteam.qmui.layout.QMUILinearLayout llSubmit
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvChoseFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.imgOpen = imgOpen;
        this.ll = ll;
        this.llChoseFile = llChoseFile;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.llSubmit = llSubmit;
        this.scrollView = scrollView;
        this.tvChoseFile = tvChoseFile;
    }

    public final com.zhy.view.flowlayout.TagTenFlowLayout tagFlowLayout;
    public final android.widget.ImageView imgOpen;
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout llChoseFile;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.LinearLayout fourthLayout;
    public final com.qmuiteam.qmui.layout.QMUILinearLayout llSubmit;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvChoseFile;
    /**
     * Delegates with getDefaultComponent, which returns null if no default component was set
     * app-wide.
     */
    public static PublishDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublishDataBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The root returned has no parent, so the caller must attach it before it becomes visible.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_data, null, false, component);
    }
}
