/*
 * Binding for the fragment_dd_product layout that exposes four views and a DdProductVModel
 * variable. Callers get an instance through the static inflate methods, which delegate to
 * ViewDataBinding.inflateInternal, and then read the final view fields that the protected
 * constructor assigned once.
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
import com.vallavel.gaogao.viewmodel.DdProductVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DdProductBinding extends ViewDataBinding {

  public final QMUIRoundButton butCancel;

  public final LinearLayout listContainer;

  public final RecyclerView productList;

  public final SwipeRefreshLayout srlLayout;

  protected DdProductVModel mVm;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored by its
   * position, so the caller must pass the views in exactly this order.
   */
  protected DdProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout listContainer, RecyclerView productList,
      SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.listContainer = listContainer;
    this.productList = productList;
    this.srlLayout = srlLayout;
  }

  public static DdProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdProductBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and the false attach flag mean the root view comes back detached, so the
    // caller must add getRoot() to its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dd_product, null, false, component);
  }
}
