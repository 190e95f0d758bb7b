/*
 * Binds one list row to two variables, a MyImgTextVModel presenter and a BoundListBean item. The
 * row shows a rounded image, a title and a subtitle, a TagFlowLayout of tags, and a left and a
 * right rounded layout. The abstract setters are implemented in a concrete subclass, and the view
 * references are fixed at construction.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.vmodel.MyImgTextVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemBoundListBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final QMUIRoundLinearLayout leftLayout;

  public final QMUIRoundLinearLayout rightLayout;

  public final LinearLayout container;

  public final QMUIRadiusImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  protected MyImgTextVModel mPresenter;

  protected BoundListBean mBoundList;

  /**
   * The two QMUIRoundLinearLayout arguments and the two TextView arguments share types, so their
   * order decides which field each view lands in.
   */
  protected ItemBoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout leftLayout,
      QMUIRoundLinearLayout rightLayout, LinearLayout container, QMUIRadiusImageView image,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The mPresenter and the list item are set separately, so each can change without rebinding the
   * other.
   */
  public abstract void setPresenter(MyImgTextVModel mPresenter);

  /**
   * Sets the item data independently of setPresenter, so a recycled row can receive a new
   * BoundListBean while keeping the same presenter.
   */
  public abstract void setBoundList(BoundListBean mBoundList);
}
