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
 * Row binding for a MyCommentBean with an ImgCommentVModel presenter. merchantMsg is a
 * QMUIRoundLinearLayout but merchantMsg2 is a plain LinearLayout, so casts must match each field's
 * type.
 */
public abstract class MyCommentBinding extends ViewDataBinding {

  public final ExpandableTextView etv;

  public final ImageView ivAvatar;

  public final QMUIRoundLinearLayout merchantMsg;

  public final LinearLayout merchantMsg2;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Integer rather than int, so the position can be null.
   */
  protected Integer mPosition;

  protected MyCommentBean mModel;

  protected ImgCommentVModel mPresenter;

  protected MyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView etv, ImageView ivAvatar, QMUIRoundLinearLayout merchantMsg,
      LinearLayout merchantMsg2, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etv = etv;
    this.ivAvatar = ivAvatar;
    this.merchantMsg = merchantMsg;
    this.merchantMsg2 = merchantMsg2;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Position, model and presenter are set separately; each setter affects only its own variable.
   */
  public abstract void setPosition(Integer position);

  public abstract void setModel(MyCommentBean model);

  public abstract void setPresenter(ImgCommentVModel presenter);
}
