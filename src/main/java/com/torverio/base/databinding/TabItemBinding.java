/*
 * Abstract binding for a tab item layout. It holds the image and title views passed in by the
 * concrete class and the TabItem it is bound to. Storing an item through setItem is left to
 * subclasses.
 */
package com.torverio.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torverio.base.widget.tablayout.TabItem;

public abstract class TabItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleView;

    protected TabItem item;

    protected TabItemBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setItem(TabItem item);
}
