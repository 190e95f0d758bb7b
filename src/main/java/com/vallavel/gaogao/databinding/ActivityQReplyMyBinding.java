/*
 * Exposes twelve views of the activity_q_reply_my layout as final fields and reserves a
 * QReplyViewModel slot. inflate(LayoutInflater) hands the default binding component to the
 * deprecated overload. That overload asks ViewDataBinding.inflateInternal for the layout by id,
 * unattached. What comes back is an instance of a concrete subclass, since this class is abstract.
 * That subclass passes the inflated views to the protected constructor, which stores each one
 * once.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.QReplyViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityQReplyMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final QMUIRoundLinearLayout llAllRead;

  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout tabThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final QMUIRoundButton replyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRoundButton deleteButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Starts as null. This class declares no setter, so only code in this package or a subclass can
   * assign the model.
   */
  @Bindable
  protected QReplyViewModel mViewModel;

  /**
   * The parameters include four LinearLayouts (tabOne, llOne, tabThree, llTwo), two
   * QMUIRoundButtons and three TextViews. Only their order keeps each one bound to the right
   * field, so a reordering must change the argument list and the body together.
   */
  protected ActivityQReplyMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, QMUIRoundLinearLayout llAllRead, LinearLayout tabOne,
      LinearLayout llOne, LinearLayout tabThree, LinearLayout llTwo,
      QMUIRoundButton replyButton, TextView titleText, QMUIRoundButton deleteButton,
      TextView timeText, TextView contentText, QMUIViewPager viewPager) {
    // ViewDataBinding receives the component and the root view before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llAllRead = llAllRead;
    this.tabOne = tabOne;
    this.llOne = llOne;
    this.tabThree = tabThree;
    this.llTwo = llTwo;
    this.replyButton = replyButton;
    this.titleText = titleText;
    this.deleteButton = deleteButton;
    this.timeText = timeText;
    this.contentText = contentText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityQReplyMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which may be null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityQReplyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The false flag keeps the new root detached. Whoever calls this must add getRoot() to a
    // window or container before it shows.
    return ViewDataBinding.<ActivityQReplyMyBinding>inflateInternal(inflater, R.layout.activity_q_reply_my, null, false, component);
  }
}
