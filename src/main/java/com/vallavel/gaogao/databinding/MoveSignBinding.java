/*
 * Exposes a QMUI tab segment and view pager from activity_move_sign, plus a bindable
 * MoveSignViewModel. The class stores both views but does nothing to link them. inflate and
 * inflateWithComponent return a root that is not yet attached.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MoveSignViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class MoveSignBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected MoveSignViewModel viewModel;

  /**
   * The two views have distinct types, so a swapped argument order does not compile.
   */
  protected MoveSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MoveSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, which may be null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveSignBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The inflated tree has no parent; the caller adds getRoot() to a hierarchy, and the cast
    // throws if the layout maps elsewhere.
    return (MoveSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_sign, null, false, _bindingComponent);
  }
}
