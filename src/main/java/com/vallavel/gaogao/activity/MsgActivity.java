/*
 * Message list screen built on the generic list base: it supplies the title string, the inflated
 * MessageListBinding, MsgViewModel as the view-model class, and a MsgAdapter built from that view
 * model.
 */
package com.vallavel.gaogao.activity;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.MsgAdapter;
import com.vallavel.gaogao.databinding.MessageListBinding;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public final class MsgActivity extends BaseListActivity<MsgViewModel, MsgAdapter,MessageListBinding> {

    @Override
    public String title() {
        return getString(R.string.msg);
    }

    @Override
    protected MessageListBinding binding() {
        return MessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<MsgViewModel> vmClass() {
        return MsgViewModel.class;
    }

    @Override
    public MsgAdapter initAdapter() {
        return new MsgAdapter(getVm());
    }

    @Override
    public boolean isRxbus() {
        return true;
    }
}
