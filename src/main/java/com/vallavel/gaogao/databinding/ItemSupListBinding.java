/*
 * Binds one supplier list row, a rounded image and a name text inside a QMUIRoundLinearLayout, to
 * a SupListBean. The class also declares a RecommendVModel presenter field, but it defines only
 * one setter, which is for the list item.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.viewmodel.RecommendVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemSupListBinding extends ViewDataBinding {
  public final QMUIRadiusImageView image;

  public final QMUIRoundLinearLayout container;

  public final TextView nameText;

  protected SupListBean supList;

  /**
   * No setter for this field is declared in this class, so it can be assigned only from a subclass
   * or from within this package.
   */
  protected RecommendVModel presenter;

  protected ItemSupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image, QMUIRoundLinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.nameText = nameText;
  }

  /**
   * Abstract, so the concrete subclass decides how the bean reaches the image and name views.
   */
  public abstract void setSupList(SupListBean supList);
}
