/*
 * Holds the two views of the activity_v_praise layout, a QMUITabSegment and a QMUIViewPager, along
 * with an ImgPraiseViewModel slot. inflate builds the layout detached from any parent and returns
 * it as this type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgPraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class VPraiseBinding extends ViewDataBinding {
  public final QMUITabSegment tabSegment;

  public final QMUIViewPager viewPager;

  /**
   * The constructor does not set this, so it stays null until a model is bound.
   */
  protected ImgPraiseViewModel viewModel;

  protected VPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  /**
   * Passes the default binding component to the two-argument overload.
   */
  public static VPraiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VPraiseBinding inflate(LayoutInflater inflater, Object component) {
    return (VPraiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_v_praise, null, false, component);
  }
}
