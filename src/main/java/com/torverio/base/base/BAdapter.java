package com.torverio.base.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.torverio.base.util.ToastUtils;

/**
 * List adapter of the app: a BaseQuickAdapter for one item layout with load-more, which the paged
 * repository drives through loadMoreModule.
 */
public abstract class BAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {
    public BAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Drops the rows, so that the next refresh starts from an empty list. */
    public void reset() {
        setList(null);
    }

    /** Shows m as a short toast on the list's context, as the pages' toast(String) does. */
    public void toast(String m) {
        ToastUtils.showText(getContext(), m);
    }

    /** Shows the "nothing here" page (the same layout as the LoadSir empty state) in place of the rows. */
    public void showEmptyView() {
        setEmptyView(R.layout.layout_empty);
    }
}
