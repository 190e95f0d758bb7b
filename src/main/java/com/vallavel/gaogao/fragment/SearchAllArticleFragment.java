/*
 * Shows article search results in a list backed by SearchAllForumVModel, whose search type is set
 * to "article" before setup. The first keyword and sort type come from a SearchKeyBean stored as
 * JSON in MMKV under "searchBean", if one exists. Later searches arrive as SEARCH_ALL_KEYS bus
 * events. Each one updates the view model, clears the adapter and refreshes the list. A
 * PAY_COMPLETE event only sets a membership flag in MMKV, and a top button scrolls the list back
 * to its first row.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.vallavel.gaogao.adapter.SearchAllArticleAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.SearchallForumBinding;
import com.vallavel.gaogao.model.bean.SearchKeyBean;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.tencent.mmkv.MMKV;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchAllArticleFragment extends BaseAppListFragment<SearchAllForumVModel, SearchAllArticleAdapter, SearchallForumBinding> {
    private static final String SEARCH_ALL_KEYS = "SEARCH_ALL_KEYS";
    private static final String PAY_COMPLETE = "PAY_COMPLETE";

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<SearchAllForumVModel> vmClass() {
        return SearchAllForumVModel.class;
    }

    @Override
    protected SearchallForumBinding binding(LayoutInflater inflater, ViewGroup container) {
        return SearchallForumBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchAllArticleAdapter initAdapter() {
        return new SearchAllArticleAdapter();
    }

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        getVm().setSearchType("article");
        // A null or empty stored value skips the restore step, so the view model keeps its own
        // keyword and page values.
        String data = MMKV.defaultMMKV().getString("searchBean", null);
        boolean isBlank = (data == null || data.length() == 0);
        if (!isBlank) {
            Gson gson = new Gson();
            // Gson maps the saved JSON back to a SearchKeyBean, whose name and sort type seed the
            // first query.
            SearchKeyBean bean = gson.fromJson(data, SearchKeyBean.class);
            getVm().setKeyword(bean.getName());
            getVm().setPage(bean.getSortType());
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void listeners() {
        super.listeners();
        // 200L is the wait argument given to QMUI's onClick helper for this button.
        ViewKtKt.onClick(getBinding().imgGoTop, 200L,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        getBinding().forumList.smoothScrollToPosition(0);
                        return Unit.INSTANCE;
                    }
                });
    }

    @Subscribe(tags = {@Tag(PAY_COMPLETE)})
    public final void setPayComplete(String msg) {
        // The message payload is ignored, and any PAY_COMPLETE event sets "member" to true.
        MMKV.defaultMMKV().putBoolean("member", true);
    }

    @Subscribe(tags = {@Tag(SEARCH_ALL_KEYS)})
    public final void searchAllKeys(SearchKeyBean searchKeyBean) {
        getVm().setKeyword(searchKeyBean.getName());
        getVm().setPage(searchKeyBean.getSortType());
        // The adapter is cleared before onRefresh so rows from the previous keyword are not left
        // beside the new results.
        adapter().reset();
        onRefresh();
    }
}
