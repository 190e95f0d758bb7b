/*
 * Inflates the fragment_datum_comment layout and returns a typed binding. Its public fields
 * reference two ImageViews, a LinearLayout, a RecyclerView and a SwipeRefreshLayout. A
 * DatumCommentVModel slot sits in mViewModel, and no setter for it is declared here.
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
import com.vallavel.gaogao.viewmodel.DatumCommentVModel;

public abstract class DatumCommentBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgGoTop;

  public final LinearLayout llPushCommit;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected DatumCommentVModel mViewModel;

  /**
   * imgClose and imgGoTop are both ImageView, so their order must match the call site. A swap
   * compiles and crosses them.
   */
  protected DatumCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgGoTop, LinearLayout llPushCommit,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount, so this value must
    // match the number of observable fields the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgGoTop = imgGoTop;
    this.llPushCommit = llPushCommit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static DatumCommentBinding inflate(LayoutInflater inflater) {
    // Delegates using DataBindingUtil.getDefaultComponent(), which returns null unless a component
    // was registered with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatumCommentBinding inflate(LayoutInflater inflater, Object component) {
    // The layout is inflated with a null parent and is not attached, so the caller must place the
    // returned root itself. The generic result is cast to this class, so the layout must map to
    // this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_datum_comment, null, false, component);
  }
}
