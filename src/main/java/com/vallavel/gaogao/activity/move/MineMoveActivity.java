/*
 * Personal page. init sets a transparent status bar and asks the view model for the number and the
 * user info. videoRefreshNumber is subscribed to the VIDEO_REFRESH_NUMBER tag and calls
 * getNumberTo rather than getNumber on each event.
 */
package com.vallavel.gaogao.activity.move;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineMoveBinding;
import com.vallavel.gaogao.vmodel.MineMoveVModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class MineMoveActivity extends BaseActivity<MineMoveVModel, MineMoveBinding> {
    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().getNumber();
        getVm().getUserInfo();
    }

    @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        getVm().getNumberTo();
    }

    @Override
    protected MineMoveBinding binding() {
        MineMoveBinding it = MineMoveBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
        return it;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    protected Class<MineMoveVModel> vmClass() {
        return MineMoveVModel.class;
    }
}
