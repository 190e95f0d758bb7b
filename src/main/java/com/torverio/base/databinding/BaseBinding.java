/*
 * Abstract ViewDataBinding base that adds a lifecycleOwner field for subclasses to store, and
 * passes its constructor arguments unchanged to ViewDataBinding.
 */
package com.torverio.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseBinding extends ViewDataBinding {

    protected LifecycleOwner lifecycleOwner;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
