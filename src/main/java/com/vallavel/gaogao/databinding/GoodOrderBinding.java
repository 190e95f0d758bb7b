/*
 * Exposes the views of the activity_good_order layout: a search row (DelEditText, clear ImageView,
 * rounded container) and a QMUIViewPager paired with a QMUITabSegment. It also holds a
 * GoodOrderViewModel slot. The inflate overloads return a ready instance, and the constructor only
 * copies the given views into public final fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GoodOrderViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;

public abstract class GoodOrderBinding extends ViewDataBinding {
    public final DelEditText searchEdit;
    public final ImageView clearImage;
    public final QMUIRoundLinearLayout searchLayout;
    public final QMUIViewPager viewPager;
    public final QMUITabSegment tabSegment;
  /**
   * Declared for subclasses; this class never assigns it.
   */
  protected GoodOrderViewModel mViewModel;

  protected GoodOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DelEditText searchEdit, ImageView clearImage, QMUIRoundLinearLayout searchLayout,
        QMUIViewPager viewPager, QMUITabSegment tabSegment) {
    // The superclass takes the binding component, the root view and the count of local observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
      this.searchEdit = searchEdit;
      this.clearImage = clearImage;
      this.searchLayout = searchLayout;
      this.viewPager = viewPager;
      this.tabSegment = tabSegment;
  }

  public static GoodOrderBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component so that callers without a custom component can
    // still inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_order, null, false, component);
  }
}
