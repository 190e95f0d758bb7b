/*
 * Wraps the activity_q_scan layout, together with a QScanViewModel slot. The views are a round
 * search row, a DelEditText key field, a round delete button, a title text, a list, a refresh
 * container, an empty layout and a content layout. inflate builds the layout with no parent and
 * returns it typed as this class. The constructor only stores the views.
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
import com.vallavel.gaogao.viewmodel.QScanViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class QScanBinding extends ViewDataBinding {
  public final QMUIRoundButton butDelete;

  public final ConstraintLayout contentLayout;

  public final DelEditText etKey;

  public final LinearLayout emptyLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  /**
   * This is null until assigned; the constructor leaves it unset.
   */
  protected QScanViewModel viewModel;

  /**
   * The parameter types line up one for one with MyLearnHistoryBinding's constructor. Here
   * emptyLayout and recyclerView take the places of viewContainer and historyList.
   */
  protected QScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout contentLayout, DelEditText etKey,
      LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.contentLayout = contentLayout;
    this.etKey = etKey;
    this.emptyLayout = emptyLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public static QScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QScanBinding inflate(LayoutInflater inflater, Object component) {
    // The result is detached, so the caller adds the root view to its container.
    return (QScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_scan, null, false, component);
  }
}
