/*
 * Binds one comment row: an ExpandableTextView for the content, a container and a name text. The
 * row is tied to a VideoComtBean, its position and a DatumCommentVModel. A concrete subclass
 * implements the three setters to store these variables; the view fields are final and set once in
 * the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DatumCommentVModel;

public abstract class VideoCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  protected VideoComtBean item;

  /**
   * Boxed, so setPosition can store null; it holds the index the caller gives for this row.
   */
  protected Integer position;

  protected DatumCommentVModel viewModel;

  /**
   * Passes the root and field count up first, then keeps the three row views.
   */
  protected VideoCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable VideoComtBean item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable DatumCommentVModel viewModel);
}
