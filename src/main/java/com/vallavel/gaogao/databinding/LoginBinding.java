/*
 * Gives final references to six views of the activity_login layout, including a RecyclerView and
 * two TextViews, plus a LoginVModel handler. A concrete subclass hands the views to the
 * constructor. The static inflate methods create the tree detached from any parent through
 * ViewDataBinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it, because only subclasses can reach it.
     */
    protected com.vallavel.gaogao.viewmodel.LoginVModel mHandler;

    /**
     * The six trailing arguments must match the layout's views in order, because each is stored in
     * the field of the same name.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgSure
        , android.widget.LinearLayout ll
        , com.qmuiteam.qmui.layout.QMUILinearLayout formLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvPhone
        , android.widget.TextView tvEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSure = imgSure;
        this.ll = ll;
        this.formLayout = formLayout;
        this.recyclerView = recyclerView;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
    }

    public final android.widget.ImageView imgSure;
    public final android.widget.LinearLayout ll;
    public final com.qmuiteam.qmui.layout.QMUILinearLayout formLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvEmail;
    public static LoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passing null as parent and false for attaching means the returned root has no parent
        // layout params until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
}
