/*
 * Holds the view references and bound variables for one demand list item, pairing a DemandListBean
 * with the DemandHomeViewModel that serves it. A concrete subclass passes the views into the
 * constructor and implements both setters, which store the values in the protected fields that the
 * layout's binding expressions read.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandListBean;
import com.vallavel.gaogao.viewmodel.DemandHomeViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DemandItemBinding extends ViewDataBinding {
  public final TagFlowLayout tags;

  public final QMUIRoundLinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Java leaves this field null until setDemand stores a value, so layout expressions must
   * tolerate a missing demand.
   */
  protected DemandListBean demand;

  protected DemandHomeViewModel viewModel;

  protected DemandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tags, QMUIRoundLinearLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setDemand(DemandListBean demand);

  public abstract void setViewModel(DemandHomeViewModel viewModel);
}
