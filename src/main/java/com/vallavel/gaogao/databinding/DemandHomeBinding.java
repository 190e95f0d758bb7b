/*
 * Gives typed access to the views of the demand home screen and to a bindable DemandHomeViewModel.
 * The screen has an app bar, top and bottom bars, a refreshable list, search, go-top and push
 * icons, four rounded panels and three labels. The constructor receives nineteen views in a fixed
 * order and stores each one once in its final field. inflate forwards the default component to
 * inflateWithComponent, which builds activity_demand_home as a detached tree.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DemandHomeViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class DemandHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgGoPush;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final QMUIRoundLinearLayout llOne;

  @NonNull
  public final RelativeLayout llPersonal;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final QMUIRoundLinearLayout llThree;

  @NonNull
  public final QMUIRoundLinearLayout llTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected DemandHomeViewModel viewModel;

  /**
   * Arguments are matched by position only, and several share a type: four QMUIRoundLinearLayout,
   * three ImageView, three TextView, two LinearLayout and two RelativeLayout. Swapping two of
   * these still compiles but puts the wrong view in a field.
   */
  protected DemandHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRoundButton submitButton, FrameLayout frame, ImageView imgGoPush,
      ImageView imgGoTop, ImageView imgSearch, LinearLayout topLayout,
      LinearLayout bottomLayout, QMUIRoundLinearLayout llOne, RelativeLayout llPersonal,
      QMUIRoundLinearLayout llSearch, QMUIRoundLinearLayout llThree,
      QMUIRoundLinearLayout llTwo, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      RelativeLayout relativeTwo, TextView titleText, TextView subtitleText, TextView contentText) {
    // The superclass gets the root view and the count of observed local fields before any view
    // field is set, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.frame = frame;
    this.imgGoPush = imgGoPush;
    this.imgGoTop = imgGoTop;
    this.imgSearch = imgSearch;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.llOne = llOne;
    this.llPersonal = llPersonal;
    this.llSearch = llSearch;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeTwo = relativeTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }

  @NonNull
  public static DemandHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is whatever setDefaultComponent last stored
    // and is null if nothing was stored; the @Nullable parameter below accepts that.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemandHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToParent false leaves the root outside any view group, so layout
    // params that only a parent would supply are not applied. The cast throws if
    // activity_demand_home maps to another binding class.
    return (DemandHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_demand_home, null, false, _bindingComponent);
  }
}
