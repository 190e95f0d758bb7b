/*
 * Provides a typed handle on the activity_splash layout. inflate supplies the default binding
 * component and has ViewDataBinding inflate the layout with no parent. The concrete binding that
 * comes back keeps its views fixed in final fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SplashVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Holds only two views of the activity_splash layout, imgCover and llSkip, plus a
 * SplashVModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final QMUIRoundLinearLayout llSkip;

  /**
   * No setter is declared here, so mViewModel keeps Java's default of null until a subclass or
   * package code assigns it.
   */
  @Bindable
  protected SplashVModel mViewModel;

  /**
   * imgCover and llSkip have different types, so the two arguments cannot be exchanged without a
   * compile error.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCover, QMUIRoundLinearLayout llSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.llSkip = llSkip;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToParent is false, so the caller must attach getRoot() itself, for instance through
    // setContentView.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
