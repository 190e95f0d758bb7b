package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel;

/**
 * Row binding for a MyReplayBean with a MyMeansReflexViewModel presenter. qmuilnner0 is a plain
 * LinearLayout here, not the QMUIRoundLinearLayout used under that name elsewhere.
 */
public abstract class MyReplyBinding extends ViewDataBinding {

  public final ExpandableTextView etv;

  public final ImageView ivAvatar;

  public final LinearLayout qmuilnner0;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Integer, not int, so the position may be null.
   */
  protected Integer mPosition;

  protected MyReplayBean mModel;

  protected MyMeansReflexViewModel mPresenter;

  protected MyReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView etv, ImageView ivAvatar, LinearLayout qmuilnner0, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etv = etv;
    this.ivAvatar = ivAvatar;
    this.qmuilnner0 = qmuilnner0;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(Integer position);

  public abstract void setModel(MyReplayBean model);

  public abstract void setPresenter(MyMeansReflexViewModel presenter);
}
