/*
 * Binds the fragment_news_comment layout: close and go-to-top images, a layout for posting a
 * comment, and a comment list inside a pull-to-refresh wrapper. It also keeps a NewsCommentVModel
 * slot for layout expressions. inflate loads the layout detached from any parent and returns the
 * concrete binding, whose constructor stores each view once.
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
import com.vallavel.gaogao.viewmodel.NewsCommentVModel;

public abstract class FragmentNewsCommentBinding extends ViewDataBinding {
    public final ImageView imgClose;
    public final ImageView imgGoTop;
    public final LinearLayout llPushCommit;
    public final RecyclerView commentList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * This field is not assigned in this class, so it is null until a subclass sets it.
     */
    protected NewsCommentVModel handler;
    /**
     * imgClose and imgGoTop are both ImageView, so swapping them compiles silently but binds
     * the wrong image.
     */
    protected FragmentNewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, ImageView imgGoTop, LinearLayout llPushCommit,
            RecyclerView commentList, SwipeRefreshLayout refreshLayout) {
        // The base class keeps the root and uses _localFieldCount to size its observer tracking
        // before the five view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgGoTop = imgGoTop;
        this.llPushCommit = llPushCommit;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentNewsCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsCommentBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToParent false, the root stays detached and its XML layout
        // params are ignored until a container adopts it.
        return ViewDataBinding.<FragmentNewsCommentBinding>inflateInternal(inflater, R.layout.fragment_news_comment, null, false, component);
    }
}
