/*
 * Holds the views of R.layout.fragment_hot, together with a HotViewModel slot. The views are an
 * AppCompatImageView, two LinearLayouts, a QMUIViewPager, a RecyclerView and a QMUITabSegment. The
 * one-argument inflate resolves the default binding component, and the two-argument form calls
 * inflateInternal with no parent. The caller therefore attaches or returns the root.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.HotViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class FragmentHotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * This class never writes it, so it is null until a subclass or package code assigns it.
   */
  protected HotViewModel viewModel;

  /**
   * firstLayout and secondLayout share the LinearLayout type, so their argument order must match
   * the fields or the two views swap silently.
   */
  protected FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      QMUIViewPager viewPager, RecyclerView listView, QMUITabSegment tabSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.viewPager = viewPager;
    this.listView = listView;
    this.tabSegment = tabSegment;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_hot, null, false, component);
  }
}
