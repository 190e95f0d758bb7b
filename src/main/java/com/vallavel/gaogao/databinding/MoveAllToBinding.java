/*
 * Binds the fragment_move_allto layout: a container, three rounded cards, three text labels and a
 * QMUI view pager, alongside a MoveAllToViewModel reference. The constructor stores each view once
 * after the base class is set up, and the fields are final, so they always point at the views of
 * this one inflation. The one-argument inflate forwards the default component to the deprecated
 * overload, which inflates through inflateInternal without a parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MoveAllToViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MoveAllToBinding extends ViewDataBinding {
  protected MoveAllToViewModel viewModel;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout card1;

  public final QMUIRoundLinearLayout card2;

  public final QMUIRoundLinearLayout card3;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final QMUIViewPager pager;

  /**
   * Cards and labels come as two runs of three same-typed parameters; swapping any two within a
   * run still compiles, so keep the order card1 to card3, then label1 to label3.
   */
  protected MoveAllToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, QMUIRoundLinearLayout card1, QMUIRoundLinearLayout card2,
      QMUIRoundLinearLayout card3, TextView label1, TextView label2, TextView label3,
      QMUIViewPager pager) {
    // The count passed up sets how many observable local fields the base class listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.pager = pager;
  }

  public static MoveAllToBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveAllToBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The returned root is not attached to any parent, so the caller adds it where it belongs.
    return ViewDataBinding.<MoveAllToBinding>inflateInternal(inflater, R.layout.fragment_move_allto, null, false, bindingComponent);
  }

}
