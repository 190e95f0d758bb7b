/*
 * Binds one row per member level and nests a price list inside it. Each bind builds a fresh
 * PriceAdapter for that level's price_arr, and a tap on a price passes both the level row's
 * current position and the price index to MemberViewModel.selectLevel. The inner adapter reads vm
 * and renewStatus from the enclosing instance, so both stay fixed for the adapter's life.
 */
package com.vallavel.gaogao.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.UserLevelBinding;
import com.vallavel.gaogao.databinding.UserLevelItemBinding;
import com.vallavel.gaogao.model.UserLevelBean;
import com.vallavel.gaogao.viewmodel.MemberViewModel;
import com.torverio.base.base.BAdapter;

/**
 * 开通会员：每个会员等级一行，行内是该等级的价格档位。点一个档位即选中（等级行号、档位序号交给 ViewModel）；
 * 可续费时（is_renew = 1）档位上显示续费价。
 */
public final class MemberAdapter extends BAdapter<UserLevelBean.ListBean, BaseDataBindingHolder<UserLevelBinding>> {
    private final MemberViewModel vm;
    /**
     * Boxed and may be null; only the value 1 lets renew prices show.
     */
    private final Integer renewStatus;

    public MemberAdapter(MemberViewModel vm, Integer renewStatus) {
        super(R.layout.item_member);
        this.vm = vm;
        this.renewStatus = renewStatus;
    }

    @Override
    protected void convert(BaseDataBindingHolder<UserLevelBinding> holder, UserLevelBean.ListBean item) {
        UserLevelBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setModel(item);
        binding.setPresenter(vm);
        // A new inner adapter per bind means a recycled row never keeps the prices of the level it
        // showed before.
        PriceAdapter prices = new PriceAdapter();
        binding.rvItemRcv.setAdapter(prices);
        prices.setList(item.getPrice_arr());
        // The outer position is read at tap time, so a price tap selects the level now in that
        // row; for example, level row 1 and price 2 give selectLevel(1, 2).
        prices.setOnItemClickListener((adapter, view, position) -> vm.selectLevel(holder.getAdapterPosition(), position));
    }

    /** The price choices of one level. */
    private final class PriceAdapter extends BAdapter<UserLevelBean.PriceArrBean, BaseDataBindingHolder<UserLevelItemBinding>> {
        PriceAdapter() {
            super(R.layout.item_member_to);
        }

        @Override
        protected void convert(BaseDataBindingHolder<UserLevelItemBinding> holder, UserLevelBean.PriceArrBean item) {
            UserLevelItemBinding binding = holder.getDataBinding();
            if (binding == null) return;
            binding.setPriceItem(item);
            binding.setViewModel(vm);
            // All three must hold: renewStatus not null, equal to 1, and a non-empty renew text;
            // renewStatus null or 0, or an empty renew, hides the renew part.
            boolean renew = renewStatus != null && renewStatus == 1 && !TextUtils.isEmpty(item.getRenew());
            binding.rightLayout.setVisibility(renew ? View.VISIBLE : View.GONE);
            // The label is set whatever the visibility, so a hidden layout still holds the renew
            // text.
            binding.label.setText(item.getRenew());
        }
    }
}
