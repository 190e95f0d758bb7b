/*
 * Keeps seventeen view references for one screen and a nullable model field, with views and model
 * supplied from outside. inflate is the entry point: it takes DataBindingUtil's default component
 * and calls inflateWith, which has the base class inflate activity_demd and return the concrete
 * subclass. That subclass's call to the protected constructor is the only place the final view
 * fields get their values. No method here reads the model or the views, so any change to how they
 * interact belongs in the subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Holds the views of activity_demd and a DemdHomeViewModel variable. Binding the model to these views
 * is left to the subclass.
 */
public abstract class DemandBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final QMUIRoundButton actionButton;

    public final FrameLayout contentFrame;

    public final ImageView imgGoPush;

    public final ImageView imgGoTop;

    public final ImageView imgSearch;

    public final LinearLayout tabLayout;

    public final QMUIRoundLinearLayout llOne;

    public final RelativeLayout llPersonal;

    public final QMUIRoundLinearLayout llSearch;

    public final QMUIRoundLinearLayout llThree;

    public final QMUIRoundLinearLayout llTwo;

    public final RelativeLayout footerLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final ViewPager viewPager;

    /**
     * The type is written out in full because the model class is not among the imports; the field
     * is null until a model is set.
     */
    @Nullable
    protected com.vallavel.gaogao.viewmodel.DemdHomeViewModel viewModel;

    /**
     * The parameters are positional and several share a type: four QMUIRoundLinearLayout (llOne,
     * llSearch, llThree, llTwo), three ImageView and three TextView. Swapping two of the same type
     * compiles without error but binds the wrong view, so the argument order must follow this list
     * exactly.
     */
    protected DemandBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , QMUIRoundButton actionButton
            , FrameLayout contentFrame
            , ImageView imgGoPush
            , ImageView imgGoTop
            , ImageView imgSearch
            , LinearLayout tabLayout
            , QMUIRoundLinearLayout llOne
            , RelativeLayout llPersonal
            , QMUIRoundLinearLayout llSearch
            , QMUIRoundLinearLayout llThree
            , QMUIRoundLinearLayout llTwo
            , RelativeLayout footerLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , ViewPager viewPager
    ) {
        // The base constructor must run first, as Java requires, and it sets up root tracking and
        // observer slots for localFieldCount sources before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;

        this.actionButton = actionButton;

        this.contentFrame = contentFrame;

        this.imgGoPush = imgGoPush;

        this.imgGoTop = imgGoTop;

        this.imgSearch = imgSearch;

        this.tabLayout = tabLayout;

        this.llOne = llOne;

        this.llPersonal = llPersonal;

        this.llSearch = llSearch;

        this.llThree = llThree;

        this.llTwo = llTwo;

        this.footerLayout = footerLayout;

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

        this.viewPager = viewPager;

    }

    @NonNull
    public static DemandBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to inflateWith with whatever component DataBindingUtil currently holds as
        // its default, which may be null.
        return DemandBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DemandBinding inflateWith(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Inflating with a null parent and attachToParent false returns a detached root, so the
        // caller must add binding.getRoot() to a window or container.
        return inflateInternal(inflater, R.layout.activity_demd, null, false,
                bindingComponent);
    }

}
