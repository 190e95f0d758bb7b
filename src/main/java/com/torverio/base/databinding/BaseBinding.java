package com.torverio.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0;

public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Written only through subclass setters such as LifecycleOwnerBinding.assignLifecycleOwner.
     */
    protected g0 lifecycleOwner;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
