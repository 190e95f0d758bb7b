/*
 * Exposes the views of the fragment_artic_comment layout as final fields, together with a
 * protected ArticCommentVModel slot. The binding creates itself through the data binding runtime
 * via inflate, and the runtime passes the five views it finds to the constructor in parameter
 * order.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ArticCommentVModel;

public abstract class ArticCommentBinding extends ViewDataBinding {

    public final ImageView imgClose;
    public final ImageView imgGoTop;
    public final LinearLayout llPushCommit;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected ArticCommentVModel viewModel;

    protected ArticCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgGoTop, LinearLayout llPushCommit, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgGoTop = imgGoTop;
        this.llPushCommit = llPushCommit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ArticCommentBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component, so callers need only an inflater and never call
        // the deprecated overload directly.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticCommentBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root's own layout attributes are not resolved against any container;
        // the caller attaches getRoot() itself.
        return (ArticCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artic_comment, null, false, bindingComponent);
    }
}
