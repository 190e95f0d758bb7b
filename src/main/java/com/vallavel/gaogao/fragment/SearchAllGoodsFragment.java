/*
 * Shows goods results for the shared all-search screen. Setup fixes the view model's search type
 * to "goods" and restores the last keyword and sort type, which are stored as JSON under
 * "searchBean" in the default MMKV store. Later searches arrive as SEARCH_ALL_KEYS bus events,
 * which update the same view model fields, reset the adapter and refresh the list.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.vallavel.gaogao.adapter.SearchAllGoodsAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.SearchallForumBinding;
import com.vallavel.gaogao.model.bean.SearchKeyBean;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchAllGoodsFragment extends BaseAppListFragment<SearchAllForumVModel, SearchAllGoodsAdapter, SearchallForumBinding> {
    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // The type is set unconditionally, before the saved-search check.
        getVm().setSearchType("goods");
        String data = MMKV.defaultMMKV().getString("searchBean",null);
        // A missing or empty stored string leaves keyword and sort type at the view model's own
        // defaults; otherwise the saved sort type goes to the view model through setPage.
        if(!(data==null||data.length()==0)){
            SearchKeyBean bean=new Gson().fromJson(data,SearchKeyBean.class);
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
        ImageView imgTop=getBinding().imgGoTop;
        // Tapping the button scrolls the list back to the top
        ViewKtKt.onClick(imgTop, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getBinding().forumList.smoothScrollToPosition(0);
                return Unit.INSTANCE;
            }
        });
    }
    @Subscribe(tags = {@Tag("SEARCH_ALL_KEYS")})
    public final void searchAllKeys(SearchKeyBean bean){
        getVm().setKeyword(bean.getName());
        getVm().setPage(bean.getSortType());
        adapter().reset();
        onRefresh();
    }
    @Override
    protected SearchallForumBinding binding(LayoutInflater inflater, ViewGroup parent) {
        // The inflater and parent arguments are not used; the layout is inflated with the
        // fragment's own inflater and no parent.
        return SearchallForumBinding.inflate(getLayoutInflater());
    }

    @Override
    public SearchAllGoodsAdapter initAdapter() {
        // The adapter receives the same view model instance this fragment configures.
        return new SearchAllGoodsAdapter(getVm());
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected Class<SearchAllForumVModel> vmClass() {
        return SearchAllForumVModel.class;
    }
    @Override
    public boolean isRxbus() {
        return true;
    }
}
