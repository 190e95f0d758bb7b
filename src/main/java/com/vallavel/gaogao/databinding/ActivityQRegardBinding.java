/*
 * Binds activity_q_regard to ten final view fields, among them a QMUIViewPager, three
 * LinearLayouts and three TextViews, plus a protected QRegardViewModel slot. The static inflate
 * methods produce the instance through ViewDataBinding.inflateInternal. The library's subclass for
 * this layout supplies the views to the protected constructor.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.QRegardViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityQRegardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QMUIRoundLinearLayout llAllRead;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * textCount is declared as a QMUIRoundButton, not a TextView, so code that reads it must use the
   * button type.
   */
  @NonNull
  public final QMUIRoundButton textCount;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final QMUIViewPager pager;

  protected QRegardViewModel viewModel;

  /**
   * linearFirst to llTwo and textFirst to textThird share types. A swapped argument compiles
   * silently and binds the wrong view.
   */
  protected ActivityQRegardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, QMUIRoundLinearLayout llAllRead, LinearLayout linearFirst,
      LinearLayout llOne, LinearLayout llTwo, QMUIRoundButton textCount,
      TextView textFirst, TextView textSecond, TextView textThird, QMUIViewPager pager) {
    // Java requires this super call first; _localFieldCount tells ViewDataBinding how many
    // observable values to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llAllRead = llAllRead;
    this.linearFirst = linearFirst;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.textCount = textCount;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.pager = pager;
  }

  @NonNull
  public static ActivityQRegardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQRegardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // getRoot() in a window or container.
    return ViewDataBinding.<ActivityQRegardBinding>inflateInternal(inflater, R.layout.activity_q_regard, null, false, component);
  }
}
