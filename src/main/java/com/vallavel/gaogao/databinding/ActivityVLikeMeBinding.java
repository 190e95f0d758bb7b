/*
 * Exposes nine views of the activity_v_like_me layout as final fields next to a VLikeMeVModel
 * slot. The views are a top bar, three LinearLayouts, three TextViews, a round button and a
 * QMUIViewPager. inflate(LayoutInflater) adds DataBindingUtil's default component and delegates to
 * the deprecated overload. That overload has ViewDataBinding inflate the layout unattached and
 * return a concrete subclass built through the protected constructor.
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
import com.vallavel.gaogao.viewmodel.VLikeMeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityVLikeMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final QMUIRoundButton praiseDot;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Remains null until a subclass or same-package code sets it, since this class offers no setter.
   */
  @Bindable
  protected VLikeMeVModel mViewModel;

  /**
   * llOne, llTwo and footerLayout share a type, as do tvOne, tvTwo and
   * timeText. Only argument order keeps them apart.
   */
  protected ActivityVLikeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topBar, LinearLayout llOne, LinearLayout llTwo,
      LinearLayout footerLayout, TextView tvOne, QMUIRoundButton praiseDot,
      TextView tvTwo, TextView timeText, QMUIViewPager viewPager) {
    // The superclass constructor records the component, root and observed-variable count, and only
    // then does the body store each view.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.footerLayout = footerLayout;
    this.tvOne = tvOne;
    this.praiseDot = praiseDot;
    this.tvTwo = tvTwo;
    this.timeText = timeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes along the application's default component, which is null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityVLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached, so a caller such as an activity attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityVLikeMeBinding>inflateInternal(inflater, R.layout.activity_v_like_me, null, false, component);
  }
}
