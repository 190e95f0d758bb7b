/*
 * Holds typed references to the views of R.layout.activity_dd_tuck: a delete button, a key input,
 * a search bar, a list, a swipe-refresh layout and a title, plus a DemandTuckViewModel slot. A
 * caller gets an instance from inflate, which goes through the two-argument overload and
 * inflateInternal. The constructor then stores each view it receives in its final field. The root
 * comes back detached, so the caller must attach binding.getRoot() itself, for example through
 * setContentView.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DemandTuckViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityDdTuckBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass or code in the same
   * package sets it.
   */
  protected DemandTuckViewModel viewModel;

  protected ActivityDdTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey,
      LinearLayout ll, QMUIRoundLinearLayout llSearch, RecyclerView listView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.ll = ll;
    this.llSearch = llSearch;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityDdTuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDdTuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false inflates the layout outside any container. The
    // component argument must be null or a DataBindingComponent, because the base class checks it
    // before inflating.
    return inflateInternal(inflater, R.layout.activity_dd_tuck, null, false, component);
  }
}
