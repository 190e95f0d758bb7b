/*
 * Binding for a praise row with an avatar image, a container and a time text, and three variables:
 * position, a MyPraiseBean and a LikePraiseImgPinVModel presenter. The variables are protected and
 * have no getters here, so subclasses read them directly while other code sets them only through
 * the three abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel;

public abstract class MyPraiseBinding extends ViewDataBinding {

  public final ImageView avatarImage;

  public final LinearLayout container;

  public final TextView tvTime;

  protected Integer position;

  protected MyPraiseBean praiseModel;

  protected LikePraiseImgPinVModel presenter;

  protected MyPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout container, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPraiseModel(MyPraiseBean model);

  public abstract void setPresenter(LikePraiseImgPinVModel presenter);
}
