/*
 * Binds rows of a demand history list. Each row gets the view model, the item and its position
 * through data binding, plus a header text and a click handler. The header shows the part of the
 * item's time before the first space and is shown or hidden by the item's showTime flag. A tap
 * reports the position to the view model while the show flag is set. Otherwise it opens demand
 * details for items whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.DdLearHistoryItemBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * 需求 历史记录
 */
public final class DdLearHistorAdapter extends BAdapter<DemandCommtBean, BaseDataBindingHolder<DdLearHistoryItemBinding>> {

    private DdLearHistoryViewModel viewModel;

    public DdLearHistorAdapter(DdLearHistoryViewModel vm) {
        super(R.layout.item_dd_lear);
        viewModel = vm;
    }

    public final DdLearHistoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<DdLearHistoryItemBinding> holder, DemandCommtBean item) {
        DdLearHistoryItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        if (binding != null) {
            binding.setComment(item);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        // Splits on a single space with no limit: a time like "A B" gives ["A", "B"] and only "A"
        // is shown. A time without a space gives one element holding the whole string, so index 0
        // is always present.
        List<String> time = StringsKt.split(item.getTime(), new String[]{" "}, false, 0);
        TextView timeTv = binding == null ? null : binding.bodyText;
        if (timeTv != null) {
            timeTv.setText(time.get(0));
        }
        // Visibility is set on every bind in both branches because recycled holders keep the
        // previous row's state; setting only VISIBLE would leave hidden headers shown after reuse.
        if (item.getShowTime()) {
            DdLearHistoryItemBinding dataBinding = holder.getDataBinding();
            TextView bodyText = dataBinding == null ? null : dataBinding.bodyText;
            if (bodyText != null) {
                bodyText.setVisibility(View.VISIBLE);
            }
        } else {
            DdLearHistoryItemBinding dataBinding = holder.getDataBinding();
            TextView bodyText = dataBinding == null ? null : dataBinding.bodyText;
            if (bodyText != null) {
                bodyText.setVisibility(View.GONE);
            }
        }
        if (binding != null) {
            LinearLayout contentLayout = binding.contentLayout;
            if (contentLayout != null) {
                ViewKtKt.onClick(contentLayout, 200L, (it) -> {
                    // The position is read when the click happens, not at bind time, so it follows
                    // the row after inserts or removals. Items with is_normal other than 1 ignore
                    // the tap.
                    if (item.getShow()) {
                        viewModel.markIndex(holder.getAdapterPosition());
                    } else {
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getDemand_id())
                                            .getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
