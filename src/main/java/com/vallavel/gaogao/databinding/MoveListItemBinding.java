/*
 * Binds one list row: an image, a rounded container, a detail container and a title text. The row
 * is tied to a MoveListBean and a MoveListViewModel. The four view fields are final and set once
 * in the constructor. A concrete subclass implements setItem and setViewModel to store the row's
 * data and view model.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.viewmodel.MoveListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MoveListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Data for this row, as last passed to setItem; it may be null.
   */
  protected MoveListBean item;

  protected MoveListViewModel viewModel;

  protected MoveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, QMUIRoundLinearLayout container, LinearLayout detailContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.detailContainer = detailContainer;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable MoveListBean item);

  /**
   * Accepts null, so a row can be bound with only its item.
   */
  public abstract void setViewModel(@Nullable MoveListViewModel viewModel);
}
