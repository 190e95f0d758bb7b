/*
 * Item binding with left and right icons and a title, holding a bindable VideoTypeBean and
 * MsgViewModel.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.bean.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public abstract class VideoTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected VideoTypeBean mVideoType;

  /**
   * Unlike mVideoType, mViewModel has no setter declared in this class.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  protected VideoTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  public abstract void setVideoType(@Nullable VideoTypeBean videoType);
}
