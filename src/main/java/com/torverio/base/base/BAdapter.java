package com.torverio.base.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * List adapter of the app: a BaseQuickAdapter for one item layout with load-more, which the paged
 * repository drives through loadMoreModule.
 */
public abstract class BAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {
    public BAdapter(int layoutResId) {
        super(layoutResId);
    }
}
