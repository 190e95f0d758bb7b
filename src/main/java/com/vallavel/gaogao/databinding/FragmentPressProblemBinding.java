/*
 * Binds the fragment_press_problem layout to a PressProblemVModel. The layout has two buttons, a
 * DelEditText search input, a container, two rounded panels, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the view tree from the layout resource and returns this type
 * with each view already held in a final field. That lets callers reach the list, the refresh
 * wrapper and the input without looking them up by id.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PressProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentPressProblemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final QMUIRoundButton secondButton;

  @NonNull
  public final DelEditText searchInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundLinearLayout panel;

  @NonNull
  public final QMUIRoundLinearLayout footerPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected PressProblemVModel mViewModel;

  /**
   * button and secondButton share a type, and so do panel and footerPanel. Swapping either pair of
   * arguments still compiles but makes each field refer to the other view, so keep the argument
   * order in step with the assignments.
   */
  protected FragmentPressProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton button, QMUIRoundButton secondButton,
      DelEditText searchInput, LinearLayout container, QMUIRoundLinearLayout panel,
      QMUIRoundLinearLayout footerPanel, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.secondButton = secondButton;
    this.searchInput = searchInput;
    this.container = container;
    this.panel = panel;
    this.footerPanel = footerPanel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This overload is for callers that have no binding component. It delegates to the deprecated
   * overload and passes the default component.
   */
  @NonNull
  public static FragmentPressProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPressProblemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToParent false leave the inflated root outside any hierarchy, with
    // its layout_ attributes unresolved, until the caller attaches it.
    return ViewDataBinding.<FragmentPressProblemBinding>inflateInternal(inflater, R.layout.fragment_press_problem, null, false, component);
  }
}
