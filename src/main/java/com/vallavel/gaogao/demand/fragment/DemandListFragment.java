/*
 * Shows the demand list through DemandListVModel and DemandListAdapter. In __before, after the
 * base call, it copies the "is_over" argument into the view model's category and picks the
 * keyword: the stored "digit" string when no "token" is stored, otherwise the current user's id.
 * An RxBus "SCOLLOW_TOP" event scrolls the list back to its first row.
 */
package com.vallavel.gaogao.demand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallavel.gaogao.adapter.DemandListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.DemandListBinding;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.vmodel.DemandListVModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * 需求
 */

public final class DemandListFragment extends
        BaseAppListFragment<DemandListVModel, DemandListAdapter, DemandListBinding> {


    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // Missing arguments give a null category instead of throwing.
        getVm().setCategory(getArguments() == null ? null : getArguments().getString("is_over"));
        // decodeString defaults to "", and TextUtils.isEmpty treats a null or "" token the same,
        // so either one selects the "digit" branch.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("token", "")))
            getVm().setKeyword(MMKV.defaultMMKV().getString("digit", ""));
        else {
            User user = User.get();
            // With a token but no current user, the keyword becomes null.
            getVm().setKeyword(user == null ? null : user.id);
        }
    }

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = @Tag(value = "SCOLLOW_TOP"))
    public final void scollowTop(String type) {
        // Scrolls whatever the event payload is, since the string is ignored.
        getBinding().recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public DemandListAdapter initAdapter() {
        return new DemandListAdapter(getVm());
    }

    @Override
    protected DemandListBinding binding(final LayoutInflater inflater, final ViewGroup container) {
        // Inflates with the fragment's own inflater and ignores both parameters, so the root is
        // not attached to container.
        DemandListBinding demandBinding = DemandListBinding.inflate(getLayoutInflater());
        return demandBinding;
    }

    @Override
    protected Class<DemandListVModel> vmClass() {
        return DemandListVModel.class;
    }
}
