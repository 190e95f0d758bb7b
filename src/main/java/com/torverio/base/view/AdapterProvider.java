package com.torverio.base.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torverio.base.net.IResp;

/**
 * A list page: the paged repository fills its adapter and hands it each page's reply.
 */
public interface AdapterProvider<A extends BaseQuickAdapter<?, ?>> extends BaseView {
    A adapter();

    void onListReceive(IResp<?> res);
}
