/*
 * Holds the view references and bound variables for a list row that shows a name, an avatar image
 * and text that can expand or collapse. Subclasses supply the setters for the view model, the
 * forum item and the row position.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PraPingVModel;

public abstract class ItemPraPingBinding extends ViewDataBinding {
  public final CollapseToTextView collapseText;

  public final ExpandableTextView contentText;

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  protected PraPingVModel viewModel;

  protected MyForumBean item;

  protected Integer position;

  /**
   * Passes the binding component, root view and observable-slot count to ViewDataBinding, then
   * keeps the five child views in public final fields so callers reach them without lookups.
   */
  protected ItemPraPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseToTextView collapseText, ExpandableTextView contentText, ImageView avatar,
      LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseText = collapseText;
    this.contentText = contentText;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setViewModel(PraPingVModel viewModel);

  public abstract void setItem(MyForumBean item);

  public abstract void setPosition(Integer position);
}
