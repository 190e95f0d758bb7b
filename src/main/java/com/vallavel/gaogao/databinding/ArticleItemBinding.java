package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ArticalDetailBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds one article list entry, a rounded card and two text views, to an
 * ArticalDetailBean.ItemListBean. The item is stored in a protected field that changes only
 * through the abstract setItem. There is no inflate factory, so every instance is of a concrete
 * subclass.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
  protected ArticalDetailBean.ItemListBean item;

  public final QMUIRoundLinearLayout card;

  public final TextView text1;

  public final TextView text2;

  public abstract void setItem(ArticalDetailBean.ItemListBean item);

  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout card, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.text1 = text1;
    this.text2 = text2;
  }
}
