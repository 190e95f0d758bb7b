/*
 * Holds the container and nested RecyclerView of a report case item together with the report bound
 * to it. Only setReport is declared here, and a concrete subclass implements it to store the value
 * the layout reads.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.model.ReportCaseBean;
import com.vallavel.gaogao.viewmodel.ReportViewModel;

public abstract class ReportCaseItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  /**
   * Typed as the nested ReportCaseBean.ReportBean rather than ReportCaseBean itself.
   */
  protected ReportCaseBean.ReportBean report;

  protected ReportViewModel viewModel;

  protected ReportCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setReport(ReportCaseBean.ReportBean report);
}
