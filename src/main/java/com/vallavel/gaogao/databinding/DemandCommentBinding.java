/*
 * Row binding that holds an avatar image and a container view, plus three bound variables: a
 * position, a DdProductVModel presenter and a DemandCommtBean model. It declares no inflate
 * method, so instances are created elsewhere. The variables are protected, so code outside this
 * package and class hierarchy can supply them only through the three abstract setters that a
 * concrete subclass implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdProductVModel;

public abstract class DemandCommentBinding extends ViewDataBinding {

  public final ImageView avatarImage;

  public final LinearLayout container;

  protected Integer mPosition;

  protected DdProductVModel mPresenter;

  protected DemandCommtBean mModel;

  protected DemandCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(DdProductVModel presenter);

  public abstract void setModel(DemandCommtBean model);
}
