package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ForumCommentViewModel2;

/**
 * Row binding for a ForumComtBean with a ForumCommentViewModel2 presenter and an Integer position.
 * etr is the expandable text view.
 */
public abstract class ForumCommentBinding extends ViewDataBinding {

  public final ExpandableTextView etr;

  public final LinearLayout llBg;

  public final TextView tvTime;

  /**
   * Boxed type; null is representable, unlike a primitive int.
   */
  protected Integer mPosition;

  protected ForumComtBean mModel;

  protected ForumCommentViewModel2 mPresenter;

  protected ForumCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView etr, LinearLayout llBg, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etr = etr;
    this.llBg = llBg;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(Integer position);

  public abstract void setModel(ForumComtBean model);

  public abstract void setPresenter(ForumCommentViewModel2 presenter);
}
