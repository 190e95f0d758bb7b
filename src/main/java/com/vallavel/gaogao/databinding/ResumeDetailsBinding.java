/*
 * Wraps activity_resume_details with a single RecyclerView reference and a nullable
 * ResumeDetailsVModel. inflate passes the default component to inflateWith, and the base class
 * then inflates the layout and returns the concrete subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ResumeDetailsVModel;

public abstract class ResumeDetailsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * The model is null until assigned, so reads must handle null.
     */
    @Nullable
    protected ResumeDetailsVModel viewModel;

    protected ResumeDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

    }

    @NonNull
    public static ResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The component passed along may be null.
        return ResumeDetailsBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResumeDetailsBinding inflateWith(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // With a null parent, the root is returned detached for the caller to attach.
        return inflateInternal(inflater, R.layout.activity_resume_details, null, false,
                bindingComponent);
    }

}
