/*
 * Inflates activity_recruit_home and returns this binding. Its eleven public final fields
 * reference a QMUIRoundButton, a QMUIViewPager, two TextViews, two ImageViews, a RelativeLayout
 * and four LinearLayouts. A RecruitHomeVModel slot sits in mViewModel, and no setter for it is
 * declared here.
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
import com.vallavel.gaogao.viewmodel.RecruitHomeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RecruitHomeBinding extends ViewDataBinding {
  public final QMUIRoundButton actionButton;

  public final LinearLayout bottomContainer;

  public final ImageView imgClose;

  public final LinearLayout footerContainer;

  public final RelativeLayout llPersonal;

  public final LinearLayout llTwo;

  public final QMUIViewPager pager;

  public final TextView subtitleText;

  public final LinearLayout llOne;

  public final TextView titleText;

  public final ImageView iconImage;

  protected RecruitHomeVModel mViewModel;

  /**
   * The views arrive in a different order from the field declarations. imgClose and iconImage
   * are both ImageView, and so are titleText and subtitleText. Swapping either pair compiles and
   * silently binds the wrong view to each field.
   */
  protected RecruitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, LinearLayout bottomContainer, ImageView imgClose,
      ImageView iconImage, LinearLayout footerContainer, RelativeLayout llPersonal,
      LinearLayout llTwo, LinearLayout llOne, TextView titleText,
      TextView subtitleText, QMUIViewPager pager) {
    // Beyond the pairs already noted, the four LinearLayout arguments can also be exchanged
    // without a compile error. llTwo comes before llOne in this list, and bottomContainer comes
    // before footerContainer. _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomContainer = bottomContainer;
    this.imgClose = imgClose;
    this.iconImage = iconImage;
    this.footerContainer = footerContainer;
    this.llPersonal = llPersonal;
    this.llTwo = llTwo;
    this.llOne = llOne;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  public static RecruitHomeBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which stays null until a component is
    // registered through setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecruitHomeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflation uses a null parent and attachToParent false, so the returned root is detached and
    // the caller must install it, for example as activity content. The generic result is cast to
    // RecruitHomeBinding, so the layout must be the one this class binds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_home, null, false, component);
  }
}
