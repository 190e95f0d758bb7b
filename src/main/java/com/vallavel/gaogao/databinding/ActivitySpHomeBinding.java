/*
 * Keeps typed references to the views of R.layout.activity_sp_home and to its presenter variable,
 * on top of ViewDataBinding. Callers start at the one-argument inflate, which fetches the default
 * binding component and hands off to the two-argument form. That form inflates the layout, and the
 * resulting binding receives each found view through the constructor. Every view field is final,
 * so the references stay fixed for the life of the binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SpHomeViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivitySpHomeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton roundButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout llPersonal;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected SpHomeViewModel mPresenter;

  /**
   * Views are passed by position. imgClose and imageSecond, the three LinearLayouts, and
   * textFirst and textSecond each share a type, so a reordered argument list still compiles but
   * swaps views silently.
   */
  protected ActivitySpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton roundButton, LinearLayout topLayout, ImageView imgClose,
      ImageView imageSecond, LinearLayout llOne, RelativeLayout llPersonal,
      LinearLayout layoutSecond, LinearLayout llTwo, TextView textFirst, TextView textSecond,
      QMUIViewPager viewPager) {
    // Java requires the base constructor to run first, so ViewDataBinding is set up with the
    // component, root and local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButton = roundButton;
    this.topLayout = topLayout;
    this.imgClose = imgClose;
    this.imageSecond = imageSecond;
    this.llOne = llOne;
    this.llPersonal = llPersonal;
    this.layoutSecond = layoutSecond;
    this.llTwo = llTwo;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root outside any view tree, so the caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return inflateInternal(inflater, R.layout.activity_sp_home, null, false, component);
  }
}
