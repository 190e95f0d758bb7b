/*
 * Ties the fragment_praise_videos layout to a PraiseVideosViewModel. The static inflate methods
 * build a concrete instance through ViewDataBinding.inflateInternal, and its constructor stores
 * the four views in final fields that callers read directly.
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
import com.vallavel.gaogao.viewmodel.PraiseVideosViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for R.layout.fragment_praise_videos with a commit button, a list and a refresh layout.
 * The bound variable is videosModel.
 */
public abstract class PraiseVideosBinding extends ViewDataBinding {

  public final QMUIRoundButton butCancel;

  public final LinearLayout ll;

  public final RecyclerView videoList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The field is protected and has no setter in this class, so only subclasses or same-package
   * code can assign it.
   */
  protected PraiseVideosViewModel videosModel;

  protected PraiseVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout ll, RecyclerView videoList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.ll = ll;
    this.videoList = videoList;
    this.refreshLayout = refreshLayout;
  }

  public static PraiseVideosBinding inflate(LayoutInflater inflater) {
    // Supplies the default binding component, so callers need not use the deprecated two-argument
    // overload themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraiseVideosBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false for attach give back a root view that has not been added to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_praise_videos, null, false, component);
  }
}
