/*
 * Hosts the news summary under a transparent status bar and keeps its message counts current. init
 * loads the counts, VIDEO_REFRESH_NUMBER reloads them, and ZAN_MSG_CLEAR hands its payload to
 * setClickRead; NewsLikeActivity posts that tag with "4" when its comment badge is cleared.
 */
package com.vallavel.gaogao.activity.news;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MineNewsBinding;
import com.vallavel.gaogao.viewmodel.MineNewsViewModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class MineNewsActivity extends BaseActivity<MineNewsViewModel, MineNewsBinding> {
    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<MineNewsViewModel> vmClass() {
        return MineNewsViewModel.class;
    }

    @Override
    protected MineNewsBinding binding() {
        final MineNewsBinding inflate = MineNewsBinding
                .inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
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
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // An alpha of 00 makes the status bar fully transparent, in line with transluent()
        // returning true.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().loadNumber();
    }

    @Subscribe(tags = {@Tag("ZAN_MSG_CLEAR")})
    public final void zanMsgClear(String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        getVm().setClickRead(type);
    }

    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        getVm().loadNumberTo();
    }

}
