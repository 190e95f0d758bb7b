/*
 * Declares the views and variables of a publish-list item binding. It holds final references to a
 * tag flow layout, two rounded linear layouts and two text views, plus a comment bean and a
 * presenter. Subclasses pass the views in through the constructor and implement the two setters,
 * which decide how assigning a variable leads to a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemRtPublishBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final QMUIRoundLinearLayout leftLayout;

  public final QMUIRoundLinearLayout rightLayout;

  public final TextView nameText;

  public final TextView timeText;

  protected RtCommtBean rtComment;

  protected RtPublishViewModel presenter;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * keeps each view exactly as given; the caller decides which layout node fills which field.
   */
  protected ItemRtPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout leftLayout,
      QMUIRoundLinearLayout rightLayout, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setRtComment(RtCommtBean rtComment);

  public abstract void setPresenter(RtPublishViewModel presenter);
}
