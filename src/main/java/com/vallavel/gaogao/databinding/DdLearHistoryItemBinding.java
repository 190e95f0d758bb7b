/*
 * Binds one comment row. setComment, setPosition and setViewModel hand a DemandCommtBean, its list
 * index and a DdLearHistoryViewModel to a concrete subclass. The avatar ImageView, body TextView
 * and LinearLayout are fixed in the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel;

public abstract class DdLearHistoryItemBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout contentLayout;

  public final TextView bodyText;

  protected DemandCommtBean mComment;

  /**
   * mPosition is a boxed Integer rather than an int, so it reads as null until setPosition has
   * been called on a subclass instance.
   */
  protected Integer mPosition;

  protected DdLearHistoryViewModel mViewModel;

  protected DdLearHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout contentLayout, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
  }

  public abstract void setComment(DemandCommtBean comment);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(DdLearHistoryViewModel viewModel);
}
