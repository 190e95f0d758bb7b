/*
 * Declares the praise row binding: two public views, plus three protected variables (position,
 * presenter, news comment) whose abstract setters a subclass implements. The constructor passes
 * the root and local field count to ViewDataBinding and stores the two views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.vmodel.NewsPraiseVModel;

public abstract class ItemNewsPraiseBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout container;

  protected Integer position;

  protected NewsPraiseVModel presenter;

  protected NewsCommtBean newsComment;

  protected ItemNewsPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(NewsPraiseVModel presenter);

  public abstract void setNewsComment(NewsCommtBean newsComment);
}
