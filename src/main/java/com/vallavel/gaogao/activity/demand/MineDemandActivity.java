/*
 * Starts a load in the view model and makes the status bar transparent. It also relays two RxBus
 * tags to view-model calls. VIDEO_REFRESH_NUMBER triggers refreshNumber. ZAN_MSG_CLEAR passes its
 * payload, such as the "4" from DdLikeActivity, to clearZanMsg.
 */
package com.vallavel.gaogao.activity.demand;

import android.graphics.Color;
import android.os.Bundle;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineDemandBinding;
import com.vallavel.gaogao.viewmodel.MineDemandVModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class MineDemandActivity extends BaseActivity<MineDemandVModel, MineDemandBinding> {
    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // An alpha byte of 00 in this ARGB string makes the status bar color fully transparent.
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().loadData();
    }

    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        getVm().refreshNumber();
    }

    @Subscribe(tags = {@Tag("ZAN_MSG_CLEAR")})
    public final void zanMsgClear(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The payload is passed on unchanged after the null check.
        getVm().clearZanMsg(type);
    }

    @Override
    protected MineDemandBinding binding() {
        MineDemandBinding inflate = MineDemandBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean isRxbus() {
        // Returns true because both @Subscribe handlers depend on the activity being registered
        // with RxBus.
        return true;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    protected Class<MineDemandVModel> vmClass() {
        return MineDemandVModel.class;
    }
}
