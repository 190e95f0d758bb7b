/*
 * Declares the view references and bound variables for a problem-list row: an image, a layout, a
 * rounded layout and a text view. Subclasses store the forum item, row position and view model
 * through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.PraProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemPraProblemBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout layout;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView text;

  protected MyForumBean mItem;

  protected Integer mPosition;

  protected PraProblemVModel mViewModel;

  /**
   * Stores the four child views after ViewDataBinding has taken the binding component, root and
   * observable-slot count.
   */
  protected ItemPraProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layout, QMUIRoundLinearLayout roundLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.roundLayout = roundLayout;
    this.text = text;
  }

  public abstract void setItem(MyForumBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(PraProblemVModel viewModel);
}
