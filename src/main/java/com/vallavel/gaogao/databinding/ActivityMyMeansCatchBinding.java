/*
 * Gives typed access to ten views of the activity_my_means_catch layout, along with a protected
 * MyMeansCatchViewModel reference. A concrete subclass fills the final fields through the
 * constructor. Instances are created by inflate, which calls into the data binding library with
 * its default component.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MyMeansCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * 我的需求集
 */
public abstract class ActivityMyMeansCatchBinding extends ViewDataBinding {
    
    public final ConstraintLayout layoutRoot;
    
    public final QMUIRoundLinearLayout llAllRead;
    
    public final LinearLayout llOne;
    
    public final LinearLayout layoutLeft;
    
    public final LinearLayout llTwo;
    
    public final QMUIRoundButton submitButton;
    
    public final TextView textLeft;
    
    public final TextView textMiddle;
    
    public final TextView textRight;
    
    public final QMUIViewPager viewPager;
    /**
     * Protected view model slot with no setter in this class.
     */
    protected MyMeansCatchViewModel viewModel;

    /**
     * Three LinearLayouts (llOne, layoutLeft, llTwo) and three TextViews (textLeft, textMiddle,
     * textRight) share types, so any two of them can be swapped without a compile error. Arguments
     * must therefore follow the field order exactly.
     */
    protected ActivityMyMeansCatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , QMUIRoundLinearLayout llAllRead
        , LinearLayout llOne
        , LinearLayout layoutLeft
        , LinearLayout llTwo
        , QMUIRoundButton submitButton
        , TextView textLeft
        , TextView textMiddle
        , TextView textRight
        , QMUIViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.llAllRead = llAllRead;
        this.llOne = llOne;
        this.layoutLeft = layoutLeft;
        this.llTwo = llTwo;
        this.submitButton = submitButton;
        this.textLeft = textLeft;
        this.textMiddle = textMiddle;
        this.textRight = textRight;
        this.viewPager = viewPager;
    }

    /**
     * Passes DataBindingUtil's default component to the full overload.
     */
    public static ActivityMyMeansCatchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityMyMeansCatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the returned root is detached, and the
        // caller must add it before it is shown.
        return inflateInternal(inflater, R.layout.activity_my_means_catch, null, false, component);
    }

}
