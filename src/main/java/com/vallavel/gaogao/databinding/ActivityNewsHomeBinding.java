/*
 * Holds final references to seventeen views of activity_news_home, among them an AppBarLayout, a
 * ViewPager and numbered groups of images, texts and rounded layouts, plus a protected
 * NewsHomeViewModel slot. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal. The library's concrete subclass then finds the views and feeds
 * them to the constructor in declared order.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.NewsHomeViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityNewsHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QMUIRoundButton roundButton;

  @NonNull
  public final FrameLayout frame;

  /**
   * imageFirst, imageSecond and imageThird share the ImageView type, so only argument position
   * tells them apart.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * The four roundLayout fields are all QMUIRoundLinearLayout and are declared out of numeric
   * order, with relativeFirst between the first and the second; the constructor takes them in this
   * same declared order.
   */
  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFirst;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutThird;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFourth;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ViewPager pager;

  protected NewsHomeViewModel viewModel;

  /**
   * Seventeen positional view arguments, several of the same type. Swapping imageFirst with
   * imageThird, textFirst with textSecond, or any two roundLayout arguments still compiles and
   * silently binds the wrong view.
   */
  protected ActivityNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRoundButton roundButton, FrameLayout frame, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, LinearLayout linearContainer,
      QMUIRoundLinearLayout roundLayoutFirst, RelativeLayout relativeFirst,
      QMUIRoundLinearLayout roundLayoutSecond, QMUIRoundLinearLayout roundLayoutThird,
      QMUIRoundLinearLayout roundLayoutFourth, RelativeLayout relativeSecond, TextView textFirst,
      TextView textSecond, TextView textThird, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.roundButton = roundButton;
    this.frame = frame;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearContainer = linearContainer;
    this.roundLayoutFirst = roundLayoutFirst;
    this.relativeFirst = relativeFirst;
    this.roundLayoutSecond = roundLayoutSecond;
    this.roundLayoutThird = roundLayoutThird;
    this.roundLayoutFourth = roundLayoutFourth;
    this.relativeSecond = relativeSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.pager = pager;
  }

  @NonNull
  public static ActivityNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToParent is false and no parent is given, so the caller must attach the root returned
    // by getRoot().
    return ViewDataBinding.<ActivityNewsHomeBinding>inflateInternal(inflater, R.layout.activity_news_home, null, false, component);
  }
}
