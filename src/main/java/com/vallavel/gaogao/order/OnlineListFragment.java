/*
 * Shows one page of orders filtered by the "state" argument, which is passed to the view model as
 * its status filter. The view model also gets the container view. RxBus events refresh the list
 * after an order status change or a payment, and scroll it to the top for tab "0".
 */
package com.vallavel.gaogao.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.adapter.OnlineListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.OnlineListBinding;
import com.vallavel.gaogao.viewmodel.OrderListViewModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public final class OnlineListFragment extends BaseAppListFragment<OrderListViewModel, OnlineListAdapter, OnlineListBinding> {

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing bundle leaves the filter null.
        getVm().setStatusFilter(bundle==null ? null: bundle.getString("state"));
    }

    @Override
    protected void init(@Nullable Bundle state) {
        super.init(state);
        getVm().setContainer(getBinding().container);
    }

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = @Tag("MOVE_ORDER_STATUS"))
    public final void moveOrderStatus(@NonNull String type) {
        // When exactly one row is held the adapter is emptied first; in every other case,
        // including no data, only the refresh runs.
        if (this.adapter().getData() != null && this.adapter().getData().size() == 1) {
            this.adapter().reset();
            onRefresh();
        }else{
            onRefresh();
        }
    }

    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(@NonNull String type) {
        // Only the "0" event scrolls; any other tab value leaves the list where it is.
        if (type.equals("0")) {
            if (getBinding().recyclerView != null) {
                getBinding().recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Subscribe(tags = @Tag("PAY_COMPLETE"))
    public final void setPayComplete(@NonNull String type){
        onRefresh();
    }

    @NonNull
    @Override
    protected Class<OrderListViewModel> vmClass() {
        return OrderListViewModel.class;
    }

    @NonNull
    @Override
    protected OnlineListBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        OnlineListBinding binding = OnlineListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override public boolean isRxbus() {
        return true;
    }

    @Override
    public OnlineListAdapter initAdapter() {
        return new OnlineListAdapter(getVm());
    }
}
