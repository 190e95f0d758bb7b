/*
 * Shows the system message list screen under a fixed title by plugging SystemMsgVModel,
 * SystemMsgAdapter and the SystemMsgBinding layout into BaseListActivity.
 */
package com.vallavel.gaogao.activity;

import com.vallavel.gaogao.adapter.SystemMsgAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.SystemMsgBinding;
import com.vallavel.gaogao.viewmodel.SystemMsgVModel;

public final class SystemMsgActivity extends  BaseListActivity<SystemMsgVModel, SystemMsgAdapter, SystemMsgBinding> {


    @Override
    protected SystemMsgBinding binding() {
        SystemMsgBinding inflate = SystemMsgBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public String title() {
        return "系统消息";
    }

    @Override
    protected Class<SystemMsgVModel> vmClass() {
        return SystemMsgVModel.class;
    }

    @Override
    public SystemMsgAdapter initAdapter() {
        // The adapter receives the same view model instance that getVm() returns for this screen.
        return new SystemMsgAdapter(getVm());
    }

}
