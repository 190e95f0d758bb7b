/*
 * Binds each schedule day (MoveDetails.ScheduleBean) into item_schedule's data binding; no
 * listener is set here.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MoveScheduleBinding;
import com.vallavel.gaogao.model.MoveDetails;
import com.torverio.base.base.BAdapter;

/**
 * 活动日程: one tab per schedule day in item_schedule; the chosen one is highlighted.
 */
public final class SchedAdapter extends BAdapter<MoveDetails.ScheduleBean, BaseDataBindingHolder<MoveScheduleBinding>> {

    public SchedAdapter() {
        // Row layout handed to BAdapter.
        super(R.layout.item_schedule);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MoveScheduleBinding> holder, MoveDetails.ScheduleBean item) {
        MoveScheduleBinding binding = holder.getDataBinding();
        // With no binding the tab stays as inflated.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
