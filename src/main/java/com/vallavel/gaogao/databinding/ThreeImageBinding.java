/*
 * Holds final references to three ImageViews of a layout, supplied by a concrete subclass through
 * the protected constructor. It declares no handler, variables or inflate methods.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {

    /**
     * The three images are stored in argument order after the base class has taken the root and
     * local field count.
     */
    protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageTwo;
    public final android.widget.ImageView imageThree;
}
