/*
 * Binds one MyForumBean row, its list index and a DiscussProblemVModel, which arrive through the
 * three abstract setters. The constructor fixes references to an ExpandableTextView, an icon
 * ImageView, a LinearLayout and a title TextView.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DiscussProblemVModel;

public abstract class DiscussProblemItemBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  protected MyForumBean mForum;

  /**
   * As a boxed Integer this field stays null until setPosition assigns it, so code reading it must
   * handle null.
   */
  protected Integer mPosition;

  protected DiscussProblemVModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and none is checked for null.
   */
  protected DiscussProblemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView iconImage, LinearLayout contentLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setForum(MyForumBean forum);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(DiscussProblemVModel viewModel);
}
