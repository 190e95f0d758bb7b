/*
 * Translucent, untitled "my materials" screen that asks its view model for counts and shows
 * submitButton only while the praise count is above zero. "VIDEO_REFRESH_NUMBER" reloads the
 * counts through loadNumberTo. "ZAN_MSG_CLEAR" forwards its payload to setClickRead.
 */
package com.vallavel.gaogao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineMeansBinding;
import com.vallavel.gaogao.viewmodel.MineMeansViewModel;

public final class MineMeansActivity extends BaseActivity<MineMeansViewModel, MineMeansBinding> {

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected MineMeansBinding binding() {
        MineMeansBinding inflate = MineMeansBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override // com.vallavel.gaogao.base.BaseActivity
    protected Class<MineMeansViewModel> vmClass() {
        return MineMeansViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override // com.vallavel.gaogao.base.BaseActivity
    protected void init(Bundle bundle) {
        super.init(bundle);
        // An alpha of 00 makes the status bar fully transparent, so the translucent layout shows
        // beneath it.
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().loadNumber();
        // A count of 0 or less hides the button; any positive count shows it, re-evaluated on each
        // new value.
        getVm().getMarkNum().observe(this, markNuBean -> {// 点赞数
            if (markNuBean.getPraise_num() > 0) {
                getBinding().submitButton.setVisibility(View.VISIBLE);
            } else {
                getBinding().submitButton.setVisibility(View.GONE);
            }
        });
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        getVm().loadNumberTo();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("ZAN_MSG_CLEAR"))
    public final void zanMsgClear(String type) {
        // The bus payload is passed through unchanged.
        getVm().setClickRead(type);
    }
}
