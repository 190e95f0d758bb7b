/*
 * Holds the views of one reply row (an expandable text view, an icon and a container) plus three
 * bound variables: the reply data, its position and a DdReflexVModel. Each variable sits in a
 * protected field and changes only through its abstract setter, which a concrete subclass
 * implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdReflexVModel;

public abstract class DemandReplayItemBinding extends ViewDataBinding {
  protected DemandReplayBean replay;

  /**
   * A boxed Integer, so the field is null until setPosition supplies a value.
   */
  protected Integer position;

  protected DdReflexVModel viewModel;

  public final ExpandableTextView content;

  public final ImageView icon;

  public final LinearLayout container;

  public abstract void setReplay(DemandReplayBean replay);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(DdReflexVModel viewModel);

  protected DemandReplayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView content, ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.container = container;
  }
}
