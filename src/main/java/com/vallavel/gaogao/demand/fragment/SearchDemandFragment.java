/*
 * Shows demand search results through SearchDdVModel and SearchDdAdapter. In __before it seeds the
 * sort order from the "is_over" argument and the keyword from the stored "seDemand" string, which
 * is null when absent. RxBus events then change the keyword or page and reload, and "SCOLLOW_TOP"
 * scrolls the list back to its first row.
 */
package com.vallavel.gaogao.demand.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallavel.gaogao.adapter.SearchDdAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.SearchDdBinding;
import com.vallavel.gaogao.viewmodel.SearchDdVModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * 搜索需求列表
 */
public final class SearchDemandFragment extends BaseAppListFragment<SearchDdVModel, SearchDdAdapter, SearchDdBinding> {


    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // Missing arguments give a null sort order instead of throwing.
        getVm().setSortOrder(getArguments() == null ? null : getArguments().getString("is_over"));
        getVm().setKeyword(MMKV.defaultMMKV().getString("seDemand", null));
    }

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = {@Tag(value = "NEED_SEARCH_KEY")})
    public final void needSearchKey(String key) {
        // The adapter is reset before refreshing so results for the old keyword are cleared
        // instead of mixed with the new ones.
        getVm().setKeyword(key);
        adapter().reset();
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "NEED_SORT_TYPE")})
    public final void needSortType(String type) {
        // The payload must be a decimal integer string, for example "2" sets page 2; anything else
        // throws NumberFormatException. Unlike a keyword change, the adapter is not reset here.
        getVm().setPage(Integer.parseInt(type));
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "SCOLLOW_TOP")})
    public final void scollowTop(String type) {
        // Skips the scroll when the binding holds no recycler view.
        if (getBinding().recyclerView != null) {
            getBinding().recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public SearchDdAdapter initAdapter() {
        return new SearchDdAdapter(getVm());
    }

    @Override
    protected SearchDdBinding binding(final LayoutInflater inflater, final ViewGroup container) {
        SearchDdBinding searchBinding = SearchDdBinding.inflate(getLayoutInflater());
        return searchBinding;
    }

    @Override
    protected Class<SearchDdVModel> vmClass() {
        return SearchDdVModel.class;
    }

    @Override
    public void listeners() {
        // Only delegates to the base listeners.
        super.listeners();
    }
}
