/*
 * Inflates fragment_need_comment and returns this binding. Its public fields reference two
 * ImageViews, a LinearLayout, a RecyclerView and a SwipeRefreshLayout. A NeedCommentVModel is held
 * in mViewModel, with no setter declared here.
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
import com.vallavel.gaogao.viewmodel.NeedCommentVModel;

public abstract class NeedCommentBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgGoTop;

  public final LinearLayout llPushCommit;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected NeedCommentVModel mViewModel;

  /**
   * imgClose and imgGoTop share the ImageView type. Passing them in the wrong order compiles
   * and swaps the fields.
   */
  protected NeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgGoTop, LinearLayout llPushCommit,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // ViewDataBinding takes _localFieldCount as the number of observable fields it tracks and
    // allocates its listener table to that size.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgGoTop = imgGoTop;
    this.llPushCommit = llPushCommit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static NeedCommentBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which yields null if no default
    // component was ever registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeedCommentBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, the inflated root is returned detached for the caller
    // to place. The generic return is cast to NeedCommentBinding, so the layout must map to this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_need_comment, null, false, component);
  }
}
