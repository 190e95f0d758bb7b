/*
 * Exposes the views of the activity_data_home layout, including a QMUIRoundButton and a ViewPager2
 * pager, plus a DataHomeViewModel variable held in mPresenter. Callers get an instance through
 * inflate, which inflates that layout and returns the typed binding. The constructor only stores
 * the view references after the base ViewDataBinding constructor has run.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DataHomeViewModel;

public abstract class HomeActivityBinding extends ViewDataBinding {
  protected DataHomeViewModel mPresenter;

  // views
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;
  public final android.widget.LinearLayout bodyLayout;
  public final android.widget.ImageView iconImage;
  public final android.widget.ImageView imgClose;
  public final android.widget.LinearLayout llOne;
  public final android.widget.RelativeLayout llPersonal;
  public final android.widget.LinearLayout tabLayout;
  public final android.widget.LinearLayout llTwo;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final androidx.viewpager2.widget.ViewPager2 pager;
  /**
   * Parameter order differs from field order: imgClose comes third and iconImage fourth, so
   * callers must pass the close image before the icon. Each field is assigned by name, so the
   * order of the assignments below does not matter.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton
      , android.widget.LinearLayout bodyLayout
      , android.widget.ImageView imgClose
      , android.widget.ImageView iconImage
      , android.widget.LinearLayout llOne
      , android.widget.RelativeLayout llPersonal
      , android.widget.LinearLayout tabLayout
      , android.widget.LinearLayout llTwo
      , android.widget.TextView titleText
      , android.widget.TextView subtitleText
      , androidx.viewpager2.widget.ViewPager2 pager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bodyLayout = bodyLayout;
    this.iconImage = iconImage;
    this.imgClose = imgClose;
    this.llOne = llOne;
    this.llPersonal = llPersonal;
    this.tabLayout = tabLayout;
    this.llTwo = llTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }
  /**
   * Delegates to the two-argument overload with the default binding component registered through
   * DataBindingUtil.
   */
  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static HomeActivityBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToParent is false, so the returned root view is not attached to
    // any hierarchy. The caller must set it as content or add it to a parent itself.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_data_home, null, false, component);
  }
}
