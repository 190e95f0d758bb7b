/*
 * Base type for a comment-item binding. It exposes the ivComment and layout views and keeps the
 * presenter, comment bean and position that the generated subclass's setters fill in and its
 * binding pass reads.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupProblemVModel;

public abstract class ItemSupProblemBinding extends ViewDataBinding {
  protected SupProblemVModel presenter;

  protected SplierCommtBean commentBean;

  protected Integer position;

  public final ImageView ivComment;

  public final LinearLayout layout;

  /**
   * The two views are the ones the subclass pulls from its binding slots and passes up here.
   */
  protected ItemSupProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.layout = layout;
  }

  public abstract void setPresenter(SupProblemVModel presenter);

  public abstract void setCommentBean(SplierCommtBean commentBean);

  public abstract void setPosition(Integer position);
}
