/*
 * Declares the data-binding base for a list item holding two image views and two text views, plus
 * a presenter and a video-type variable for the concrete binding to fill. The constructor passes
 * the root and field count to ViewDataBinding and keeps the four views; setVideoType is left to
 * the subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.bean.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public abstract class ItemMovePptBinding extends ViewDataBinding {
  protected MsgViewModel mPresenter;

  protected VideoTypeBean mVideoType;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView textOne;

  public final TextView textTwo;

  protected ItemMovePptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setVideoType(VideoTypeBean videoType);
}
