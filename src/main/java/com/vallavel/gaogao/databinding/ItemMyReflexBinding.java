/*
 * Abstract data-binding base for one reply list item. Its constructor stores four view references
 * passed in by a subclass. It declares setters for the reply, its list position and the view
 * model, which the implementing subclass overrides to store the value and schedule a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyReflexViewModel;

public abstract class ItemMyReflexBinding extends ViewDataBinding {
  public final ExpandableTextView content;

  public final ImageView avatar;

  public final LinearLayout actions;

  public final TextView time;

  /**
   * Set only through setReplay; the subclass reads it both while binding views and when a click
   * arrives.
   */
  protected MyReplayBean replay;

  protected Integer position;

  protected MyReflexViewModel viewModel;

  protected ItemMyReflexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView content, ImageView avatar, LinearLayout actions, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.avatar = avatar;
    this.actions = actions;
    this.time = time;
  }

  public abstract void setReplay(MyReplayBean replay);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(MyReflexViewModel viewModel);
}
