/*
 * Gives typed access to the views of activity_my_img_learhistor. A data binding subclass for that
 * layout passes eight views into the constructor, which stores them in final fields. Callers get
 * an instance from the static inflate methods. The protected viewModel field is typed to
 * MyImgLearHistorVModel.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.MyImgLearHistorVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Holds the same set and order of view types as ActivityMeansPressBinding, but for
 * activity_my_img_learhistor and MyImgLearHistorVModel.
 */
public abstract class ActivityMyImgLearhistorBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  protected MyImgLearHistorVModel viewModel;

  /**
   * Only subclasses or same-package code can call this protected constructor. The eight view
   * arguments follow the field order exactly, and each one is stored without a null check.
   */
  protected ActivityMyImgLearhistorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton butDelete, ConstraintLayout container,
      DelEditText etKey, LinearLayout linearContainer, QMUIRoundLinearLayout llSearch,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.container = container;
    this.etKey = etKey;
    this.linearContainer = linearContainer;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityMyImgLearhistorBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null; the overload accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyImgLearhistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout_ attributes on the layout's
    // root element, so they take effect only once the caller attaches the root to a container.
    return ViewDataBinding.<ActivityMyImgLearhistorBinding>inflateInternal(inflater, R.layout.activity_my_img_learhistor, null, false, component);
  }
}
