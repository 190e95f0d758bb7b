/*
 * Row binding that pairs an ImageView and a container with three variables: a position, a
 * NewsProblemVModel presenter and a NewsCommtBean model. Each variable has an abstract setter that
 * a subclass must implement, and the two view fields are final and set once by the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsProblemVModel;

public abstract class NewsCommentBinding extends ViewDataBinding {

  public final ImageView ivImage;

  public final LinearLayout container;

  protected Integer mPosition;

  protected NewsProblemVModel mPresenter;

  protected NewsCommtBean mModel;

  protected NewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.container = container;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(NewsProblemVModel presenter);

  public abstract void setModel(NewsCommtBean model);
}
