/*
 * Declares the binding for one discussion list row. It exposes three views to callers:
 * contentText, avatar and container. It also holds the view model, the row's comment bean and the
 * row's list position, which the subclass stores through the three abstract setters and reads back
 * when binding or handling clicks.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.vmodel.NewsDisCussVModel;

public abstract class ItemNewsDiscussBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final ImageView avatar;

  public final LinearLayout container;

  protected NewsDisCussVModel mViewModel;

  protected NewsCommtBean mItem;

  /**
   * Boxed, so it stays null until set; the subclass passes it on to the view model unchanged, even
   * when null.
   */
  protected Integer mPosition;

  protected ItemNewsDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatar = avatar;
    this.container = container;
  }

  public abstract void setViewModel(NewsDisCussVModel viewModel);

  public abstract void setItem(NewsCommtBean item);

  public abstract void setPosition(Integer position);
}
