/*
 * Binds a reply row to a MyReplayBean, its list position and a MyReplyViewModel. The row has an
 * ExpandableTextView, an avatar image, a container and a name label. The views are fixed in the
 * constructor. The three values are set per row through the abstract setters, and each setter
 * accepts null.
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

import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyReplyViewModel;

public abstract class MyReplayItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected MyReplayBean replyBean;

  @Bindable
  protected Integer position;

  @Bindable
  protected MyReplyViewModel viewModel;

  /**
   * The parameter order, expandableText, avatar, container, nameText, must follow the assignments
   * below. Each type differs, so the compiler rejects a misordered call.
   */
  protected MyReplayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView avatar, LinearLayout container,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setReplay(@Nullable MyReplayBean replyBean);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable MyReplyViewModel viewModel);
}
