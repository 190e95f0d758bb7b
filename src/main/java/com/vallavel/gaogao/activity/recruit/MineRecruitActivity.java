/*
 * Personal recruitment screen driven by MineRecruitVModel. After BaseActivity's own init it makes
 * the status bar transparent and asks the view model for a count with loadNumber. Its @Subscribe
 * method handles "VIDEO_REFRESH_NUMBER" by calling loadNumberTo on the same view model.
 */
package com.vallavel.gaogao.activity.recruit;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineRecruitBinding;
import com.vallavel.gaogao.viewmodel.MineRecruitVModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的
 */
public final class MineRecruitActivity extends BaseActivity<MineRecruitVModel, MineRecruitBinding> {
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
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // "#00ffffff" has alpha 00, so the status bar colour is fully transparent and the
        // translucent layout shows through.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().loadNumber();
    }

    @Override
    protected MineRecruitBinding binding() {
        MineRecruitBinding inflate = MineRecruitBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    protected Class<MineRecruitVModel> vmClass() {
        return MineRecruitVModel.class;
    }

    /**
     * The payload is only null-checked; its text does not change which reload runs.
     */
    @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        getVm().loadNumberTo();
    }
}
