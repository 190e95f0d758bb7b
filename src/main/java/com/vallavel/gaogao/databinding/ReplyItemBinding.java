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

/**
 * Binding for a reply row that holds both a collapsing and an expandable text view. All six view
 * fields are final and are assigned only here.
 */
public abstract class ReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CollapseToTextView collapsedContent;

  @NonNull
  public final ExpandableTextView expandableContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final TextView titleView;

  /**
   * Position, reply and handler are all nullable, so implementations must cope with any of them
   * being unset.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected MyReplyBean reply;

  @Bindable
  protected ReplyAnswerVModel replyHandler;

  /**
   * The view arguments are stored in the order given and are never reassigned after construction.
   */
  protected ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseToTextView collapsedContent, ExpandableTextView expandableContent, ImageView image,
      LinearLayout layoutA, LinearLayout layoutB, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedContent = collapsedContent;
    this.expandableContent = expandableContent;
    this.image = image;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.titleView = titleView;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setReply(@Nullable MyReplyBean reply);

  public abstract void setHandler(@Nullable ReplyAnswerVModel replyHandler);
}
