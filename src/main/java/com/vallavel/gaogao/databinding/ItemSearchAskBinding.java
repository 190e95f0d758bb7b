/*
 * Abstract data-binding base for a search-ask list row. It keeps final references to the row's tag
 * flow layout, rounded container and two text views. It also holds the item, position and view
 * model variables, which a concrete subclass stores and renders through the three abstract
 * setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchAskVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemSearchAskBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagLayout;

  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written through the abstract setters below; each of the three may be null.
   */
  protected ElSearchBean item;

  protected Integer position;

  protected SearchAskVModel viewModel;

  protected ItemSearchAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, QMUIRoundLinearLayout container, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(@Nullable ElSearchBean item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable SearchAskVModel viewModel);
}
