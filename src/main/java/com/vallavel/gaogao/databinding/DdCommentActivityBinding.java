/*
 * Binds the views of the activity_dd_comt layout to typed final fields and keeps a DdCommentModel
 * reference for the layout. Callers get an instance through inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result back to this type.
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
import com.vallavel.gaogao.viewmodel.DdCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class DdCommentActivityBinding extends ViewDataBinding {
  public final QMUIRoundButton btnCancel;

  public final QMUIRoundButton btnConfirm;

  public final ConstraintLayout clRoot;

  public final DelEditText etSearch;

  public final LinearLayout llEmpty;

  public final QMUIRoundLinearLayout llTop;

  public final QMUIRoundLinearLayout llBottom;

  public final QMUIRoundLinearLayout rlContent;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvTitle;

  /**
   * Protected so the concrete subclass can read it when evaluating bindings; it stays null until
   * something assigns it.
   */
  protected DdCommentModel mViewModel;

  protected DdCommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm, ConstraintLayout clRoot,
      DelEditText etSearch, LinearLayout llEmpty, QMUIRoundLinearLayout llTop,
      QMUIRoundLinearLayout llBottom, QMUIRoundLinearLayout rlContent, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    // The superclass must receive the component, root and count of observed fields first; each
    // view is then stored once in a final field, so the references cannot change for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  public static DdCommentActivityBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set
    // globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdCommentActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToParent false leave the inflated root detached, so the caller must
    // attach binding.getRoot() itself.
    return (DdCommentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dd_comt, null, false, component);
  }
}
