/*
 * Declares the binding contract for a praise row. It exposes three views found in the layout as
 * final fields. It keeps the bound record, list position and presenter in protected fields that
 * subclasses fill through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel;

public abstract class ItemLikeMeansPraiseBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout container;

  public final TextView contentText;

  protected MyPraiseBean myPraise;

  protected Integer position;

  protected MeansLikePraisePinViewModel presenter;

  /**
   * Hands the binding component, root view and count of observed local fields to the base class,
   * then keeps the three views the subclass supplies.
   */
  protected ItemLikeMeansPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout container, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.contentText = contentText;
  }

  public abstract void setMyPraise(MyPraiseBean myPraise);

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(MeansLikePraisePinViewModel presenter);
}
