/*
 * Shows a list screen whose view model keyword comes from the "module" string in the fragment
 * arguments. The base list fragment drives the screen using the binding, adapter and view model
 * class supplied here.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallavel.gaogao.adapter.HotListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.HotListBinding;
import com.vallavel.gaogao.viewmodel.HotListVModel;

public final class HotListFragment extends BaseAppListFragment<HotListVModel, HotListAdapter, HotListBinding> {

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // Runs after the base setup. With no arguments bundle the keyword is set to null rather
        // than left untouched.
        getVm().setKeyword(getArguments() != null ? getArguments().getString("module") : null);
    }

    @Override
    protected HotListBinding binding(LayoutInflater inflater, ViewGroup parent) {
        return HotListBinding.inflate(getLayoutInflater());
    }

    @Override
    public HotListAdapter initAdapter() {
        return new HotListAdapter(getVm());
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected Class<HotListVModel> vmClass() {
        return HotListVModel.class;
    }
}
