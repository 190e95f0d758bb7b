/*
 * Holds six view references and three protected variables for a comment row bound to an
 * ImgCommentVModel. The constructor fixes the views once, while position, commentModel and
 * presenter are set from outside the class hierarchy only through the abstract setters. The class
 * declares no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.vmodel.ImgCommentVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Row binding for a MyCommentBean with an ImgCommentVModel presenter. cardLayout is a
 * QMUIRoundLinearLayout but footerLayout is a plain LinearLayout, so casts must match each field's
 * type.
 */
public abstract class MyCommentBinding extends ViewDataBinding {

  public final ExpandableTextView contentText;

  public final ImageView avatarImage;

  public final QMUIRoundLinearLayout cardLayout;

  public final LinearLayout footerLayout;

  public final TextView tvName;

  public final TextView timeText;

  protected Integer position;

  protected MyCommentBean commentModel;

  protected ImgCommentVModel presenter;

  /**
   * tvName and timeText are both TextViews, so swapping those two arguments still compiles and
   * binds each field to the other view.
   */
  protected MyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatarImage, QMUIRoundLinearLayout cardLayout,
      LinearLayout footerLayout, TextView tvName, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.tvName = tvName;
    this.timeText = timeText;
  }

  /**
   * The parameter is a boxed Integer, so the signature also accepts null.
   */
  public abstract void setPosition(Integer position);

  public abstract void setCommentModel(MyCommentBean model);

  public abstract void setPresenter(ImgCommentVModel presenter);
}
