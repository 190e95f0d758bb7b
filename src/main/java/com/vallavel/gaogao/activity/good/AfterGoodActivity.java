/*
 * Lists refund and after-sale records through the shared list base class. The view model's delete
 * result and the VIDEO_REFRESH_NUMBER bus event both lead to the same reload path, which resets
 * the adapter when it holds a single item and then calls onRefresh.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;

import com.vallavel.gaogao.adapter.AfterGoodAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.AfterGoodBinding;
import com.vallavel.gaogao.viewmodel.AfterGoodViewModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * 退款/售后页面
 */
public final class AfterGoodActivity extends BaseListActivity<AfterGoodViewModel, AfterGoodAdapter, AfterGoodBinding> {
   @Override
   public boolean isRxbus() {
       return true;
   }

   @Override
   protected Class<AfterGoodViewModel> vmClass() {
       return AfterGoodViewModel.class;
   }

   @Override
   public String title() {
       return "退款/售后";
   }

   @Override
   protected void init(Bundle savedInstanceState) {
       super.init(savedInstanceState);
       getVm().setContainer(getBinding().container);
       // A list with exactly one row is reset before it reloads, while a longer list only
       // refreshes; for example, 3 rows lead to onRefresh alone.
       getVm().getDeleteResult().observe(this, it -> {
           if (adapter().getData().size() == 1) {
               adapter().reset();
           }
           onRefresh();
       });
   }

   /**
    * Applies the same reset-then-refresh rule as the delete observer and ignores the keyMap
    * payload.
    */
   @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
   public final void videoRefreshNumber(String keyMap) {
       if (adapter().getData().size() == 1) {
           adapter().reset();
       }
       onRefresh();
   }


    @Override
    protected AfterGoodBinding binding() {
        AfterGoodBinding viewBinding = AfterGoodBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

   @Override
   public AfterGoodAdapter initAdapter() {
       return new AfterGoodAdapter(getVm());
   }
}
