/*
 * Exposes the activity_sup_catch views, with a SupCatchViewModel slot. The views are a root
 * constraint layout, a QMUIRoundLinearLayout llAllRead, three linear layouts, a round action
 * button, title, count and empty texts, and a view pager. Its fields match NewsLikeBinding's,
 * except that llAllRead and catchLayout replace pageLayout. inflate builds the layout detached and
 * returns it as this type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SupCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class SupCatchBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final QMUIRoundLinearLayout llAllRead;

  public final LinearLayout catchLayout;

  public final LinearLayout llOne;

  public final LinearLayout llTwo;

  public final QMUIRoundButton actionButton;

  public final TextView titleText;

  public final TextView countText;

  public final TextView emptyText;

  public final QMUIViewPager viewPager;

  /**
   * The constructor does not set this, so it is null until a model is bound.
   */
  protected SupCatchViewModel viewModel;

  /**
   * Unlike NewsLikeBinding, actionButton comes before titleText here. With three LinearLayout and
   * three TextView parameters, mixing up positions still compiles but sends views to the wrong
   * fields.
   */
  protected SupCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, QMUIRoundLinearLayout llAllRead, LinearLayout catchLayout,
      LinearLayout llOne, LinearLayout llTwo, QMUIRoundButton actionButton,
      TextView titleText, TextView countText, TextView emptyText, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llAllRead = llAllRead;
    this.catchLayout = catchLayout;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.countText = countText;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  public static SupCatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupCatchBinding inflate(LayoutInflater inflater, Object component) {
    return (SupCatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sup_catch, null, false, component);
  }
}
