/*
 * Declares the data-binding base for a report child row. It exposes the row container and holds
 * the view model and child bean that the generated subclass binds, and it requires that subclass
 * to implement setChild.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ReportCaseBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public abstract class ItemReportChildBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected MsgViewModel viewModel;

  protected ReportCaseBean.ChildrenBean child;

  protected ItemReportChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setChild(ReportCaseBean.ChildrenBean child);
}
