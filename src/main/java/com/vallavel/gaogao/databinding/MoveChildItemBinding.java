/*
 * Holds the rounded container and label of a row that shows one MoveDetails.Children; the concrete
 * subclass implements setChild to keep the child in mChild for the layout's expressions.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveDetails;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MoveChildItemBinding extends ViewDataBinding {
  protected MoveDetails.Children mChild;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView label;

  /**
   * The views arrive as arguments and are kept as final fields.
   */
  protected MoveChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.label = label;
  }

  public abstract void setChild(MoveDetails.Children child);
}
