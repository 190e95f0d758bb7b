/*
 * Wraps activity_msg with typed references to one RecyclerView and one SwipeRefreshLayout and
 * carries no model field. inflate passes the default component to inflateWith, which has the base
 * class inflate the layout and return the concrete subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;

public abstract class MessageListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    protected MessageListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        // The base class sets up root tracking here, before the two view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return MessageListBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListBinding inflateWith(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root for the caller to
        // attach.
        return inflateInternal(inflater, R.layout.activity_msg, null, false,
                bindingComponent);
    }

}
