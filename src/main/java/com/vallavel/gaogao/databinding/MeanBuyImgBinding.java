/*
 * Exposes the views of the mean-buy image screen and a bindable MeanBuyImgViewModel. The screen
 * has a delete button, a title bar, a DelEditText key input, a list container, a search panel, a
 * refreshable RecyclerView and an empty-state label. The constructor stores each passed view once
 * in a final field. inflate passes the default component to inflateWithComponent, which inflates
 * activity_mean_buy_img unattached and casts it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MeanBuyImgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Java leaves the view model null until a subclass assigns it, because this class offers no
   * setter.
   */
  @Bindable
  protected MeanBuyImgViewModel viewModel;

  /**
   * Each argument goes into exactly one final field in the listed order, and nothing else in the
   * class writes those fields afterwards.
   */
  protected MeanBuyImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout titleBar, DelEditText etKey,
      LinearLayout listContainer, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.titleBar = titleBar;
    this.etKey = etKey;
    this.listContainer = listContainer;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MeanBuyImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was registered, and it is forwarded unchanged.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeanBuyImgBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is returned without a parent, so the caller must attach getRoot(); a layout bound
    // to a different class makes this cast throw.
    return (MeanBuyImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mean_buy_img, null, false, _bindingComponent);
  }
}
