/*
 * Holds final references to the views of activity_my_catch and a protected MyCatchViewModel slot.
 * The views are a root ConstraintLayout, a rounded row, three LinearLayout rows, a round button,
 * three text views and a QMUIViewPager. inflate passes the layout id and the default component to
 * the runtime, which constructs the concrete subclass with the views it found.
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
import com.vallavel.gaogao.viewmodel.MyCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MyCatchBinding extends ViewDataBinding {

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
     * Not set here; a subclass keeps the bound view model in it.
     */
    protected MyCatchViewModel viewModel;

    /**
     * Stores each view exactly as passed, with no null check, so a view the runtime passes as null
     * stays null in its field.
     */
    protected MyCatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, QMUIRoundLinearLayout llAllRead, LinearLayout leftLayout, LinearLayout llOne, LinearLayout llTwo, QMUIRoundButton actionButton, TextView titleText, TextView subtitleText, TextView captionText, QMUIViewPager pager) {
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

    public static MyCatchBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCatchBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The detached root must be attached by the caller; the cast holds only while
        // activity_my_catch maps to a subclass of this type.
        return (MyCatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_catch, null, false, bindingComponent);
    }
}
