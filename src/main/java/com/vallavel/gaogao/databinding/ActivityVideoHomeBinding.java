/*
 * Exposes ten views of the activity_video_home layout, among them a QMUIRoundButton, two
 * ImageViews, a RelativeLayout, three LinearLayouts, two TextViews and a QMUIViewPager, plus a
 * VideoHomeVModel slot. Instances come from the static inflate methods, which inflate the layout
 * with no parent and cast the result.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.VideoHomeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityVideoHomeBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton backButton;
  public final ImageView imgClose;
  public final ImageView rightImage;
  public final LinearLayout llOne;
  /**
   * Declared as a RelativeLayout, unlike llOne and llTwo, which are LinearLayouts.
   */
  public final RelativeLayout llPersonal;
  public final LinearLayout contentLayout;
  public final LinearLayout llTwo;
  public final TextView titleText;
  public final TextView subtitleText;
  public final QMUIViewPager viewPager;
  /**
   * Nothing here assigns it, so it stays null until a subclass does.
   */
  protected VideoHomeVModel presenter;
  
  /**
   * Several arguments share a type: imgClose/rightImage, the three LinearLayouts, and
   * titleText/subtitleText. A swap among them compiles but wires the wrong view.
   */
  protected ActivityVideoHomeBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton backButton, ImageView imgClose, ImageView rightImage, LinearLayout llOne, RelativeLayout llPersonal, LinearLayout contentLayout, LinearLayout llTwo, TextView titleText, TextView subtitleText, QMUIViewPager viewPager)
  {
    // Runs before the ten final fields are assigned, as Java requires.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.imgClose = imgClose;
    this.rightImage = rightImage;
    this.llOne = llOne;
    this.llPersonal = llPersonal;
    this.contentLayout = contentLayout;
    this.llTwo = llTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
  
  public static ActivityVideoHomeBinding inflate(LayoutInflater inflater)
  {
    // Defers to the deprecated overload with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityVideoHomeBinding inflate(LayoutInflater inflater, Object component)
  {
    // The caller must attach the returned root because attachToParent is false.
    return (ActivityVideoHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_home, null, false, component);
  }
}
