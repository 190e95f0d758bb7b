/*
 * Keeps typed handles on a news reply row's views (an ExpandableTextView, an avatar ImageView, a
 * LinearLayout container and a TextView) in final fields. It declares a NewsReflexVModel, a
 * NewsReplayBean and an Integer position as bindable variables, set through the abstract setters
 * that a subclass implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsReflexVModel;

public abstract class NewsReplyBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView textView;

  protected NewsReflexVModel viewModel;

  protected NewsReplayBean reply;

  protected Integer position;

  /**
   * ViewDataBinding receives the root, the component and the observable-field count first; the
   * four views are then stored once each.
   */
  protected NewsReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView avatar, LinearLayout container,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.avatar = avatar;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setViewModel(NewsReflexVModel viewModel);

  public abstract void setReply(NewsReplayBean reply);

  public abstract void setPosition(Integer position);
}
