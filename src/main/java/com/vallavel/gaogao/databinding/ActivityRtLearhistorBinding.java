/*
 * Wraps the activity_rt_learhistor layout in a typed binding of eight views, among them a search
 * field, a filter bar and a refreshable history list. The only creation path shown is inflate. It
 * forwards with DataBindingUtil's default component and lets ViewDataBinding inflate the layout
 * unattached. The protected constructor of the concrete subclass then fixes each view reference in
 * a final field.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.RtLearHistorVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Holds the views of the activity_rt_learhistor layout and a RtLearHistorVModel. The list, the
 * refresh layout and emptyText are separate fields, so showing the empty state is up to the
 * caller.
 */
public abstract class ActivityRtLearhistorBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until a RtLearHistorVModel is assigned.
   */
  @Bindable
  protected RtLearHistorVModel mViewModel;

  /**
   * Arguments map to fields purely by position, in the order the parameter list declares.
   * DelEditText, QMUIRoundLinearLayout and the plain widget types may share supertypes, so a wrong
   * order is not guaranteed to fail compilation.
   */
  protected ActivityRtLearhistorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey,
      LinearLayout filterBar, QMUIRoundLinearLayout llSearch, RecyclerView historyList,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    // _bindingComponent traces back to inflate's @Nullable component argument, so it can arrive
    // here as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.filterBar = filterBar;
    this.llSearch = llSearch;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActivityRtLearhistorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so that callers need not pass one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRtLearhistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id chosen here decides which generated subclass inflateInternal returns. The null
    // parent means the caller attaches the root.
    return ViewDataBinding.<ActivityRtLearhistorBinding>inflateInternal(inflater, R.layout.activity_rt_learhistor, null, false, component);
  }
}
