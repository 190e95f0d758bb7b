/*
 * Paged reply whose total is the value nested in data, list, hits and total; it counts as 0 when
 * any level is missing.
 */
package com.torverio.base.net;

/**
 * 分页
 */
public final class PageHuntResp<D> extends Resp<PageHuntData<D>> {

    @Override
    public boolean more(int page, int pageSize) {
        // Example: page 2, pageSize 20 and total 45 give 40 < 45, so there are more pages.
        return page * pageSize < total();
    }
    @Override
    public int total() {
        PageHuntData<D> data = data();
        PageHuntData.ListBean<D> list = data == null ? null : data.getList();
        PageHuntData.HitsBean<D> hits = list == null ? null : list.getHits();
        PageHuntData.TotalBean totalBean = hits == null ? null : hits.getTotal();
        return totalBean == null ? 0 : totalBean.getValue();
    }
}
