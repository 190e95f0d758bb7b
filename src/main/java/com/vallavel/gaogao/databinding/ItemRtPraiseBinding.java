/*
 * Base type for one list-row binding whose view model is a PraiseVModel. Four views found by id
 * are public final fields, and a subclass stores the item, position and view model through the
 * abstract setters, then uses them for binding and taps.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.PraiseVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemRtPraiseBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final ImageView image;

  public final LinearLayout layout;

  public final TextView text;

  protected RtCommtBean item;

  protected Integer position;

  protected PraiseVModel viewModel;

  /**
   * Only stores the views; the binding component, root and observer count go straight to
   * ViewDataBinding.
   */
  protected ItemRtPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, ImageView image, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  public abstract void setItem(RtCommtBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(PraiseVModel viewModel);
}
