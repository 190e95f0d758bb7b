/*
 * Base class for a demand list item's data binding. It holds the four views of the item layout as
 * final fields and keeps a presenter and a demand bean that concrete subclasses store through the
 * abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandListBean;
import com.vallavel.gaogao.vmodel.DemandListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Demand list item with a tag flow layout, a rounded container and two texts, driven by a
 * DemandListBean and a DemandListVModel presenter.
 */
public abstract class ItemDemandListBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass implementing setPresenter can store and read it.
   */
  protected DemandListVModel mPresenter;

  protected DemandListBean mDemandBean;

  public final TagFlowLayout tagLayout;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView textOne;

  public final TextView titleText;

  protected ItemDemandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout roundLayout, TextView textOne,
      TextView titleText) {
    // The superclass takes the binding component, the root view and the local field count before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.roundLayout = roundLayout;
    this.textOne = textOne;
    this.titleText = titleText;
  }

  /**
   * Only the implementing subclass decides how the presenter and bean reach the views.
   */
  public abstract void setPresenter(DemandListVModel presenter);

  public abstract void setDemandBean(DemandListBean demandBean);
}
