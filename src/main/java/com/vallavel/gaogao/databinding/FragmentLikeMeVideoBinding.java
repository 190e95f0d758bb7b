/*
 * Binds the fragment_likeme_video layout for a fragment: a cancel button, an empty-state layout,
 * and a video list inside a pull-to-refresh wrapper. A LikeMeVideoVModel slot holds what the
 * layout's expressions call. The inflate pair loads the layout detached and returns the concrete
 * binding with the four view fields fixed at construction.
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
import com.vallavel.gaogao.vmodel.LikeMeVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentLikeMeVideoBinding extends ViewDataBinding {
    public final QMUIRoundButton butCancel;
    public final LinearLayout emptyLayout;
    public final RecyclerView videoList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Its type comes from the vmodel package, unlike the viewmodel package used by the
     * neighbouring bindings, so the import must match where LikeMeVideoVModel actually lives.
     */
    protected LikeMeVideoVModel handler;
    protected FragmentLikeMeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton butCancel, LinearLayout emptyLayout, RecyclerView videoList,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCancel = butCancel;
        this.emptyLayout = emptyLayout;
        this.videoList = videoList;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentLikeMeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLikeMeVideoBinding inflate(LayoutInflater inflater,
            Object component) {
        // The resource name differs in spelling from the class name, so renaming either side does
        // not update the other.
        return ViewDataBinding.<FragmentLikeMeVideoBinding>inflateInternal(inflater, R.layout.fragment_likeme_video, null, false, component);
    }
}
