/*
 * Binds one reply row to three variables. They are a DemandPressViewModel presenter, the row's
 * position and a DemandCommtBean comment. The row shows an ExpandableTextView, an avatar ImageView
 * and a LinearLayout container, and concrete subclasses implement the three setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DemandPressViewModel;

public abstract class ItemDemandReplyBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final ImageView avatarImage;

  public final LinearLayout container;

  protected DemandPressViewModel presenter;

  /**
   * Declared as a boxed Integer, so it stays null until setPosition supplies a value.
   */
  protected Integer position;

  protected DemandCommtBean demandComment;

  protected ItemDemandReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatarImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.container = container;
  }

  public abstract void setPresenter(DemandPressViewModel presenter);

  /**
   * Accepts null because the parameter is boxed.
   */
  public abstract void setPosition(Integer position);

  public abstract void setDemandComment(DemandCommtBean demandComment);
}
