package com.torverio.base.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;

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

    /** Shows the "nothing here" page (the same layout as the LoadSir empty state) in place of the rows. */
    public void showEmptyView() {
        setEmptyView(R.layout.layout_empty);
    }

    /** A short toast over the list (e.g. a row whose content is offline). */
    public void toast(String msg) {
        com.torverio.base.util.ToastUtils.showText(getContext(), msg);
    }
}
