/*
 * Exposes the views of activity_online_details, including a TrainColumView, and keeps a nullable
 * OnLineDetailsVModel for a subclass to bind. Creation runs inflate, which forwards the default
 * component to inflateWith, which has the base class inflate the layout and yield the concrete
 * subclass. That subclass supplies the nine views to the protected constructor, so the public
 * fields never change after construction.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.OnLineDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class OnlineDetailsBinding extends ViewDataBinding {
    public final QMUIRoundButton firstButton;

    public final QMUIRoundButton secondButton;

    public final QMUIRoundButton thirdButton;

    public final QMUIRoundButton fourthButton;

    public final LinearLayout optionLayout;

    public final QMUIRoundLinearLayout firstLayout;

    public final QMUIRoundLinearLayout secondLayout;

    public final NestedScrollView scrollView;

    public final TrainColumView trainView;

    /**
     * The field is null until a model is set, and nothing here assigns it.
     */
    @Nullable
    protected OnLineDetailsVModel viewModel;

    /**
     * firstButton through fourthButton share one type, as do firstLayout and secondLayout, so a
     * swapped argument compiles but binds the wrong button or layout; the order shown here is the
     * one the constructor relies on.
     */
    protected OnlineDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundButton firstButton
            , QMUIRoundButton secondButton
            , QMUIRoundButton thirdButton
            , QMUIRoundButton fourthButton
            , LinearLayout optionLayout
            , QMUIRoundLinearLayout firstLayout
            , QMUIRoundLinearLayout secondLayout
            , NestedScrollView scrollView
            , TrainColumView trainView
    ) {
        // Runs before any field is stored, setting up root tracking for localFieldCount observable
        // sources.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.thirdButton = thirdButton;

        this.fourthButton = fourthButton;

        this.optionLayout = optionLayout;

        this.firstLayout = firstLayout;

        this.secondLayout = secondLayout;

        this.scrollView = scrollView;

        this.trainView = trainView;

    }

    @NonNull
    public static OnlineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil has registered, and it may be null.
        return OnlineDetailsBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnlineDetailsBinding inflateWith(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, leaving the caller to attach
        // binding.getRoot().
        return inflateInternal(inflater, R.layout.activity_online_details, null, false,
                bindingComponent);
    }

}
