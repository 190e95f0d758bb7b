/*
 * Binds R.layout.activity_my_publish, whose two referenced views are a QMUI tab segment and a QMUI
 * view pager, along with an ImgMyPublishViewModel slot. Both inflate overloads end in
 * inflateInternal with a null parent. The root therefore comes back unattached, and the caller
 * must add it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgMyPublishViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class ActivityMyPublishBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * It starts null, and no method here assigns it.
   */
  protected ImgMyPublishViewModel viewModel;

  protected ActivityMyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component must be null or a DataBindingComponent, because the base class checks its type
    // before inflating.
    return inflateInternal(inflater, R.layout.activity_my_publish, null, false, component);
  }
}
