/*
 * Inflates activity_rt_publish and returns this binding. Its public fields reference a
 * DelEditText, a QMUIRoundLinearLayout, a LinearLayout, a RecyclerView and a SwipeRefreshLayout.
 * An RtPublishViewModel is held in mViewModel, and no setter assigns it here.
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
import com.vallavel.gaogao.viewmodel.RtPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class RtPublishBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final DelEditText etKey;

  /**
   * mViewModel is protected, and no setter for it is declared, so only subclass code writes it. It
   * is null until then.
   */
  protected RtPublishViewModel mViewModel;

  /**
   * etKey is the first view parameter but is declared last. Every view here has its own type,
   * so a wrong reorder fails to compile instead of crossing fields.
   */
  protected RtPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText etKey, LinearLayout contentLayout, QMUIRoundLinearLayout llSearch,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The base class keeps _localFieldCount as the size of its observed-field table, so the value
    // must match the layout's observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.llSearch = llSearch;
    this.etKey = etKey;
  }

  public static RtPublishBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a component was installed
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtPublishBinding inflate(LayoutInflater inflater, Object component) {
    // The root is inflated with a null parent and attach set to false, so it comes back detached
    // and the caller must add it, typically as activity content. The result is cast to
    // RtPublishBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rt_publish, null, false, component);
  }
}
