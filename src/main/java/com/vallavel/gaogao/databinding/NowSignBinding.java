/*
 * Exposes the views of the sign-up screen, including a submit button, a DelEditText input, an
 * icon, a rounded card, left and right containers, a list, a nested scroll view, a TrainColumView
 * and two labels. It also holds a bindable NowSignVModel. Unlike the other view model fields, this
 * one is named mViewModel. inflate builds activity_now_sign detached through inflateWithComponent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.NowSignVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class NowSignBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butSubmit;

  @NonNull
  public final DelEditText searchInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QMUIRoundLinearLayout card;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TrainColumView trainColumn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Named mViewModel, so code that expects a field called viewModel on these bindings will not
   * find it here; it is null until a subclass assigns it.
   */
  @Bindable
  protected NowSignVModel mViewModel;

  /**
   * leftContainer and rightContainer are both LinearLayout, and titleText and contentText are both
   * TextView, so argument order alone keeps each pair in the right fields.
   */
  protected NowSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butSubmit, DelEditText searchInput, ImageView icon,
      QMUIRoundLinearLayout card, LinearLayout leftContainer, LinearLayout rightContainer,
      RecyclerView recyclerView, NestedScrollView scrollView, TrainColumView trainColumn,
      TextView titleText, TextView contentText) {
    // The superclass receives the root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.butSubmit = butSubmit;
    this.searchInput = searchInput;
    this.icon = icon;
    this.card = card;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.trainColumn = trainColumn;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static NowSignBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is forwarded even when it is null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowSignBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated without a parent, so the root gets no parent-supplied layout params until the
    // caller attaches it; the cast fails for a layout tied to another binding.
    return (NowSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_now_sign, null, false, _bindingComponent);
  }
}
