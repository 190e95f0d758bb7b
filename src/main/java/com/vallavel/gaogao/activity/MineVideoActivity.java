/*
 * Translucent, untitled "my videos" screen that fetches counts from its view model and shows
 * roundButton only while the praise count is above zero. "VIDEO_REFRESH_NUMBER" refetches the
 * counts through fetchNumberTo. "ZAN_MSG_CLEAR" hands its payload to setClickRead.
 */
package com.vallavel.gaogao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityMineVideoBinding;
import com.vallavel.gaogao.viewmodel.MineVideoViewModel;

public final class MineVideoActivity extends BaseActivity<MineVideoViewModel, ActivityMineVideoBinding> {

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected ActivityMineVideoBinding binding() {
        ActivityMineVideoBinding inflate = ActivityMineVideoBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override // com.vallavel.gaogao.base.BaseActivity
    protected Class<MineVideoViewModel> vmClass() {
        return MineVideoViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override // com.vallavel.gaogao.base.BaseActivity
    protected void init(Bundle bundle) {
        super.init(bundle);
        // An alpha of 00 makes the status bar fully transparent behind the translucent layout.
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().fetchNumber();
        // Zero or a negative count hides the button, a positive one shows it; this is checked
        // again for every value posted.
        getVm().getMarkNum().observe(this, markNuBean -> {// 点赞数
            if (markNuBean.getPraise_num() > 0) {
                getBinding().roundButton.setVisibility(View.VISIBLE);
            } else {
                getBinding().roundButton.setVisibility(View.GONE);
            }
        });
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        getVm().fetchNumberTo();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("ZAN_MSG_CLEAR"))
    public final void zanMsgClear(String type) {
        // The bus payload is passed straight to the view model.
        getVm().setClickRead(type);
    }
}
