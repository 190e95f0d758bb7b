/*
 * Binds each member recharge order row by handing the MemberList bean and the shared
 * MemberOrderVModel to the item_member_recharge binding; all text and taps come from the layout's
 * binding expressions.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MemberListItemBinding;
import com.vallavel.gaogao.model.MemberList;
import com.vallavel.gaogao.viewmodel.MemberOrderVModel;
import com.torverio.base.base.BAdapter;

/**
 * 会员充值订单：每个订单一行，行内的状态与点击交给 MemberOrderVModel。
 */
public final class MemberRechargeAdapter extends BAdapter<MemberList, BaseDataBindingHolder<MemberListItemBinding>> {
    /**
     * One view model for all rows; it is what the layout's binding expressions call.
     */
    private final MemberOrderVModel vm;

    public MemberRechargeAdapter(MemberOrderVModel vm) {
        super(R.layout.item_member_recharge);
        this.vm = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MemberListItemBinding> holder, MemberList item) {
        MemberListItemBinding binding = holder.getDataBinding();
        // Without a data binding, the row stays as inflated.
        if (binding == null) return;
        binding.setMemberList(item);
        binding.setViewModel(vm);
    }
}
