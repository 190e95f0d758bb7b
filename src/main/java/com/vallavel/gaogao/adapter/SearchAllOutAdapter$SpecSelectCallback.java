/*
 * Spec-selection callback that adds the chosen spec of one search result to the cart through the
 * adapter's view model.
 */
package com.vallavel.gaogao.adapter;

import com.vallavel.gaogao.listener.OnSpecSelectedListener;
import com.vallavel.gaogao.model.ElSearchBean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAllOutAdapter$SpecSelectCallback implements OnSpecSelectedListener {
    final SearchAllOutAdapter adapter;
    final ElSearchBean bean;

    SearchAllOutAdapter$SpecSelectCallback(SearchAllOutAdapter adapter, ElSearchBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSpecSelected(String specItemId, String specName, String num, String sellPrice, String specCover) {
        Intrinsics.checkNotNullParameter(num, "num");
        Intrinsics.checkNotNullParameter(sellPrice, "sell_price");
        Intrinsics.checkNotNullParameter(specCover, "specCover");
        // num, sell price and cover are checked non-null first. Only the spec id and num reach
        // addToCart, together with the result id; spec name, price and cover go unused.
        this.adapter.getVm().addToCart(this.bean.get_source().getId(), specItemId, num);
    }
}
