/*
 * Shows the result screen after a registration step and adapts its texts to the "type" extra.
 * Whenever the screen is left by the back icon or the back key, it posts PAY_SING_CLOSE before
 * finishing, so SignActivity, which subscribes to that tag, closes too.
 */
package com.vallavel.gaogao.activity.move;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityPaySuccessBinding;
import com.vallavel.gaogao.viewmodel.PayCompleteVModel;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaySuccessActivity extends BaseActivity<PayCompleteVModel, ActivityPaySuccessBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        PayCompleteVModel vm = getVm();
        Bundle extras = getIntent().getExtras();
        // The extra is read under the key "type" but stored as the order id; with no extras the id
        // is null, neither check below matches, and the title stays the one from title().
        vm.setOrderId(extras == null ? null : extras.getString("type"));
        if (Intrinsics.areEqual(getVm().getOrderId(), "1")) {
            TitleBar titleBar = this.titleBar();
            if (titleBar != null) {
                titleBar.setTitle("报名成功");
            }
            getBinding().titleText.setText("报名成功，等待转账汇款");
        }
        // The checks are independent ifs, and only "2" also changes the button text.
        if (Intrinsics.areEqual(getVm().getOrderId(), "2")) {
            TitleBar titleBar2 = this.titleBar();
            if (titleBar2 != null) {
                titleBar2.setTitle("上传简历");
            }
            getBinding().titleText.setText("简历上传成功");
            getBinding().roundButton.setText("返回首页");
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        TitleBar titleBar = this.titleBar();
        ImageView imgLeft = titleBar == null ? null : titleBar.getImgLeft();
        if (imgLeft != null) {
            // Kotlin calls the Object overload, which casts the argument to View, runs the typed
            // handler and returns Unit.INSTANCE as the required Unit result.
            ViewKtKt.onClick(imgLeft, 200L, (Function1) (new Function1() {

                @Override
                public Object invoke(Object p1) {
                    this.invoke((View) p1);

                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Posting before finish makes SignActivity finish as well, so going back skips
                    // the sign-up screen.
                    RxBus.get().post("PAY_SING_CLOSE", "");
                    finish();
                }
            }));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            RxBus.get().post("PAY_SING_CLOSE", "");
            this.finish();
        }

        // The event still reaches super.onKeyDown after finishing on back, and other keys go there
        // unchanged.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Class<PayCompleteVModel> vmClass() {
        return PayCompleteVModel.class;
    }

    @Override
    protected ActivityPaySuccessBinding binding() {
        ActivityPaySuccessBinding inflate = ActivityPaySuccessBinding
                .inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return "支付成功";
    }
}
