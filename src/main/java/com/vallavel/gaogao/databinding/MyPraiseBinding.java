package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel;

/**
 * Row binding for a MyPraiseBean with a LikePraiseImgPinVModel presenter and an avatar, background
 * and time view.
 */
public abstract class MyPraiseBinding extends ViewDataBinding {

  public final ImageView ivAvatar;

  public final LinearLayout llBg;

  public final TextView tvTime;

  /**
   * Boxed Integer, so null is a legal position value.
   */
  protected Integer mPosition;

  protected MyPraiseBean mModel;

  protected LikePraiseImgPinVModel mPresenter;

  protected MyPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llBg, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llBg = llBg;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(Integer position);

  public abstract void setModel(MyPraiseBean model);

  public abstract void setPresenter(LikePraiseImgPinVModel presenter);
}
