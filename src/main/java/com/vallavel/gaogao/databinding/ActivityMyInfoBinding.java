package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for activity_my_info, with three buttons, an avatar image, an info layout and a
 * MyInfoViewModel.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {

    public final QMUIRoundButton firstButton;
    public final QMUIRoundButton secondButton;
    public final QMUIRoundButton thirdButton;
    public final QMUIRadiusImageView avatarImage;
    protected com.vallavel.gaogao.viewmodel.MyInfoViewModel viewModel;
    public final LinearLayout infoLayout;

    /**
     * The three buttons share a type and are matched by position only: first, second, third.
     */
    protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton firstButton, QMUIRoundButton secondButton, QMUIRoundButton thirdButton, QMUIRadiusImageView avatarImage, LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
    }

    public static ActivityMyInfoBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInfoBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the returned root is not yet attached.
        return (ActivityMyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
    }
}
