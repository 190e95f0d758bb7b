/*
 * Inflates activity_v_reply and returns this binding. Its eleven public final fields reference two
 * QMUIRoundButtons, three QMUIRoundLinearLayouts, a ConstraintLayout, a DelEditText, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a title TextView. A VReplyViewModel is
 * held in the protected viewModel field, and no setter for it is declared here.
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
import com.vallavel.gaogao.viewmodel.VReplyViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class VReplyBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final QMUIRoundButton primaryButton;

  public final ConstraintLayout rootLayout;

  public final QMUIRoundLinearLayout roundLayoutOne;

  public final QMUIRoundLinearLayout roundLayoutThree;

  public final QMUIRoundLinearLayout roundLayoutTwo;

  public final QMUIRoundButton secondaryButton;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final DelEditText inputText;

  public final TextView titleText;

  /**
   * This field has no m prefix, so subclass code must use the name viewModel. It is null until
   * assigned.
   */
  protected VReplyViewModel viewModel;

  /**
   * primaryButton and secondaryButton are both QMUIRoundButton, so swapping them at a call site
   * compiles and crosses the fields. The three QMUIRoundLinearLayout arguments come in the order
   * One, Two, Three, while the fields are declared One, Three, Two, and any mix-up among them also
   * compiles.
   */
  protected VReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton primaryButton, QMUIRoundButton secondaryButton, ConstraintLayout rootLayout,
      DelEditText inputText, LinearLayout contentLayout, QMUIRoundLinearLayout roundLayoutOne,
      QMUIRoundLinearLayout roundLayoutTwo, QMUIRoundLinearLayout roundLayoutThree,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
    // ViewDataBinding allocates one observer slot per tracked observable field, using
    // _localFieldCount as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.roundLayoutOne = roundLayoutOne;
    this.roundLayoutThree = roundLayoutThree;
    this.roundLayoutTwo = roundLayoutTwo;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.inputText = inputText;
    this.titleText = titleText;
  }

  public static VReplyBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which returns null unless a component was set
    // through setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VReplyBinding inflate(LayoutInflater inflater, Object component) {
    // Inflation uses a null parent and attachToParent false, so the root is returned detached and
    // the caller must install it. The generic result is cast to VReplyBinding, so the layout must
    // map to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_v_reply, null, false, component);
  }
}
