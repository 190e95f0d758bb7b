/*
 * Declares the view handles and bound variables for one comment list item. The constructor
 * receives views that the concrete binding has already resolved. The three abstract setters store
 * the list position, the comment entry and the DdCommentModel, which the concrete binding turns
 * into view state and click handling.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemCommentDdBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final ImageView avatarImage;

  public final QMUIRoundLinearLayout container;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  protected Integer position;

  protected DemandCommtBean demandComment;

  protected DdCommentModel presenter;

  /**
   * The local field count reserves observable slots for updateRegistration.
   * ItemCommentDdBindingImpl passes 1, the slot for the presenter.
   */
  protected ItemCommentDdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatarImage, QMUIRoundLinearLayout container,
      LinearLayout infoLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.container = container;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setDemandComment(DemandCommtBean demandComment);

  public abstract void setPresenter(DdCommentModel presenter);
}
