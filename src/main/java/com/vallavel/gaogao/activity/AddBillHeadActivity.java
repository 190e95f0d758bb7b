/*
 * Invoice header form. When opened with a "data" extra, it decodes that extra as BillHeadBean JSON
 * and copies the id, header text, taxpayer number and email into the view model. Without extras,
 * or without that key, the view model keeps its starting state and the form is empty.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityBillHeadBinding;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.viewmodel.AddBillHeadVModel;

public final class AddBillHeadActivity extends BaseActivity<AddBillHeadVModel, ActivityBillHeadBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        String extraData;
        if (getIntent().getExtras() == null) {
            extraData = null;
        } else {
            Bundle extras = getIntent().getExtras();
            extraData = extras.getString("data");
        }

        // The item's id is handed to setCategory, while header, identify_number and email go to
        // title, taxpayerId and email.
        if (extraData != null) {
            BillHeadBean item = new Gson().fromJson(extraData, BillHeadBean.class);
            this.getVm().setCategory(item.getId());
            this.getVm().setTitle(item.getHeader());
            this.getVm().setTaxpayerId(item.getIdentify_number());
            this.getVm().setEmail(item.getEmail());
        }
    }

    @Override
    public String title() {
        return "发票抬头";
    }

    @Override
    protected ActivityBillHeadBinding binding() {
        ActivityBillHeadBinding inflate = ActivityBillHeadBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    protected Class<AddBillHeadVModel> vmClass() {
        return AddBillHeadVModel.class;
    }
}
