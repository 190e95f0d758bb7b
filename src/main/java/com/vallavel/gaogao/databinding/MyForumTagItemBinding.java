/*
 * Holds final references to a row's views, among them a tag flow layout and an avatar image, and
 * declares three bindable variables: a view model, the row's bean and its position. The setters
 * are abstract, so a concrete subclass decides how each value is stored and applied to the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.QScanViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract binding for a tagged forum row. It binds the same MyForumBean type as
 * ItemPraPingBinding, but against a QScanViewModel.
 */
public abstract class MyForumTagItemBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor and can never be replaced
   * afterwards.
   */
  public final TagFlowLayout tagLayout;

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  public final TextView contentText;

  public final TextView timeText;

  protected QScanViewModel viewModel;

  protected MyForumBean item;

  /**
   * A boxed Integer, so unlike an int the position can be null.
   */
  protected Integer position;

  protected MyForumTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, ImageView avatar, LinearLayout container, TextView nameText,
      TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(QScanViewModel viewModel);

  public abstract void setItem(MyForumBean item);

  public abstract void setPosition(Integer position);
}
