/*
 * Binds the fragment_news_product layout to a NewsProductViewModel. The layout has a cancel
 * button, a container, a RecyclerView and a SwipeRefreshLayout. The static inflate methods are the
 * way to create it. They build the views from the layout resource and pass them, through the data
 * binding machinery, to the protected constructor, which stores each one in a final field.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.NewsProductViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentNewsProductBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * ItemNewsProductBinding uses the same type, so one NewsProductViewModel instance can back both
   * this screen and its comment rows.
   */
  @Bindable
  protected NewsProductViewModel mViewModel;

  /**
   * Each parameter has a distinct view type, so an argument in the wrong position is caught at
   * compile time.
   */
  protected FragmentNewsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Use this overload when no binding component is at hand. It simply forwards to the two-argument
   * form with the default component.
   */
  @NonNull
  public static FragmentNewsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsProductBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root is inflated without a parent and is left unattached. Its layout_ attributes are
    // therefore not resolved until the caller puts it into a container.
    return ViewDataBinding.<FragmentNewsProductBinding>inflateInternal(inflater, R.layout.fragment_news_product, null, false, component);
  }
}
