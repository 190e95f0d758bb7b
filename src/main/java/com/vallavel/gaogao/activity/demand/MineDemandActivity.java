package com.vallavel.gaogao.activity.demand;

import android.graphics.Color;
import android.os.Bundle;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineDemandBinding;
import com.vallavel.gaogao.viewmodel.MineDemandVModel;

import d.j.a.c.b_2;
import d.j.a.c.c_2;

import g.d0.d.l;

/**
 * Receives ZAN_MSG_CLEAR, which DdLikeActivity.setStatus sends with "4", and VIDEO_REFRESH_NUMBER.
 */
public final class MineDemandActivity extends BaseActivity<MineDemandVModel, MineDemandBinding> {
    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // Alpha 00 makes this colour fully transparent, in line with transluent() returning true.
        com.githang.statusbar.c_2.c(this, Color.parseColor("#00ffffff"));
        getVm().loadData();
    }

    @b_2(tags = {@c_2("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        l.f(type, "type");
        getVm().refreshNumber();
    }

    @b_2(tags = {@c_2("ZAN_MSG_CLEAR")})
    public final void zanMsgClear(String type) {
        l.f(type, "type");
        getVm().clearZanMsg(type);
    }

    @Override
    protected MineDemandBinding binding() {
        MineDemandBinding inflate = MineDemandBinding.inflate(getLayoutInflater());
        l.e(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean isRxbus() {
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
