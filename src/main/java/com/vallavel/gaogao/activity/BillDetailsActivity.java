/*
 * Invoice detail screen. init stores the "id" extra as the bill id, asks the view model to load
 * that bill, and maps the loaded detail's status to the title and link texts.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityBillDetailsBinding;
import com.vallavel.gaogao.viewmodel.BillDetailsViewModel;

public final class BillDetailsActivity extends BaseActivity<BillDetailsViewModel, ActivityBillDetailsBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        BillDetailsViewModel vm = this.getVm();
        Bundle extras = this.getIntent().getExtras();
        // Null when there are no extras, in which case loadBillInfo runs with a null id.
        vm.setBillId(extras == null ? null : extras.getString("id"));
        this.getVm().loadBillInfo();
        this.getVm().getDetail().observe(this, it -> {
            // Status 0 shows the "applying, please wait" texts; every other status, such as 1,
            // shows the invoiced texts.
            if (it.getStatus() == 0) {
                BillDetailsActivity.this.getVm().getTitleText().setValue("申请中");
                BillDetailsActivity.this.getVm().getLinkText().setValue("正在开票,请耐心等待");
            } else {
                BillDetailsActivity.this.getVm().getTitleText().setValue("已开票");
                BillDetailsActivity.this.getVm().getLinkText().setValue("订单已开票");
            }

        });
    }

    @Override
    public String title() {
        return "发票详情";
    }

    @Override
    protected ActivityBillDetailsBinding binding() {
        ActivityBillDetailsBinding inflate = ActivityBillDetailsBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    protected Class<BillDetailsViewModel> vmClass() {
        return BillDetailsViewModel.class;
    }
}
