/*
 * Base type for one list-row binding. It exposes four views, found by id in the inflated layout,
 * as public final fields. It also holds the row's view model, item and position, which a subclass
 * stores through the abstract setters and reads when binding views and handling taps.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtLikeVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemRtLikeBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  protected RtLikeVModel viewModel;

  protected RtCommtBean item;

  protected Integer position;

  /**
   * The local field count sizes the observer slots ViewDataBinding keeps; the subclass passes 1,
   * for the view model.
   */
  protected ItemRtLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, ImageView avatar, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setViewModel(RtLikeVModel viewModel);

  public abstract void setItem(RtCommtBean item);

  public abstract void setPosition(Integer position);
}
