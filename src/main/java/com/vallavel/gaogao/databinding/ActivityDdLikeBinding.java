/*
 * Holds direct references to the views of activity_dd_like, so screen code reaches the title, tab
 * and count texts, the action button and the pager without lookups, beside a DdLikeViewModel slot.
 * The constructor stores each passed view once in a final field. The one-argument inflate supplies
 * the default binding component and forwards to the two-argument form, which hands the layout
 * resource to inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DdLikeViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityDdLikeBinding extends ViewDataBinding {
        public final ConstraintLayout container;
        public final LinearLayout llOne;
        public final LinearLayout llSecond;
        public final LinearLayout llTwo;
        public final TextView titleText;
        public final QMUIRoundButton actionButton;
        public final TextView tabText;
        public final TextView countText;
        public final QMUIViewPager viewPager;
        /**
         * Protected, with no accessor here, so subclasses or same-package code must assign it; it
         * is null until then.
         */
        protected DdLikeViewModel mViewModel;

/**
 * Views are matched by position: llOne, llSecond and llTwo share a type, as do the three
 * TextViews, so a call that swaps neighbours still compiles but wires the wrong views to these
 * names.
 */
protected ActivityDdLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, LinearLayout llOne, LinearLayout llSecond, LinearLayout llTwo, TextView titleText, QMUIRoundButton actionButton, TextView tabText, TextView countText, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llOne = llOne;
        this.llSecond = llSecond;
        this.llTwo = llTwo;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.tabText = tabText;
        this.countText = countText;
        this.viewPager = viewPager;
        }

    public static ActivityDdLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

    /**
     * @param bindingComponent pass DataBindingUtil.getDefaultComponent()
     */
    @Deprecated
    public static ActivityDdLikeBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The parent is null and attach is false, so the returned root belongs to no container
        // until the caller adds it.
        return inflateInternal(inflater, R.layout.activity_dd_like, null, false, bindingComponent);
        }
        }
