/*
 * Supplier "mine" screen. It binds MineSupViewModel to its layout and asks for a count once in
 * init, using loadNumber. Each RxBus post tagged "VIDEO_REFRESH_NUMBER" reloads the count through
 * loadNumberTo instead, and isRxbus returns true alongside that subscriber.
 */
package com.vallavel.gaogao.activity.supplier;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityMineSpBinding;
import com.vallavel.gaogao.viewmodel.MineSupViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 供应商
 */
public final class MineSpActivity extends BaseActivity<MineSupViewModel, ActivityMineSpBinding> {


    @Nullable
    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Nullable
    @Override
    protected Class<MineSupViewModel> vmClass() {
        return MineSupViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // The "#00ffffff" string has a zero alpha byte, so the status bar is fully transparent,
        // and transluent() returns true to match.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));

        getVm().loadNumber();

    }

    @NotNull
    @Override
    protected ActivityMineSpBinding binding() {
        ActivityMineSpBinding inflate = ActivityMineSpBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(@org.jetbrains.annotations.NotNull String type) {

        Intrinsics.checkNotNullParameter(type, "type");

        // The payload is only null-checked. Any post under the tag triggers the reload, whatever
        // its value.
        getVm().loadNumberTo();

    }

}
