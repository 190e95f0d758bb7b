/*
 * Exposes the views of one demand reply row (an ExpandableTextView, an avatar ImageView, an outer
 * and an inner LinearLayout, and a name TextView) as final fields. It declares a DdReplyVModel, a
 * DemandReplayBean and an Integer position as bindable variables, each reached through an abstract
 * setter that a subclass implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdReplyVModel;

public abstract class DemandReplayBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final ImageView avatar;

  public final LinearLayout container;

  public final LinearLayout innerContainer;

  public final TextView nameText;

  protected DdReplyVModel viewModel;

  protected DemandReplayBean replay;

  protected Integer position;

  /**
   * container and innerContainer share a type, so the argument order must match the parameter
   * order or the two fields swap; _localFieldCount goes to ViewDataBinding for its
   * observable-field tracking.
   */
  protected DemandReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView avatar, LinearLayout container,
      LinearLayout innerContainer, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.avatar = avatar;
    this.container = container;
    this.innerContainer = innerContainer;
    this.nameText = nameText;
  }

  public abstract void setViewModel(DdReplyVModel viewModel);

  public abstract void setReplay(DemandReplayBean replay);

  public abstract void setPosition(Integer position);
}
