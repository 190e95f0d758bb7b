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

/**
 * Item binding with three variables: an Integer position, an SpCommentModel named pvm, and the
 * SplierCommtBean model.
 */
public abstract class SplierCommentBinding extends ViewDataBinding {

  public final ExpandableTextView etv;

  public final ImageView ivAvatar;

  public final QMUIRoundLinearLayout qmuilnner0;

  public final LinearLayout qmuilnner25;

  public final TextView tvName;

  /**
   * Boxed Integer rather than int, so null is a possible value for the position.
   */
  protected Integer mPosition;

  protected SpCommentModel mPvm;

  protected SplierCommtBean mModel;

  protected SplierCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView etv, ImageView ivAvatar, QMUIRoundLinearLayout qmuilnner0,
      LinearLayout qmuilnner25, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etv = etv;
    this.ivAvatar = ivAvatar;
    this.qmuilnner0 = qmuilnner0;
    this.qmuilnner25 = qmuilnner25;
    this.tvName = tvName;
  }

  /**
   * Each variable has its own setter, so a caller that skips one leaves that field at its prior
   * value.
   */
  public abstract void setPosition(Integer position);

  public abstract void setPvm(SpCommentModel pvm);

  public abstract void setModel(SplierCommtBean model);
}
