package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtListBean;
import com.vallavel.gaogao.vmodel.RtCollVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * List item bound to an RtListBean with an RtCollVModel presenter. It holds a tag flow layout,
 * a rounded container and one text.
 */
public abstract class RtItemBinding extends ViewDataBinding {
  protected RtCollVModel presenter;

  protected RtListBean rtBean;

  public final TagFlowLayout tagLayout;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView textView;

  protected RtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout roundLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.roundLayout = roundLayout;
    this.textView = textView;
  }

  public abstract void setPresenter(RtCollVModel presenter);

  public abstract void setRtBean(RtListBean rtBean);
}
