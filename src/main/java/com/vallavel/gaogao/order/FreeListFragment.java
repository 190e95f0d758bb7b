/*
 * Shows a list screen built on BaseAppListFragment, supplying only the view model class, the
 * binding and an adapter constructed around the view model. Two bus events act on it: every
 * MOVE_ORDER_STATUS post refreshes the list whatever its payload, and SCOLLOW_TOP can scroll
 * freeList back to its first row.
 */
package com.vallavel.gaogao.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.vallavel.gaogao.adapter.FreeListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.FragmentFreeListBinding;
import com.vallavel.gaogao.viewmodel.FreeListVModel;

/**
 * 免费报名: the free sign-up orders (page 2 of the order screens).
 */
public final class FreeListFragment extends BaseAppListFragment<FreeListVModel, FreeListAdapter, FragmentFreeListBinding> {

    @Override
    public String title() {
        return null;
    }

    @Subscribe(tags = @Tag("MOVE_ORDER_STATUS"))
    public final void moveOrderStatus(@NonNull String type) {
        onRefresh();
    }

    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(@NonNull String type) {
        // Only the value "2" scrolls this list; any other value is ignored.
        if (type.equals("2")) {
            getBinding().freeList.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @NonNull
    @Override
    protected Class<FreeListVModel> vmClass() {
        return FreeListVModel.class;
    }

    @NonNull
    @Override
    protected FragmentFreeListBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return FragmentFreeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public FreeListAdapter initAdapter() {
        return new FreeListAdapter(getVm());
    }
}
