/*
 * Shows one list of sign records filtered by the "selType" argument, which becomes the view
 * model's apply type. The view model reports deleted positions, and the fragment removes those
 * rows from the adapter. RxBus events scroll the list to the top when they name this fragment's
 * tab, or mark the user as a member and reload after payment.
 */
package com.vallavel.gaogao.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.adapter.MySignAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.MySignBinding;
import com.vallavel.gaogao.viewmodel.MySignViewModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public final class MySignFragment extends BaseAppListFragment<MySignViewModel, MySignAdapter, MySignBinding> {

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        Bundle bundle = getArguments();
        getVm().setApplyType(bundle==null ? null: bundle.getString("selType"));
    }

    @Override
    protected void init(@Nullable Bundle state) {
        super.init(state);
        // Gives the view model the sign layout as its dialog parent before any deletion is
        // observed.
        getVm().setDialogParent(getBinding().signLayout);
        getVm().getDeletedPosition().observe(this,(i)->{
            // Any exception from removeAt, for example for a position outside the current data, is
            // swallowed and the list stays as it was.
            try {
                adapter().removeAt(i);
            } catch (Exception e) {

            }
        });
    }

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(@NonNull String tab) {
        // Tab index and apply type are offset by one: tab "0" pairs with type "1", "1" with "2"
        // and "2" with "3", so only the fragment whose type pairs with the tab scrolls.
        if (tab.equals("0") && "1".equals(getVm().getApplyType())) {
            if (getBinding().signList != null) {
                getBinding().signList.smoothScrollToPosition(0);
            }
        }

        if (tab.equals("1") && "2".equals(getVm().getApplyType())) {
            if (getBinding().signList != null) {
                getBinding().signList.smoothScrollToPosition(0);
            }
        }

        if (tab.equals("2") && "3".equals(getVm().getApplyType())) {
            if (getBinding().signList != null) {
                getBinding().signList.smoothScrollToPosition(0);
            }
        }
    }

    @Subscribe(tags = @Tag("PAY_COMPLETE"))
    public final void setPayComplete(@NonNull String type){
        // Stores member as true before refreshing, so the reload runs with the flag already set.
        MMKV.defaultMMKV().putBoolean("member",true);
        onRefresh();
    }

    @NonNull
    @Override protected Class<MySignViewModel> vmClass() {
        return MySignViewModel.class;
    }

    @NonNull
    @Override protected MySignBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        MySignBinding binding = MySignBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override public boolean isRxbus() {
        return true;
    }

    @Override public MySignAdapter initAdapter() {
        return new MySignAdapter(getVm());
    }
}
