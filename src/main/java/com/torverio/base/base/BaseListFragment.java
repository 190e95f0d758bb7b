/*
 * List screen built on BaseFragment: initView creates the adapter from initAdapter and attaches it
 * to the view with id recycler_view, then listeners sets up paging so each load-more request calls
 * the view model's reqMore. BaseFragment runs initView before listeners, so a subclass overriding
 * initView must call super or mAdapter is still null when listeners runs.
 */
package com.torverio.base.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torverio.base.inter.BaseMarker;
import com.torverio.base.net.IResp;
import com.torverio.base.view.AdapterProvider;
import com.vallavel.gaogao.R;

/**
 * list fragment
 */
public abstract class BaseListFragment<VM extends BRViewModel<?>, A extends BaseQuickAdapter<?, ? extends BaseViewHolder>, B extends ViewDataBinding> extends BaseFragment<VM, B> implements AdapterProvider<A> {

    protected A mAdapter;
    private RecyclerView recyclerView;


    @Override
    protected Class<VM> vmClass() {
        return (Class<VM>) (Class) BRViewModel.class;
    }

    public abstract A initAdapter();

    public void initView(View view) {
        super.initView(view);


        // The RecyclerView is optional; without it the adapter is built but never shown.
        this.recyclerView = (view == null ? null : (RecyclerView) view.findViewById(R.id.recycler_view));
        // initAdapter must not return null, because the next line uses the adapter at once.
        this.setMAdapter(initAdapter());
        getMAdapter().getLoadMoreModule().setEnableLoadMore(this.needLoadMore());

        if (null != this.recyclerView) {
            this.recyclerView.setAdapter(getMAdapter());
        }


    }

    @Override
    public void listeners() {
        super.listeners();

        // Keeps load-more from firing by itself when the first page does not fill the screen.
        getMAdapter().getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        getMAdapter().getLoadMoreModule().setEnableLoadMore(this.needLoadMore());
        if (this.needLoadMore()) {
            // Registered only when paging is on; loadMore forwards to reqMore on the view model.
            getMAdapter().getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        }

    }

    public boolean needLoadMore() {
        return true;
    }

    public void loadMore() {
        vm.reqMore();
    }

    public void onListReceive(IResp<?> list) {
    }

    public void getTotal(int total) {

    }

    public boolean isNeedRefresh() {
        return true;
    }

    @Override
    public abstract BaseMarker user();

    @Override
    public A adapter() {
        return this.getMAdapter();
    }

    protected final A getMAdapter() {
        return mAdapter;
    }

    protected final void setMAdapter(A adapter) {

        this.mAdapter = adapter;
    }

}
