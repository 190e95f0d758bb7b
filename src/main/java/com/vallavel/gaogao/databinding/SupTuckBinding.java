/*
 * Binding for the activity_sup_tuck layout, holding eight views and a SupplierCollectViewModel
 * variable. The views include a delete button, a DelEditText key field, the llSearch layout, a
 * RecyclerView and a SwipeRefreshLayout. Instances are produced by the static inflate methods, and
 * the concrete subclass fills the final view fields through the protected constructor, after which
 * they do not change.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SupplierCollectViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class SupTuckBinding extends ViewDataBinding {

  public final QMUIRoundButton butDelete;

  public final ConstraintLayout rootLayout;

  public final DelEditText etKey;

  public final LinearLayout ll;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView rvItem;

  public final SwipeRefreshLayout srlLayout;

  public final TextView tvTishi;

  /**
   * The field is protected with no setter declared, so only a subclass or same-package code can
   * assign it.
   */
  protected SupplierCollectViewModel mViewModel;

  /**
   * Each of the eight views is stored by its position in the argument list, so the order the
   * caller uses must match this signature exactly.
   */
  protected SupTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey, LinearLayout ll,
      QMUIRoundLinearLayout llSearch, RecyclerView rvItem, SwipeRefreshLayout srlLayout,
      TextView tvTishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.ll = ll;
    this.llSearch = llSearch;
    this.rvItem = rvItem;
    this.srlLayout = srlLayout;
    this.tvTishi = tvTishi;
  }

  public static SupTuckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupTuckBinding inflate(LayoutInflater inflater, Object component) {
    // Returns the root detached from any parent, so the caller has to add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sup_tuck, null, false, component);
  }
}
