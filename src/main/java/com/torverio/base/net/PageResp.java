/*
 * Paged reply whose total is data's count, or 0 when there is no data; more compares page times
 * pageSize with that total.
 */
package com.torverio.base.net;

/**
 * 分页
 */
public final class PageResp<D> extends Resp<PageData<D>> {

    @Override
    public boolean more(int page, int pageSize) {
        return page * pageSize < total();
    }

    @Override
    public int total() {
        final PageData<D> data = data();
        return data == null ? 0 : data.getCount();
    }
}
