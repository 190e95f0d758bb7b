/*
 * Abstract holder for one reply row. Its five views are fixed at construction, and its three
 * variables (position, model and presenter) are written from outside only by the abstract setters
 * that a concrete subclass provides. There is no inflate method, so this class never creates its
 * own view tree.
 */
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
 * Row binding for a MyReplayBean with a MyMeansReflexViewModel presenter. container is a plain
 * LinearLayout here, not the QMUIRoundLinearLayout used under that name elsewhere.
 */
public abstract class MyReplyBinding extends ViewDataBinding {

  public final ExpandableTextView contentText;

  public final ImageView ivAvatar;

  public final LinearLayout container;

  public final TextView nameText;

  public final TextView tvTime;

  protected Integer mPosition;

  protected MyReplayBean mModel;

  protected MyMeansReflexViewModel mPresenter;

  /**
   * nameText and tvTime share the TextView type, so their argument order must be kept by hand:
   * swapping them compiles and mislabels both fields.
   */
  protected MyReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView ivAvatar, LinearLayout container, TextView nameText,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.ivAvatar = ivAvatar;
    this.container = container;
    this.nameText = nameText;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(Integer position);

  public abstract void setModel(MyReplayBean model);

  public abstract void setPresenter(MyMeansReflexViewModel presenter);
}
