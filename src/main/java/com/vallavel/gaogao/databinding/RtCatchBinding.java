/*
 * Gives typed, final access to the views of activity_rt_catch and a protected RtCatchViewModel
 * slot. The views are a root ConstraintLayout, a rounded row, three LinearLayout rows, a round
 * button, three text views and a QMUIViewPager. The data binding runtime inflates the layout on
 * request from inflate and passes every view it finds to the constructor of its concrete subclass.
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
import com.vallavel.gaogao.viewmodel.RtCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RtCatchBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final QMUIRoundLinearLayout llAllRead;
    public final LinearLayout leftLayout;
    public final LinearLayout llOne;
    public final LinearLayout llTwo;
    public final QMUIRoundButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final QMUIViewPager pager;
    /**
     * Not written by this class; a subclass keeps the bound view model here.
     */
    protected RtCatchViewModel viewModel;

    /**
     * The three TextView parameters share a type, so their order alone decides which field each
     * lands in; a swap compiles silently.
     */
    protected RtCatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, QMUIRoundLinearLayout llAllRead, LinearLayout leftLayout, LinearLayout llOne, LinearLayout llTwo, QMUIRoundButton actionButton, TextView titleText, TextView subtitleText, TextView captionText, QMUIViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.llAllRead = llAllRead;
        this.leftLayout = leftLayout;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.pager = pager;
    }

    public static RtCatchBinding inflate(LayoutInflater inflater) {
        // Supplies the default component so only an inflater is needed.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RtCatchBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The detached root is for the caller to attach; the cast holds only while
        // activity_rt_catch maps to a subclass of this type.
        return (RtCatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rt_catch, null, false, bindingComponent);
    }
}
