/*
 * Abstract data-binding base for one reply item view: the constructor stores three child views as
 * public finals, and subclasses fill the protected item, position and view-model fields through
 * the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupReplyViewModel;

public abstract class SupReplyItemBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final ImageView image;

  public final LinearLayout layout;

  protected SupReplayBean mItem;

  /**
   * Boxed Integer, so the position stays null until a value is set.
   */
  protected Integer mPosition;

  protected SupReplyViewModel mViewModel;

  protected SupReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView image, LinearLayout layout) {
    // Passes the binding component, root and local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.image = image;
    this.layout = layout;
  }

  public abstract void setItem(SupReplayBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(SupReplyViewModel viewModel);
}
