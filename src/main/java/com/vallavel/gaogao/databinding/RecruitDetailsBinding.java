/*
 * Holds the fourteen views of the activity_recruit_details layout: a nested scroll view, a map
 * view, a collapsing web view, two tag flow layouts, an avatar image, three round buttons and
 * several linear and relative layouts, among them llShare and llShareTo. inflate(inflater)
 * supplies the default binding component to the deprecated overload, which inflates through the
 * base class. The constructor passes the root up and then stores each view.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.view.flowlayout.TagElevenFlowLayout;

public abstract class RecruitDetailsBinding extends ViewDataBinding {
  public final QMUIRoundButton butCallPhone;

  public final QMUIRoundButton butKefu;

  public final QMUIRoundButton butKefuTo;

  public final TagElevenFlowLayout tagFlowLayout;

  public final QMUIRadiusImageView imgAvator;

  public final LinearLayout llShare;

  public final LinearLayout llShareTo;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final RelativeLayout rl;

  public final NestedScrollView nestedScrollView;

  public final TagElevenFlowLayout tagFlowLayout2;

  /**
   * The binding only keeps this map view reference and forwards no lifecycle calls to it; any
   * calls the map view needs must come from the screen that owns the binding.
   */
  public final TextureMapView textureMapView;

  public final CollapsingWebView webContent;

  /**
   * RecruitDetailsViewModel layout variable, not assigned in this class.
   */
  protected RecruitDetailsViewModel mViewModel;

  protected RecruitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCallPhone, QMUIRoundButton butKefu, QMUIRoundButton butKefuTo,
      TagElevenFlowLayout tagFlowLayout, QMUIRadiusImageView imgAvator, LinearLayout llShare,
      LinearLayout llShareTo, LinearLayout linearLayout3, LinearLayout linearLayout4,
      RelativeLayout rl, NestedScrollView nestedScrollView,
      TagElevenFlowLayout tagFlowLayout2, TextureMapView textureMapView,
      CollapsingWebView webContent) {
    // The three QMUIRoundButton arguments and the two TagElevenFlowLayout arguments are told apart
    // only by position, so callers must pass them in the declared order; a swap compiles but binds
    // the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCallPhone = butCallPhone;
    this.butKefu = butKefu;
    this.butKefuTo = butKefuTo;
    this.tagFlowLayout = tagFlowLayout;
    this.imgAvator = imgAvator;
    this.llShare = llShare;
    this.llShareTo = llShareTo;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.rl = rl;
    this.nestedScrollView = nestedScrollView;
    this.tagFlowLayout2 = tagFlowLayout2;
    this.textureMapView = textureMapView;
    this.webContent = webContent;
  }

  public static RecruitDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecruitDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_recruit_details, null, false, component);
  }
}
