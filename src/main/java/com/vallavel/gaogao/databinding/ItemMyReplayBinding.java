/*
 * Holds one reply item: an ExpandableTextView, an ImageView named memberBtn, two LinearLayouts and
 * two TextViews, with bindable MyReplayBean, position and ImgReplyVModel presenter variables. A
 * concrete subclass implements the three setters, and the constructor stores the six views by
 * position.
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
import com.vallavel.gaogao.viewmodel.ImgReplyVModel;

public abstract class ItemMyReplayBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final ImageView memberBtn;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @Bindable
  protected MyReplayBean myReplay;

  @Bindable
  protected Integer position;

  /**
   * These field names lack the m prefix, so inside a setter the matching parameter hides the field
   * and this. is needed.
   */
  @Bindable
  protected ImgReplyVModel presenter;

  /**
   * layoutFirst and layoutSecond, and textFirst and textSecond, are same-typed pairs; swapping
   * either pair in a call still compiles.
   */
  protected ItemMyReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableTextView, ImageView memberBtn, LinearLayout layoutFirst,
      LinearLayout layoutSecond, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableTextView = expandableTextView;
    this.memberBtn = memberBtn;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public abstract void setMyReplay(@Nullable MyReplayBean myReplay);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable ImgReplyVModel presenter);
}
