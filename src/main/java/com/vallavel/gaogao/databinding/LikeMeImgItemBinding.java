/*
 * Binds one MyPraiseBean row with its index and a LikeMeImgVModel, all supplied through abstract
 * setters. The constructor fixes an icon ImageView, a LinearLayout and a body TextView.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikeMeImgVModel;

public abstract class LikeMeImgItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView bodyText;

  protected MyPraiseBean mBean;

  protected Integer mPosition;

  /**
   * The field is named mPresenter even though setViewModel takes the same LikeMeImgVModel type, so
   * subclass code must use this field name.
   */
  protected LikeMeImgVModel mPresenter;

  protected LikeMeImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
  }

  public abstract void setPraise(MyPraiseBean praise);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(LikeMeImgVModel viewModel);
}
