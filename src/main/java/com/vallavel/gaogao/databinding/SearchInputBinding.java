/*
 * Holds a DelEditText, a TextView and a nullable SearchInputVModel, and requires the concrete
 * subclass to supply the views and define how a model is assigned.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.viewmodel.SearchInputVModel;
import com.torverio.base.widget.DelEditText;

public  abstract class SearchInputBinding extends ViewDataBinding {
    public final DelEditText searchInput;

    public final TextView cancelText;

    @Nullable
    protected SearchInputVModel viewModel;

    protected SearchInputBinding(Object bindingComponent, View root, int localFieldCount
            , DelEditText searchInput
            , TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;

        this.cancelText = cancelText;

    }

    /**
     * Abstract, so each subclass decides how an assigned model, which may be null, reaches the
     * views.
     */
    public  abstract void setViewModel(@Nullable SearchInputVModel viewModel) ;

}
