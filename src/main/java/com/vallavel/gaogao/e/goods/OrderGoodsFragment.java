/*
 * Lists goods orders through OrderViewModel and GoodAllAdapter, filtered by the "status" argument
 * and the stored "searchOrder" string. In __before the status becomes the search keyword and the
 * stored string the order status; status "-1" clears the order type, and status "8" becomes a null
 * keyword with order type "1". Several RxBus events and the view model's operationDone data all
 * trigger the same refresh, which first resets the adapter when it holds exactly one item.
 * Logistics data from the view model opens a popup for the selected order, anchored to the content
 * layout.
 */
package com.vallavel.gaogao.e.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallavel.gaogao.adapter.GoodAllAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.GoodAllBinding;
import com.vallavel.gaogao.utils.dialog2.LogisticsPopups;
import com.vallavel.gaogao.viewmodel.OrderViewModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * 商品所有订单
 */

public final class OrderGoodsFragment extends BaseAppListFragment<OrderViewModel, GoodAllAdapter, GoodAllBinding> {


    @Override
    protected GoodAllBinding binding(final LayoutInflater inflater, final ViewGroup container) {
        GoodAllBinding goodBinding = GoodAllBinding.inflate(getLayoutInflater());
        return goodBinding;
    }

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // Missing arguments give a null keyword, which matches neither special case below.
        getVm().setSearchKeyword(getArguments() == null ? null : getArguments().getString("status"));
        getVm().setOrderStatus(MMKV.defaultMMKV().getString("searchOrder", null));
        // Status "-1" clears any order type.
        if ("-1".equals(getVm().getSearchKeyword()))
            getVm().setOrderType(null);
        //状态 "8" 改为按订单类型 "1" 查询
        if ("8".equals(getVm().getSearchKeyword())) {
            getVm().setSearchKeyword(null);
            getVm().setOrderType("1");
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = {@Tag(value = "REFRESH_GOOD_LIST")})
    public final void refreshGoodList(String type) {
        // When exactly one order is listed, the adapter is reset before refreshing; the same rule
        // repeats in each handler below and in onRefresh.
        if (((GoodAllAdapter) adapter()).getData().size() == 1) {
            adapter().reset();
        }
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "APPLY_GOOD_MONEY")})
    public final void applyGoodMoney(String type) {
        if (((GoodAllAdapter) adapter()).getData().size() == 1) {
            adapter().reset();
        }
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "PAY_COMPLETE")})
    public final void setPayComplete(String type) {
        if (((GoodAllAdapter) adapter()).getData().size() == 1) {
            adapter().reset();
        }
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        if (((GoodAllAdapter) adapter()).getData().size() == 1) {
            adapter().reset();
        }
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "MOVE_ORDER_STATUS")})
    public final void moveOrderStatus(String type) {
        if (((GoodAllAdapter) adapter()).getData().size() == 1) {
            adapter().reset();
        }
        onRefresh();
    }

    @Subscribe(tags = {@Tag(value = "SEARCH_ALL_GOOD")})
    public final void searchAllKeys(String flag) {
        // The payload replaces the order status, and the adapter is always reset, so old search
        // results are dropped.
        getVm().setOrderStatus(flag);
        adapter().reset();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // This check runs after the base refresh, so a list still holding a single item is reset
        // again at this point.
        if (((GoodAllAdapter) adapter()).getData().size() == 1) {
            adapter().reset();
        }
    }

    @Override
    public GoodAllAdapter initAdapter() {
        return new GoodAllAdapter(getVm());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Hands the content layout to the view model as its anchor view.
        getVm().setAnchorView(getBinding().contentLayout);
        // A completed operation refreshes the list under the same one-item reset rule as the bus
        // events.
        getVm().getOperationDone().observe(this, flag -> {
            if (((GoodAllAdapter) adapter()).getData().size() == 1) {
                adapter().reset();
            }
            onRefresh();
        });
        // Each logistics result opens a popup for the view model's selected order, anchored to the
        // content layout.
        getVm().getLogisticsInfo().observe(this, data -> LogisticsPopups.INSTANCE.showPopup(context(), getVm().getSelectedOrder(), data, getBinding().contentLayout));
    }

    @Override
    protected Class<OrderViewModel> vmClass() {
        return OrderViewModel.class;
    }
}
