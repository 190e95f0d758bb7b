/*
 * Declares the views and the three variables (item, position, view model) of a comment row
 * binding. ItemSpCommentBindingImpl supplies the setters and the code that copies the item onto
 * these views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpCommentViewModel;

public abstract class ItemSpCommentBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final LinearLayout layout;

  public final TextView text;

  protected VideoComtBean mItem;

  protected Integer mPosition;

  protected SpCommentViewModel mViewModel;

  protected ItemSpCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.layout = layout;
    this.text = text;
  }

  /**
   * Each setter is implemented by the subclass, which marks a dirty bit and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setItem(VideoComtBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(SpCommentViewModel viewModel);
}
