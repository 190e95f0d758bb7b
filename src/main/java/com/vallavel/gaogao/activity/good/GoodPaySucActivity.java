/*
 * Shows the payment-success screen. It ties PayCompleteVModel to the ActivityGoodSuccessBinding
 * layout, which is inflated from the activity's layout inflater, and gives the page a fixed title.
 * Its init adds nothing to the base setup.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityGoodSuccessBinding;
import com.vallavel.gaogao.viewmodel.PayCompleteVModel;

public final class GoodPaySucActivity extends BaseActivity<PayCompleteVModel, ActivityGoodSuccessBinding> {

    @Override
    protected Class<PayCompleteVModel> vmClass() {
        return PayCompleteVModel.class;
    }

    @Override
    public String title() {
        return "支付成功";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

    }

    @Override
    protected ActivityGoodSuccessBinding binding() {
        return ActivityGoodSuccessBinding.inflate(getLayoutInflater());
    }
}
