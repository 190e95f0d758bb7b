/*
 * Binds one MoveCommtBean item into an ImageView, a LinearLayout and a TextView, alongside its
 * Integer position and a MoveLearnHistoryViewModel presenter. A concrete subclass implements the
 * three setters that feed these variables.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveCommtBean;
import com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel;

public abstract class ItemMoveCommtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  /**
   * No m prefix here: a setter parameter of the same name shadows the field, so the subclass must
   * write this.moveCommt to assign it.
   */
  @Bindable
  protected MoveCommtBean moveCommt;

  @Bindable
  protected Integer position;

  @Bindable
  protected MoveLearnHistoryViewModel presenter;

  protected ItemMoveCommtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setMoveCommt(@Nullable MoveCommtBean moveCommt);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable MoveLearnHistoryViewModel presenter);
}
