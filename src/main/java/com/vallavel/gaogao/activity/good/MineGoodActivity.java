/*
 * Hosts a translucent goods screen whose view model loads mark counts. The counts are loaded in
 * init and again on every refresh through loadMarkNumber. Four tagged bus events call
 * loadMarkNumberTo instead. A payment-complete event finishes the screen.
 */
package com.vallavel.gaogao.activity.good;

import android.graphics.Color;
import android.os.Bundle;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityMineGoodBinding;
import com.vallavel.gaogao.vmodel.MineGoodVModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public final class MineGoodActivity extends BaseActivity<MineGoodVModel, ActivityMineGoodBinding> {

    @Override
    public boolean transluent() {
        return true;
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
    protected Class<MineGoodVModel> vmClass() {
        return MineGoodVModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The colour #00ffffff has alpha 00, so the status bar becomes fully transparent over the
        // translucent content.
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        getVm().loadMarkNumber();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getVm().loadMarkNumber();
    }

    /**
     * The string payload is unused; receiving this tag alone closes the screen.
     */
    @Subscribe(tags = @Tag(value = "PAY_COMPLETE_CLOSE"))
    public final void setNoteComplete(String type) {
        finish();
    }

    @Subscribe(tags = @Tag(value = "APPLY_GOOD_MONEY"))
    public final void applyGoodMoney(String apply) {
        // The payload is ignored; this handler and the next three differ only in the tag they
        // listen for.
        getVm().loadMarkNumberTo();
    }

    @Subscribe(tags = @Tag(value = "MOVE_ORDER_STATUS"))
    public final void moveOrderStatus(String apply) {
        getVm().loadMarkNumberTo();
    }

    @Subscribe(tags = @Tag(value = "REFRESH_SHOP_NUMBER"))
    public final void refreshShopNumber(String apply) {
        getVm().loadMarkNumberTo();
    }

    @Subscribe(tags = @Tag(value = "VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        getVm().loadMarkNumberTo();
    }

    @Override
    protected ActivityMineGoodBinding binding() {
        return ActivityMineGoodBinding.inflate(getLayoutInflater());
    }
}
