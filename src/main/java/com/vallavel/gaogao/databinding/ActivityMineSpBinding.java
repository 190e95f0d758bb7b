/*
 * Binds R.layout.activity_mine_sp but exposes no view fields, so callers reach its views only
 * through getRoot(). It keeps a protected MineSupViewModel slot that nothing here assigns.
 * Inflation uses the default binding component, a null parent and no attach.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MineSupViewModel;

public abstract class ActivityMineSpBinding extends ViewDataBinding {

    protected MineSupViewModel viewModel;

    /**
     * Only the binding component, root and local field count are passed to ViewDataBinding. There
     * are no views to store.
     */
    protected ActivityMineSpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMineSpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineSpBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityMineSpBinding>inflateInternal(inflater, R.layout.activity_mine_sp, null, false, component);
    }
}
