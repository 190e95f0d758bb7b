/*
 * List screen titled "合集列表" that shows one classification's items through BaseListActivity,
 * SpCollViewModel and SpCollAdapter. Intent extras supply the "id", written to the view model in
 * __before, and the "title", written to dataLiveData in init. A double tap on the title bar
 * smooth-scrolls the list back to its first item.
 */
package com.vallavel.gaogao.activity.supplier;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.adapter.SpCollAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.SpCollBinding;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.SpCollViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 供应商
 */
public final class SpCollActivity  extends BaseListActivity<SpCollViewModel, SpCollAdapter, SpCollBinding> {

    @Nullable
    @Override
    public String title() {
        return "合集列表";
    }

    @Nullable
    @Override
    protected Class<SpCollViewModel> vmClass() {
        return SpCollViewModel.class;
    }


    @Override
    public void __before() {
        super.__before();
        SpCollViewModel vm = getVm();
        Bundle extras = getIntent().getExtras();
        // If the extras or the "id" key are missing, the classify id is set to null.
        vm.setClassifyId(extras == null ? null : extras.getString("id"));
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);

        MutableLiveData<String> dataLiveData = getVm().getDataLiveData();
        Bundle extras = getIntent().getExtras();
        // The "title" extra goes into dataLiveData, or null when it is absent.
        dataLiveData.setValue(extras == null ? null : extras.getString("title"));

    }

    @Override
    public void listeners() {
        super.listeners();

        RelativeLayout it = titleBar();

        // titleBar() can return null. In that case no double-tap handler is attached.
        if (it != null) {
            DoubleTapTouchListener doubleTapTouchListener = new DoubleTapTouchListener(() -> {
                if (getBinding().recyclerView != null) {
                    getBinding().recyclerView.smoothScrollToPosition(0);
                }
            });
            it.setOnTouchListener(doubleTapTouchListener);
        }
    }

    @NotNull
    @Override
    public SpCollAdapter initAdapter() {
        // The adapter receives the view model itself rather than a separate data list.
        return new SpCollAdapter(getVm());
    }

    @NotNull
    @Override
    protected SpCollBinding binding() {
        return SpCollBinding.inflate(getLayoutInflater());
    }
}
