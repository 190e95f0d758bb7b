/*
 * Keeps two view references that are fixed once the constructor runs, plus a comment and a view
 * model that subclasses fill in through the setters; both stay null until then.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtVoteMeVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Abstract binding for a RtCommtBean item with a round button and a round layout. The subclass
 * implements both setters.
 */
public abstract class ItemRtVoteBinding extends ViewDataBinding {
  public final QMUIRoundButton button;

  public final QMUIRoundLinearLayout layout;

  protected RtCommtBean mComment;

  protected RtVoteMeVModel mViewModel;

  /**
   * The views come by position after the local field count, button first and then layout; the
   * count goes unchanged to ViewDataBinding.
   */
  protected ItemRtVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, QMUIRoundLinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
  }

  public abstract void setComment(RtCommtBean mComment);

  public abstract void setViewModel(RtVoteMeVModel mViewModel);
}
