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
 * Holds the views of activity_demd and a HomeViewModel2 variable. Binding the model to these views
 * is left to the subclass.
 */
public abstract class DemandBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final QMUIRoundButton actionButton;

    public final FrameLayout contentFrame;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final LinearLayout tabLayout;

    public final QMUIRoundLinearLayout firstLayout;

    public final RelativeLayout headerLayout;

    public final QMUIRoundLinearLayout secondLayout;

    public final QMUIRoundLinearLayout thirdLayout;

    public final QMUIRoundLinearLayout fourthLayout;

    public final RelativeLayout footerLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final ViewPager viewPager;

    @Nullable
    protected com.vallavel.gaogao.viewmodel.HomeViewModel2 viewModel;

    protected DemandBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , QMUIRoundButton actionButton
            , FrameLayout contentFrame
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , LinearLayout tabLayout
            , QMUIRoundLinearLayout firstLayout
            , RelativeLayout headerLayout
            , QMUIRoundLinearLayout secondLayout
            , QMUIRoundLinearLayout thirdLayout
            , QMUIRoundLinearLayout fourthLayout
            , RelativeLayout footerLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , ViewPager viewPager
    ) {
        // The view references are final and set once here. The subclass decides how many
        // observable slots localFieldCount reserves.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;

        this.actionButton = actionButton;

        this.contentFrame = contentFrame;

        this.firstIcon = firstIcon;

        this.secondIcon = secondIcon;

        this.thirdIcon = thirdIcon;

        this.tabLayout = tabLayout;

        this.firstLayout = firstLayout;

        this.headerLayout = headerLayout;

        this.secondLayout = secondLayout;

        this.thirdLayout = thirdLayout;

        this.fourthLayout = fourthLayout;

        this.footerLayout = footerLayout;

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

        this.viewPager = viewPager;

    }

    @NonNull
    public static DemandBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through inflateWith with the default binding component. That may be null when none
        // was registered.
        return DemandBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DemandBinding inflateWith(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // No parent view and no attach, so layout params declared on the root element are not
        // resolved against a parent. The caller must place the root itself.
        return inflateInternal(inflater, R.layout.activity_demd, null, false,
                bindingComponent);
    }

}
