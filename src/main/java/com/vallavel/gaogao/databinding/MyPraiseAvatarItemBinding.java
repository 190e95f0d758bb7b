/*
 * Binds an avatar row to a MyPraiseBean, its list position and a MyMeansTuckViewModel. The row has
 * an ImageView, a QMUIRadiusImageView avatar, a container and a name label. The constructor stores
 * those views once. The three values arrive through the abstract setters, and each setter accepts
 * null.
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
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class MyPraiseAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIRadiusImageView avatarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected MyPraiseBean mPraiseBean;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MyMeansTuckViewModel mViewModel;

  /**
   * imageView and avatarView must be passed in this order. The fields are assigned in the same
   * order as the parameters are listed.
   */
  protected MyPraiseAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, QMUIRadiusImageView avatarView, LinearLayout container,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setPraise(@Nullable MyPraiseBean praiseBean);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable MyMeansTuckViewModel viewModel);
}
