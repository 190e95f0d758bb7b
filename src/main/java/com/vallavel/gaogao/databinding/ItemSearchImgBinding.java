/*
 * Declares the abstract binding for a search-result item layout. Six child views are set once by
 * the constructor. An ElSearchBean item, a position and a SearchImgVModel view model are protected
 * variables that a concrete subclass stores through the three abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchImgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemSearchImgBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagLayout;

  public final AppCompatImageView appCompatImage;

  public final ImageView image;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView text1;

  public final TextView text2;

  protected ElSearchBean item;

  protected Integer position;

  protected SearchImgVModel viewModel;

  /**
   * The subclass chooses which inflated view fills each parameter; _localFieldCount sizes the base
   * class's table of observable objects that may be registered.
   */
  protected ItemSearchImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView appCompatImage, ImageView image,
      QMUIRoundLinearLayout roundLayout, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.appCompatImage = appCompatImage;
    this.image = image;
    this.roundLayout = roundLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setItem(ElSearchBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(SearchImgVModel viewModel);
}
