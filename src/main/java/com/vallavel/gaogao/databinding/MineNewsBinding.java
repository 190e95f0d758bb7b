/*
 * Wraps activity_mine_news and exposes no view fields, only the root and a nullable
 * MineNewsViewModel. A binding is built by inflate, then inflateWith, then the base class's
 * inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MineNewsViewModel;

public  abstract class MineNewsBinding extends ViewDataBinding {
    @Nullable
    protected MineNewsViewModel viewModel;

    /**
     * The constructor takes only the base-class arguments because this binding keeps no view
     * references, so views are reached through getRoot().
     */
    protected MineNewsBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MineNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return MineNewsBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineNewsBinding inflateWith(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_mine_news, null, false,
                bindingComponent);
    }

}
