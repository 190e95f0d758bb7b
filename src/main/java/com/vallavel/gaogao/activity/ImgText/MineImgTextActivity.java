/*
 * Reuses the home view model to load the mark counts and shows actionButton only while the praise
 * count is positive. The counts are loaded in initView, and the observer updates the button on
 * each new value. Bus posts either reload the counts or pass a read marker to the view model.
 */
package com.vallavel.gaogao.activity.ImgText;

import android.graphics.Color;
import android.view.View;

import com.vallavel.gaogao.databinding.ActivityMineImgTextBinding;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.viewmodel.ImgTextHomeVModel;
import com.vallavel.gaogao.base.BaseActivity;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class MineImgTextActivity extends BaseActivity<ImgTextHomeVModel, ActivityMineImgTextBinding> {
    private static final void updatePraiseBadge(MineImgTextActivity activity, MarkNuBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // For example, a praise count of 3 shows the button, and 0 or less removes it from the
        // layout.
        if (it.getPraise_num() > 0) {
            activity.getBinding().actionButton.setVisibility(View.VISIBLE);

        } else {
            activity.getBinding().actionButton.setVisibility(View.GONE);
        }

    }
    @Override
    protected ActivityMineImgTextBinding binding() {
        return ActivityMineImgTextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ImgTextHomeVModel> vmClass() {
        return ImgTextHomeVModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override public boolean transluent() {
        return true;
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));

        // The load is started before the observer is attached in the next step.
        getVm().loadMarkNumber();

        getVm().getMarkNumber().observe(this,it-> updatePraiseBadge(this,it));

    }

    @Subscribe(tags = @Tag("ZAN_MSG_CLEAR"))
    public final void zanMsgClear(String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // The bus payload is passed unchanged as the read marker.
        getVm().setClickRead(type);


    }


    @Subscribe(tags = @Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Reloading the counts re-runs updatePraiseBadge through the observer.
        getVm().loadMarkNumber();
    }



}
