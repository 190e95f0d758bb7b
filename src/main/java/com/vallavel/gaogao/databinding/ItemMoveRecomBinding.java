/*
 * Declares the data-binding base for a recommendation list item. It exposes an avatar image, a
 * rounded container, a reply layout and a name text as public fields, and holds a view model and a
 * list bean. The constructor stores those views after passing the root and field count to
 * ViewDataBinding; both variable setters are abstract.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.viewmodel.MoveRecomVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemMoveRecomBinding extends ViewDataBinding {
  public final AppCompatImageView avatar;

  public final QMUIRoundLinearLayout container;

  public final LinearLayout replyLayout;

  public final TextView nameText;

  protected MoveRecomVModel mViewModel;

  protected MoveListBean mItem;

  protected ItemMoveRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, QMUIRoundLinearLayout container, LinearLayout replyLayout,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.replyLayout = replyLayout;
    this.nameText = nameText;
  }

  public abstract void setViewModel(MoveRecomVModel viewModel);

  public abstract void setItem(MoveListBean item);
}
