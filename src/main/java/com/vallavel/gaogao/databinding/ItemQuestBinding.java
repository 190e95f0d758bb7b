/*
 * Declares the four views and three bound variables of a list-item layout binding, with the
 * binding logic left to a subclass. The constructor keeps the views the subclass locates, and the
 * abstract setters let a caller supply the item bean, its position and the view model.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ForumBean;
import com.vallavel.gaogao.viewmodel.QuestViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemQuestBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView text1;

  public final TextView text2;

  protected ForumBean mItem;

  /**
   * May be null; the subclass hands it as is to openComment.
   */
  protected Integer mPosition;

  protected QuestViewModel mViewModel;

  protected ItemQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout roundLayout, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.roundLayout = roundLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setItem(ForumBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(QuestViewModel viewModel);
}
