/*
 * Holds the views of a search result row: a six-tag flow layout, an icon, a rounded container and
 * five text labels. It also has an ElSearchBean slot for the layout's binding expressions. The
 * constructor forwards the binding component, root view and tracked-field count to ViewDataBinding
 * and then keeps each view in its own final field.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ElSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @Bindable
  protected ElSearchBean mSearchBean;

  /**
   * The five TextView parameters share one type, so only their position, labelOne through
   * labelFive, decides which label lands in which field. A reordered call still compiles but shows
   * text in the wrong places.
   */
  protected ElSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView icon, QMUIRoundLinearLayout container,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.icon = icon;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
