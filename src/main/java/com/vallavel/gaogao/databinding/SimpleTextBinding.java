/*
 * Holds a layout and a title view supplied by the concrete subclass, together with a nullable
 * title string.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final TextView titleText;

    /**
     * A plain String field, null until a title is assigned.
     */
    @Nullable
    protected String title;

    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;

        this.titleText = titleText;

    }

}
