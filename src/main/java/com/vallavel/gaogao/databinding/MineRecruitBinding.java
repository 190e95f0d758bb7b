/*
 * Binding base for activity_mine_recruit that exposes no view fields, only a protected
 * MineRecruitVModel slot, and builds itself through the data binding runtime.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MineRecruitVModel;

public abstract class MineRecruitBinding extends ViewDataBinding {
    protected MineRecruitVModel viewModel;

    /**
     * Takes no views because none are exposed; screen code reaches the layout through getRoot().
     */
    protected MineRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MineRecruitBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineRecruitBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Returns the root detached, for the caller to attach.
        return (MineRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_recruit, null, false, bindingComponent);
    }
}
