/*
 * Paged reply that takes total from total_count and the page size from page_num, ignoring the
 * pageSize argument.
 */
package com.torverio.base.net;

/**
 * 分页
 */
public final class PageListResp<D> extends Resp<PageListData<D>> {

    @Override
    public boolean more(int page, int pageSize) {
        // Example: page 3, page_num 10 and total_count 25 give 30 < 25, which is false.
        return page * ( data() == null ? 20 : data().getPage_num() ) < total();
    }
    @Override
    public int total() {

        final PageListData<D> data = data();
        return data == null ? 0 : data.getTotal_count();
    }
}
