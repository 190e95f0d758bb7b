/*
 * Gives typed access to the views of the activity_dd_publish layout: a DelEditText inside the
 * QMUIRoundLinearLayout llSearch, a RecyclerView wrapped by a SwipeRefreshLayout, and a separate
 * emptyLayout. It also reserves a DemandPublishViewModel slot. Callers use inflate to get an
 * instance and then read the public final view fields.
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
import com.vallavel.gaogao.viewmodel.DemandPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class DdPublishBinding extends ViewDataBinding {
    public final DelEditText etKey;
    public final LinearLayout emptyLayout;
    public final QMUIRoundLinearLayout llSearch;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
  /**
   * Only declared here; nothing in this class reads or writes it.
   */
  protected DemandPublishViewModel mViewModel;

  protected DdPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DelEditText etKey, LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
      this.etKey = etKey;
      this.emptyLayout = emptyLayout;
      this.llSearch = llSearch;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
  }

  public static DdPublishBinding inflate(LayoutInflater inflater) {
    // Looks up the default binding component from DataBindingUtil and hands it to the two-argument
    // overload, so both entry points inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdPublishBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout is inflated with no parent and is not attached, so the returned root view has no
    // container until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dd_publish, null, false, component);
  }
}
