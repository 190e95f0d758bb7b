/*
 * Binds the fragment_s_praise layout, which holds a cancel button, a LinearLayout named ll and a
 * RecyclerView inside a SwipeRefreshLayout, to a SupplierPraiseVModel. Callers go through inflate
 * to get the binding and then read its public view fields. The viewModel field is protected and
 * has no setter in this class.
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
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentSPraiseBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout ll;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected SupplierPraiseVModel viewModel;

  /**
   * Calls the ViewDataBinding constructor before assigning the final view fields, since a Java
   * constructor must begin with the super call.
   */
  protected FragmentSPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout ll, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentSPraiseBinding inflate(LayoutInflater inflater) {
    // The one-argument form simply supplies DataBindingUtil's default component to the
    // two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSPraiseBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add
    // getRoot() to its own ll.
    return ViewDataBinding.<FragmentSPraiseBinding>inflateInternal(inflater, R.layout.fragment_s_praise, null, false, component);
  }
}
