/*
 * Shows the personal Q&A page under a fully transparent status bar and requests its counts on
 * start. The submit button follows the praise count it receives. Two bus tags keep the page
 * current: VIDEO_REFRESH_NUMBER reloads the counts through loadNumberTo, and ZAN_MSG_CLEAR hands
 * its payload to setClickRead.
 */
package com.vallavel.gaogao.activity.ask;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineAskBinding;
import com.vallavel.gaogao.viewmodel.MineAskViewModel;

/**
 * 我的问答: the forum's "mine" page, opened from the Q&A tab's personal button.
 */
public final class MineAskActivity extends BaseActivity<MineAskViewModel, MineAskBinding> {

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected MineAskBinding binding() {
        return MineAskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<MineAskViewModel> vmClass() {
        return MineAskViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // "#00ffffff" has alpha 00 in ARGB, so the bar is fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().loadNumber();
        // The praise button shows only while praise_num is above 0.
        getVm().getMarkNum().observe(this, markNuBean -> {
            // A null bean hides the button, the same as a count of 0.
            if (markNuBean != null && markNuBean.getPraise_num() > 0) {
                getBinding().submitButton.setVisibility(View.VISIBLE);
            } else {
                getBinding().submitButton.setVisibility(View.GONE);
            }
        });
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        // The payload is ignored; refreshes use loadNumberTo, not the loadNumber called at start.
        getVm().loadNumberTo();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("ZAN_MSG_CLEAR"))
    public final void zanMsgClear(String type) {
        // The payload is passed through unchanged.
        getVm().setClickRead(type);
    }
}
