/*
 * Binds the schedule entries of an activity and hides the divider view on exactly one row, the one
 * at position highlightIndex - 1. With the default highlightIndex of 1, the first row's divider is
 * hidden and every other row shows one.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ScheduleItemBinding;
import com.vallavel.gaogao.model.MoveDetails;
import com.torverio.base.base.BAdapter;

/**
 * 活动日程时间
 */
public final class TimeAdapter extends BAdapter<MoveDetails.ScheduleList, BaseDataBindingHolder<ScheduleItemBinding>> {

    private int highlightIndex = 1;

    /**
     * Only stores the index. Rows already bound keep their divider state until convert runs for
     * them again.
     */
    public void setHighlightIndex(int index) {
        this.highlightIndex = index;
    }

    public TimeAdapter() {
        super(R.layout.item_time);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ScheduleItemBinding> baseDataBindingHolder, MoveDetails.ScheduleList scheduleList) {
        ScheduleItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSchedule(scheduleList);
        }

        int position = baseDataBindingHolder.getAdapterPosition();

        // 该位置隐藏连接线，其余显示
        if (position == highlightIndex - 1) {

            View view = dataBinding==null?null:dataBinding.viewDivider;
            if (view!=null){
                view.setVisibility(View.GONE);
            }
        } else {

            View view = dataBinding==null?null:dataBinding.viewDivider;
            if (view!=null){
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
