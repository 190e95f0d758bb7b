/*
 * Abstract holder for a comment row built around a SplierCommtBean, with five views and three
 * variables: position, an SpCommentModel presenter and the comment model. The views are final and
 * set once by the constructor. The variables are written through abstract setters that a concrete
 * subclass implements, and the class declares no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class SplierCommentBinding extends ViewDataBinding {

  public final ExpandableTextView contentText;

  public final ImageView avatarImage;

  public final QMUIRoundLinearLayout cardLayout;

  public final LinearLayout footerLayout;

  public final TextView nameText;

  protected Integer mPosition;

  protected SpCommentModel mCommentPresenter;

  protected SplierCommtBean mCommentModel;

  /**
   * cardLayout is a QMUIRoundLinearLayout while footerLayout is a plain LinearLayout, so the
   * arguments must keep this order and these types.
   */
  protected SplierCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatarImage, QMUIRoundLinearLayout cardLayout,
      LinearLayout footerLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(SpCommentModel pvm);

  public abstract void setCommentModel(SplierCommtBean model);
}
