/*
 * Holds a QMUITabSegment and a QMUIViewPager from R.layout.fragment_online_order. Unlike its
 * siblings it declares no @Bindable variable, so there is no presenter to set on it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class FragmentOnlineOrderBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * The constructor stores both views but does not link them; any connection between tabs and
   * pager must be made by the code that uses the binding.
   */
  protected FragmentOnlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root must be attached by the caller.
    return inflateInternal(inflater, R.layout.fragment_online_order, null, false, component);
  }
}
