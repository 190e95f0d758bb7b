/*
 * Binds one reply row holding six view references: the collapsible and expandable text views, a
 * choice image, an answer section, the item container and a mark-read label. Subclasses implement
 * setters for the row position, the MyReplyBean shown and a ReplyAnswerVModel, giving layout
 * expressions the reply, its index and the view model together.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReplyAnswerVModel;

public abstract class ReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CollapseToTextView collapseText;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView markReadText;

  /**
   * Boxed Integer, so the position may be null, as setPosition permits.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected MyReplyBean reply;

  @Bindable
  protected ReplyAnswerVModel handler;

  /**
   * The view arguments arrive in field declaration order. Each one is stored unchanged after the
   * superclass has recorded the binding component, root and local field count.
   */
  protected ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseToTextView collapseText, ExpandableTextView tvContent, ImageView chooseImage,
      LinearLayout llAnswer, LinearLayout llItem, TextView markReadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseText = collapseText;
    this.tvContent = tvContent;
    this.chooseImage = chooseImage;
    this.llAnswer = llAnswer;
    this.llItem = llItem;
    this.markReadText = markReadText;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setReply(@Nullable MyReplyBean reply);

  public abstract void setHandler(@Nullable ReplyAnswerVModel handler);
}
