/*
 * Shows search results of the "demand" type, using the same view model class and layout binding as
 * the forum search list. Before setup, it sets the search type. If a JSON search key is saved in
 * MMKV under "searchBean", it parses that key with Gson and copies its name and sort type into the
 * view model. Later, an RxBus event tagged "SEARCH_ALL_KEYS" replaces those values, resets the
 * adapter and reloads the list.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.vallavel.gaogao.adapter.SearchAllDemandAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.SearchallForumBinding;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;
import com.vallavel.gaogao.model.bean.SearchKeyBean;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchAllDemandFragment extends BaseAppListFragment<SearchAllForumVModel, SearchAllDemandAdapter, SearchallForumBinding> {
    @Override
    public boolean isRxbus() {
        // Answers true to the base class's RxBus flag, which the @Subscribe handler below is
        // written for.
        return true;
    }

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // Selects demand results; the forum fragment sets "forum" on the same view model class.
        getVm().setSearchType("demand");
        // Apply the stored search key, if there is one
        String data = MMKV.defaultMMKV().getString("searchBean", null);
        // The null check covers a missing key and the length check covers an empty one, so Gson
        // only parses non-empty text.
        if (data != null && data.length() != 0) {
            SearchKeyBean keyBean = new Gson().fromJson(data, SearchKeyBean.class);
            getVm().setKeyword(keyBean.getName());
            getVm().setPage(keyBean.getSortType());
        }
    }

    @Override
    protected Class<SearchAllForumVModel> vmClass() {
        return SearchAllForumVModel.class;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void listeners() {
        super.listeners();
        // Scroll the list back to the top
        ViewKtKt.onClick(getBinding().imgGoTop, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                getBinding().forumList.smoothScrollToPosition(0);
                // A Kotlin Function1 called from Java must return Unit, so the singleton is
                // returned.
                return Unit.INSTANCE;
            }
        });
    }

    @Subscribe(tags = @Tag("SEARCH_ALL_KEYS"))
    public void searchAllKeys(SearchKeyBean bean) {
        // The view model gets the new name and sort type before the reset and onRefresh, so the
        // reload uses the new search.
        getVm().setKeyword(bean.getName());
        getVm().setPage(bean.getSortType());
        adapter().reset();
        onRefresh();
    }

    @Override
    protected SearchallForumBinding binding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the fragment's own inflater and without the given parent; both arguments
        // go unused.
        SearchallForumBinding binding = SearchallForumBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public SearchAllDemandAdapter initAdapter() {
        return new SearchAllDemandAdapter();
    }


}
