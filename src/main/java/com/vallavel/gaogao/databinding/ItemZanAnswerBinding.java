/*
 * Declares the view handles and bound variables for one forum-entry row: three views resolved by
 * the implementation's constructor, plus the forum item, its list position and a ZanAnswerVModel,
 * each written through an abstract setter that the subclass overrides to mark the row dirty and
 * schedule a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.ZanAnswerVModel;

public abstract class ItemZanAnswerBinding extends ViewDataBinding {
  public final CollapseToTextView tvContent;

  public final ImageView ivIcon;

  public final LinearLayout llContainer;

  /**
   * Stored by setForum in the implementation and read both when binding views and when a click
   * arrives.
   */
  protected MyForumBean mForum;

  protected Integer mPosition;

  protected ZanAnswerVModel mViewModel;

  protected ItemZanAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseToTextView tvContent, ImageView ivIcon, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
  }

  public abstract void setForum(MyForumBean forum);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(ZanAnswerVModel viewModel);
}
