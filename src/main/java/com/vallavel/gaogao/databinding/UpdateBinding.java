/*
 * Wraps activity_my_update with typed references to a ProgressBar and a TextView and keeps a
 * nullable MyUpdateVModel. inflate forwards the default component to inflateWith, which has the
 * base class inflate the layout and build the concrete binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MyUpdateVModel;

public abstract class UpdateBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final TextView tvUpdate;

    /**
     * Null until a model is set, so reads must handle null.
     */
    @Nullable
    protected MyUpdateVModel viewModel;

    protected UpdateBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar
            , TextView tvUpdate
    ) {
        // Registers the root and localFieldCount with the base class before the two views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;

        this.tvUpdate = tvUpdate;

    }

    @NonNull
    public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return UpdateBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateBinding inflateWith(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root.
        return inflateInternal(inflater, R.layout.activity_my_update, null, false,
                bindingComponent);
    }

}
