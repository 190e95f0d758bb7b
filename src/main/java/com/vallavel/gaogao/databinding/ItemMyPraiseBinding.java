/*
 * Binds one MyPraiseBean item into an ImageView, a LinearLayout and a TextView, together with its
 * Integer position and a MyTuckVModel presenter. The three abstract setters carry values in, and a
 * concrete subclass implements them.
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

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyTuckVModel;

public abstract class ItemMyPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  /**
   * Unprefixed names for myPraise, position and presenter mean each setter's parameter hides its
   * field, so assignments need this.
   */
  @Bindable
  protected MyPraiseBean myPraise;

  @Bindable
  protected Integer position;

  @Bindable
  protected MyTuckVModel presenter;

  protected ItemMyPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setMyPraise(@Nullable MyPraiseBean myPraise);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable MyTuckVModel presenter);
}
