/*
 * Declares the view handles and bound variables for one message list item. The constructor takes
 * views that have already been resolved and stores them in public final fields. The three abstract
 * setters store the message, its list position and the view model, which a concrete binding turns
 * into view state and click handling.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.viewmodel.CatchMsgVModel;

public abstract class ItemCatchMsgBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final TextView textView1;

  public final TextView textView2;

  protected FollowUpMessageBean followUpMessage;

  protected Integer position;

  protected CatchMsgVModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots updateRegistration may use.
   * ItemCatchMsgBindingImpl passes 1, the slot for the view model.
   */
  protected ItemCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public abstract void setFollowUpMessage(FollowUpMessageBean followUpMessage);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(CatchMsgVModel viewModel);
}
