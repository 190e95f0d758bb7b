/*
 * Declares the views and three bindable variables of a follow-up message row. A concrete
 * ViewDataBinding subclass implements the setters, storing a position, a FollowUpMessageBean and a
 * MeansCatchMsgVModel presenter for the layout's expressions to read.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel;

public abstract class FollowUpItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so the position stays null until setPosition supplies a value.
   */
  protected Integer mPosition;

  protected FollowUpMessageBean mFollowUpMessage;

  protected MeansCatchMsgVModel mPresenter;

  public final ImageView imageView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * Each view reference is final and set once here, after the superclass constructor has received
   * the binding component, root view and local field count.
   */
  protected FollowUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, TextView textOne,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setPosition(Integer position);

  public abstract void setFollowUpMessage(FollowUpMessageBean followUpMessage);

  public abstract void setPresenter(MeansCatchMsgVModel presenter);
}
