/*
 * Shows a list driven by CarryListVModel, with a CarryListAdapter built on that same view model
 * and a FragmentCarryListBinding layout. init passes the binding's emptyLayout to the view model
 * after the base setup. Two RxBus subscriptions react to events posted elsewhere in the app:
 * MOVE_ORDER_STATUS reloads the list through onRefresh, and SCOLLOW_TOP scrolls it back to the
 * first item.
 */
package com.vallavel.gaogao.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.vallavel.gaogao.adapter.CarryListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.FragmentCarryListBinding;
import com.vallavel.gaogao.vmodel.CarryListVModel;

/**
 * 线下订单: the sign-up orders paid by remittance (page 1 of the order screens).
 */
public final class OrderTabsFragment extends BaseAppListFragment<CarryListVModel, CarryListAdapter, FragmentCarryListBinding> {

    @Override
    protected void init(@Nullable Bundle state) {
        super.init(state);
        getVm().setLayout(getBinding().emptyLayout);
    }

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = @Tag("MOVE_ORDER_STATUS"))
    public final void moveOrderStatus(@NonNull String type) {
        // The payload is ignored, so every post on this tag calls onRefresh whatever the string
        // is.
        onRefresh();
    }

    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(@NonNull String type) {
        // Only the value "1" scrolls the list; any other value posted on the shared tag, such as
        // "0", leaves the position alone.
        if (type.equals("1")) {
            getBinding().recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @NonNull
    @Override
    protected Class<CarryListVModel> vmClass() {
        return CarryListVModel.class;
    }

    @NonNull
    @Override
    protected FragmentCarryListBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return FragmentCarryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public CarryListAdapter initAdapter() {
        // The adapter gets the fragment's own view model instance rather than a new one.
        return new CarryListAdapter(getVm());
    }
}
