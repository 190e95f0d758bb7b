/*
 * Declares what a comment row binding holds: an avatar image, a container, three text views, and
 * the view model, comment and position variables that subclasses fill through the abstract
 * setters. The constructor only stores the views it is handed and passes the local observable
 * count on to ViewDataBinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel;

public abstract class ItemBuyMeansBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  public final TextView contentText;

  public final TextView timeText;

  protected MeanBuyImgViewModel viewModel;

  protected MyCommentBean comment;

  protected Integer position;

  /**
   * The views arrive already cast, taken from whichever binding slots the subclass picks.
   */
  protected ItemBuyMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout container, TextView nameText, TextView contentText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(MeanBuyImgViewModel viewModel);

  public abstract void setComment(MyCommentBean comment);

  public abstract void setPosition(Integer position);
}
