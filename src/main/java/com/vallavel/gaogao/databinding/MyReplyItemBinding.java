/*
 * Binds a reply row to a MyReplyBean, a position and a ReplyProblemVModel. The constructor passes
 * the binding component, root view and tracked-field count to ViewDataBinding and then stores the
 * six views. The reply, the position and the view model are supplied per row through the abstract
 * setters. Each setter accepts null.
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
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReplyProblemVModel;

/**
 * Reply row with two LinearLayouts (llForum and llItem), expandable text, an avatar and name and
 * content labels.
 */
public abstract class MyReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout llForum;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvForum;

  @Bindable
  protected MyReplyBean mReply;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ReplyProblemVModel mViewModel;

  /**
   * llForum and llItem share a type, and so do nameText and tvForum. Swapping either pair of
   * arguments still compiles but points each field at the other view, so keep the order in step
   * with the assignments.
   */
  protected MyReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView tvContent, ImageView avatar, LinearLayout llForum,
      LinearLayout llItem, TextView nameText, TextView tvForum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.avatar = avatar;
    this.llForum = llForum;
    this.llItem = llItem;
    this.nameText = nameText;
    this.tvForum = tvForum;
  }

  public abstract void setReply(@Nullable MyReplyBean replyBean);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable ReplyProblemVModel viewModel);
}
