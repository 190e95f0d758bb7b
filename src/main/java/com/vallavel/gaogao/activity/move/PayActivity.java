/*
 * Puts the MoveApply passed as the "data" extra into the view model's applyData. The screen closes
 * itself on either of two RxBus tags, PAY_COMPLETE_CLOSE or PAY_SING_CLOSE, and isRxbus returns
 * true so those subscriptions take part.
 */
package com.vallavel.gaogao.activity.move;

import android.os.Bundle;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityPayBinding;
import com.vallavel.gaogao.model.bean.MoveApply;
import com.vallavel.gaogao.viewmodel.PayVModel;

/**
 * 支付方式: the sign-up prepared by NowSignActivity ("data", a MoveApply) is sent with the chosen
 * channel, WeChat (3) or Alipay (4).
 */
public final class PayActivity extends BaseActivity<PayVModel, ActivityPayBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Missing extras leave applyData null; a "data" value that is not a MoveApply fails the
        // cast.
        getVm().getApplyData().setValue(extras == null ? null : (MoveApply) extras.getSerializable("data"));
    }

    @Subscribe(tags = {@Tag("PAY_COMPLETE_CLOSE")})
    public final void payCompleteClose(String type) {
        finish();
    }

    @Subscribe(tags = {@Tag("PAY_SING_CLOSE")})
    public final void paySingClose(String type) {
        finish();
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected ActivityPayBinding binding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<PayVModel> vmClass() {
        return PayVModel.class;
    }

    @Override
    public String title() {
        return "支付订单";
    }
}
