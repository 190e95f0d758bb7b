/*
 * Binds each child of a report case to its row by handing the child object to the row's data
 * binding, which fills the views from it. There is no click handling and no other state.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemReportChildBinding;
import com.vallavel.gaogao.model.ReportCaseBean;
import com.torverio.base.base.BAdapter;

public final class ReportChildAdapter extends BAdapter<ReportCaseBean.ChildrenBean, BaseDataBindingHolder<ItemReportChildBinding>> {

    public ReportChildAdapter() {
        super(R.layout.item_report_child);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReportChildBinding> holder, ReportCaseBean.ChildrenBean item) {
        // If the holder has no binding, the row is left unfilled.
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setChild(item);
    }

}
