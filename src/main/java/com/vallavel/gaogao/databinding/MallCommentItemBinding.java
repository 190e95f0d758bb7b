/*
 * Binds one comment row: an icon, an avatar, a container, and title and price texts. The row is
 * tied to a MallCommtBean, its list position and a GoodLearHistorVModel. The view fields are final
 * and assigned once by the constructor. A concrete subclass implements the three setters, which
 * store the variables the row reads when it is bound.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.vmodel.GoodLearHistorVModel;

public abstract class MallCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  protected MallCommtBean item;

  /**
   * Boxed Integer rather than int, so setPosition can take null; it holds whatever index the
   * caller supplies for this row.
   */
  protected Integer position;

  protected GoodLearHistorVModel viewModel;

  /**
   * The root view and field count go to ViewDataBinding first, then the five row views are stored.
   */
  protected MallCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, AppCompatImageView avatarImage, LinearLayout container,
      TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.container = container;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setItem(@Nullable MallCommtBean item);

  /**
   * Accepts null; the row can be bound without any position.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable GoodLearHistorVModel viewModel);
}
