/*
 * Binding for the fragment_means_catch layout, grouping a cancel button, a DelEditText key field,
 * the llSearch layout, a RecyclerView and a SwipeRefreshLayout with a MeansCatchViewModel
 * variable. Instances come from the static inflate methods, and the six views are then read from
 * the final public fields that the constructor set.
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
import com.vallavel.gaogao.viewmodel.MeansCatchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MeansCatchBinding extends ViewDataBinding {

  public final QMUIRoundButton butCancel;

  public final DelEditText etKey;

  public final LinearLayout contentLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView catchList;

  public final SwipeRefreshLayout srlLayout;

  protected MeansCatchViewModel mViewModel;

  /**
   * Each of the six view arguments is stored by its position, so the order in which they are
   * passed must match this signature exactly.
   */
  protected MeansCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout contentLayout,
      QMUIRoundLinearLayout llSearch, RecyclerView catchList, SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.contentLayout = contentLayout;
    this.llSearch = llSearch;
    this.catchList = catchList;
    this.srlLayout = srlLayout;
  }

  public static MeansCatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeansCatchBinding inflate(LayoutInflater inflater, Object component) {
    // Inflation returns the root unattached, because the parent is null and attach is false. The
    // caller adds getRoot() to a container itself, and the root's layout parameters are not
    // resolved against a parent at this point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_means_catch, null, false, component);
  }
}
