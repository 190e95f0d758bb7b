/*
 * Provides final, typed references to the views of R.layout.activity_my_img_catch, including a
 * QMUIRoundButton, three TextViews and a QMUIViewPager, and holds a protected FollowViewModel
 * slot. A subclass passes the views to the constructor, which calls ViewDataBinding first and then
 * stores each one. inflate(inflater) adds the default binding component. The overload it calls
 * inflates the layout id with a null parent and without attaching.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.FollowViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityMyImgCatchBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final QMUIRoundLinearLayout card;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final QMUIRoundButton button;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final QMUIViewPager viewPager;

    /**
     * Never assigned in this class, so it is null unless a subclass or same-package code sets it.
     */
    protected FollowViewModel viewModel;

    /**
     * Views are bound by position. textFirst, textSecond and textThird are all TextView, and
     * layoutFirst through layoutThird are all LinearLayout, so a reordered call still compiles and
     * attaches the wrong views.
     */
    protected ActivityMyImgCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, QMUIRoundLinearLayout card, LinearLayout layoutFirst,
        LinearLayout layoutSecond, LinearLayout layoutThird, QMUIRoundButton button,
        TextView textFirst, TextView textSecond, TextView textThird, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.card = card;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.button = button;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.viewPager = viewPager;
    }

    public static ActivityMyImgCatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyImgCatchBinding inflate(LayoutInflater inflater,
        Object component) {
        // The root comes back unattached, so the caller must add it to a container or window.
        return ViewDataBinding.<ActivityMyImgCatchBinding>inflateInternal(inflater, R.layout.activity_my_img_catch, null, false, component);
    }
}
