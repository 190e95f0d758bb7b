/*
 * Declares the abstract binding for a hot-list row. It exposes the row's divider, root layout and
 * two text views as public final fields. It also holds a search bean and a handler, which a
 * concrete subclass stores through the two abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SearchBean;
import com.vallavel.gaogao.viewmodel.HotListVModel;

public abstract class ItemHotListBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    protected SearchBean search;
    protected HotListVModel handler;
    /**
     * The local field count sizes ViewDataBinding's table of observed objects; the views are
     * passed in already resolved from the inflated layout.
     */
    protected ItemHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, LinearLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSearch(SearchBean search);

    public abstract void setHandler(HotListVModel handler);
}
