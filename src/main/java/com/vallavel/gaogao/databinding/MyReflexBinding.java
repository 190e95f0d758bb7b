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
import com.vallavel.gaogao.viewmodel.MyReflexViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binding for activity_my_reflex: an input, a list with refresh, a submit button and tips text.
 */
public abstract class MyReflexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DelEditText editText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final QMUIRoundLinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRoundButton submit;

  @NonNull
  public final TextView tipsText;

  @Bindable
  protected MyReflexViewModel viewModel;

  /**
   * submit comes first in the parameters though it is declared seventh. Callers pass views in
   * parameter order, not declaration order.
   */
  protected MyReflexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton submit, ConstraintLayout contentLayout, DelEditText editText,
      LinearLayout inputLayout, QMUIRoundLinearLayout layout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tipsText) {
    // Nothing here checks the @NonNull views, so callers must pass real ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
    this.tipsText = tipsText;
  }

  @NonNull
  public static MyReflexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the root is returned unattached and its XML layout_
    // attributes are not applied.
    return inflateInternal(inflater, R.layout.activity_my_reflex, null, false, component);
  }
}
