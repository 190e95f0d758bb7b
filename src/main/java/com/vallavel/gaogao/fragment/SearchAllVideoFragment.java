/*
 * Shows video search results. Before setup it sets the view model's search type to "video". When
 * MMKV holds a non-empty "searchBean" JSON string, it restores that bean's name as the keyword and
 * passes its sort type to setPage. A SEARCH_ALL_KEYS event sets the same two values from the
 * posted bean and reloads the list. The go-top button scrolls forumList back to its first row.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.vallavel.gaogao.adapter.SearchAllVideoAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.SearchallForumBinding;
import com.vallavel.gaogao.model.bean.SearchKeyBean;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 搜索 视频
 */
public final class SearchAllVideoFragment
        extends
        BaseAppListFragment<SearchAllForumVModel, SearchAllVideoAdapter, SearchallForumBinding> {

    @Override
    public void __before(Bundle state) {
        super.__before(state);
        getVm().setSearchType("video");
        String json = MMKV.defaultMMKV().getString("searchBean", null);
        // isEmpty stays true both for a missing key, which returns null, and for an empty string;
        // in either case the keyword and page are left untouched.
        boolean isEmpty = true;
        if (json != null && json.length() != 0) {
            isEmpty = false;
        }

        if (!isEmpty) {
            SearchKeyBean keyBean = new Gson().fromJson(json, SearchKeyBean.class);
            getVm().setKeyword(keyBean.getName());
            getVm().setPage(keyBean.getSortType());
        }
    }

    @Override
    protected void init(Bundle state) {
        super.init(state);
    }

    @Override
    public void listeners() {
        super.listeners();
        ImageView imgGoTop = getBinding().imgGoTop;
        // GoTopClick implements Function1 because the onClick extension takes a Kotlin lambda,
        // which Java code passes as a function object.
        ViewKtKt.onClick(imgGoTop, 200L,
                new GoTopClick());

    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Subscribe(
            tags = {@Tag(
                    value = "SEARCH_ALL_KEYS"
            )}
    )
    public final void searchAllKeys(SearchKeyBean bean) {
        // The keyword and sort type are set before reset and onRefresh, so the reload requests the
        // new search.
        getVm().setKeyword(bean.getName());
        getVm().setPage(bean.getSortType());
        Log.e("-dev-", "---------: ");
        this.adapter().reset();
        this.onRefresh();
    }

    @Subscribe(
            tags = {@Tag(
                    value = "PAY_COMPLETE"
            )}
    )
    public final void setPayComplete(String type) {
        // The type value is ignored, so any payment-complete event stores the member flag.
        MMKV.defaultMMKV().putBoolean("member", true);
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
    protected SearchallForumBinding binding(LayoutInflater inflater, ViewGroup container) {
        return SearchallForumBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchAllVideoAdapter initAdapter() {
        return new SearchAllVideoAdapter();
    }

    private final class GoTopClick implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            getBinding().forumList.smoothScrollToPosition(0);
            // Unit.INSTANCE is the value that a Kotlin function returning Unit must give back when
            // it is written in Java.
            return Unit.INSTANCE;
        }

    }
}
