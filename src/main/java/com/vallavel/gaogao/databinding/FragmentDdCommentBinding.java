/*
 * Gives a fragment typed access to the fragment_dd_comment layout: a cancel button, an empty-state
 * layout, and a comment list inside a pull-to-refresh wrapper. It also keeps a DdCommentVModel
 * slot for layout expressions. An instance comes from inflate, which loads the layout detached and
 * fills the four view fields once through the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DdCommentVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentDdCommentBinding extends ViewDataBinding {
    public final QMUIRoundButton butCancel;
    public final LinearLayout emptyLayout;
    public final RecyclerView commentList;
    public final SwipeRefreshLayout refreshLayout;
    protected DdCommentVModel handler;
    /**
     * Views are stored by position, so the caller must pass them in this exact order; the
     * remaining base-class arguments go to ViewDataBinding unchanged.
     */
    protected FragmentDdCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton butCancel, LinearLayout emptyLayout, RecyclerView commentList,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCancel = butCancel;
        this.emptyLayout = emptyLayout;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentDdCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDdCommentBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so width and height set on the layout's root only take effect once
        // the returned view is added to a container, such as the one a fragment's onCreateView
        // returns into.
        return ViewDataBinding.<FragmentDdCommentBinding>inflateInternal(inflater, R.layout.fragment_dd_comment, null, false, component);
    }
}
