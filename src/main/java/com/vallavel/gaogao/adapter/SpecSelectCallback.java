/*
 * Receives the spec chosen in a goods search row's SpecPopup and adds that goods item to the cart
 * through the adapter's view model.
 */
package com.vallavel.gaogao.adapter;

import com.vallavel.gaogao.listener.OnSpecSelectedListener;
import com.vallavel.gaogao.model.ElSearchBean;

public final class SpecSelectCallback implements OnSpecSelectedListener {
    final SearchGoodAdapter adapter;
    final ElSearchBean item;

    SpecSelectCallback(SearchGoodAdapter adapter, ElSearchBean elSearchBean) {
        this.adapter = adapter;
        this.item = elSearchBean;
    }

    @Override
    public void onSpecSelected(String spec, String specName, String num, String sell_price, String specCover) {
        // Only spec and num are forwarded, together with the source id. specName, sell_price and
        // specCover are not used.
        this.adapter.getViewModel().addToCart(this.item.get_source().getId(), spec, num);
    }
}
