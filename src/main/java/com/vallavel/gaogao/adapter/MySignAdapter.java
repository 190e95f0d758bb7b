/*
 * Binds each event sign-up row: the bean, MySignViewModel and position go to data binding, the
 * title is set directly, and a tap on the whole item view opens MoveDetailsActivity for that
 * event. There is no selection mode, so every tap navigates.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.model.ApplyListBean;
import com.vallavel.gaogao.databinding.ApplyItemBinding;
import com.vallavel.gaogao.viewmodel.MySignViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 我的报名: rows of item_my_sign; a tap opens the event.
 */
public final class MySignAdapter extends BAdapter<ApplyListBean, BaseDataBindingHolder<ApplyItemBinding>> {
    /**
     * Bound into each row for the layout's own binding expressions; the tap handler does not use
     * it.
     */
    private final MySignViewModel viewModel;

    public MySignAdapter(MySignViewModel viewModel) {
        super(R.layout.item_my_sign);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ApplyItemBinding> holder, ApplyListBean item) {
        ApplyItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setApply(item);
            binding.setViewModel(viewModel);
            binding.setPosition(holder.getAdapterPosition());
            binding.textView.setText(item.getTitle());
        }
        // Attached outside the null check, so the row still opens the event when the binding is
        // missing; the bean captured at bind time supplies activity_id as "id".
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            IntentNavigator.startActivityWithBundle(getContext(), MoveDetailsActivity.class,
                    new BundleBuilder().addString("id", item.getActivity_id()).getBundle());
            return Unit.INSTANCE;
        });
    }
}
