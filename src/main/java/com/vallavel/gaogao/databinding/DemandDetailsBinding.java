/*
 * Binding for activity_demand_details, a detail screen with a collapsing app bar, a web content
 * view, an expandable title, two lists with a swipe-refresh layout, two round buttons, a share
 * area and a bindable DemandDetailsVModel. Every view field is final and set once in the
 * constructor, and the static inflate methods create the layout detached from any parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class DemandDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QMUIRoundButton butKefu;

  @NonNull
  public final QMUIRoundButton butPhone;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final LinearLayout llAppbar;

  @NonNull
  public final LinearLayout emptyComment;

  @NonNull
  public final LinearLayout llPing;

  @NonNull
  public final LinearLayout relatedLayout;

  @NonNull
  public final QMUIRoundLinearLayout llPushCommit;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llb;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * relatedList and recyclerView are both RecyclerView, and each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout keeps showing its refreshing indicator until code calls
   * setRefreshing(false).
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout popWrap;

  @NonNull
  public final ExpandTextView titleView;

  @NonNull
  public final CollapsingWebView webContent;

  /**
   * Protected and with no setter declared here, so a concrete binding writes it.
   */
  @Bindable
  protected DemandDetailsVModel viewModel;

  /**
   * Arguments follow field order. llAppbar to relatedLayout and llShare to toolbar are all
   * LinearLayout, butKefu and butPhone share a type, and so do relatedList and recyclerView, so a
   * swap among them still compiles.
   */
  protected DemandDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRoundButton butKefu, QMUIRoundButton butPhone, ImageView imgGoTop,
      LinearLayout llAppbar, LinearLayout emptyComment, LinearLayout llPing, LinearLayout relatedLayout,
      QMUIRoundLinearLayout llPushCommit, LinearLayout llShare, LinearLayout llb, LinearLayout toolbar,
      RecyclerView relatedList, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      RelativeLayout popWrap, ExpandTextView titleView, CollapsingWebView webContent) {
    // Java requires the super call first; ViewDataBinding keeps the root and local field count
    // before the view references below are copied.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.butKefu = butKefu;
    this.butPhone = butPhone;
    this.imgGoTop = imgGoTop;
    this.llAppbar = llAppbar;
    this.emptyComment = emptyComment;
    this.llPing = llPing;
    this.relatedLayout = relatedLayout;
    this.llPushCommit = llPushCommit;
    this.llShare = llShare;
    this.llb = llb;
    this.toolbar = toolbar;
    this.relatedList = relatedList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.popWrap = popWrap;
    this.titleView = titleView;
    this.webContent = webContent;
  }

  @NonNull
  public static DemandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass an explicit binding component; the no-component version routes
   * here.
   */
  @Deprecated
  @NonNull
  public static DemandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with a null parent the root's layout params are not applied to any
    // container, and the caller must add getRoot() itself.
    return inflateInternal(inflater, R.layout.activity_demand_details, null, false, component);
  }
}
