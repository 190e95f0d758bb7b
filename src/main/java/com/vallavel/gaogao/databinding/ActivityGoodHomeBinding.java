/*
 * Gives the good-home screen typed handles to its layout views, from the header and first row
 * through the list and footer to the bottom action button and view pager, together with a
 * GoodHomeVModel slot. The constructor records each view once in a final field. inflate is the way
 * in: its short form adds the default binding component, and its long form inflates
 * activity_good_home through inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.GoodHomeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityGoodHomeBinding extends ViewDataBinding {
        public final QMUIRoundButton actionButton;
        public final LinearLayout bottomLayout;
        public final ImageView iconOne;
        public final ImageView iconTwo;
        public final ImageView iconThree;
        public final LinearLayout firstRow;
        public final RelativeLayout headerLayout;
        public final LinearLayout listLayout;
        public final LinearLayout footerLayout;
        public final TextView titleText;
        public final TextView subtitleText;
        public final QMUIViewPager viewPager;
        /**
         * Protected and without an accessor in this class, so it is reachable only from subclasses
         * or this package.
         */
        protected GoodHomeVModel mViewModel;

/**
 * Twelve views follow the base arguments by position. The three ImageViews, listLayout and
 * footerLayout, and titleText and subtitleText are adjacent runs of one type, so their order must
 * match the field list, since the compiler will not flag a swap.
 */
protected ActivityGoodHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton actionButton, LinearLayout bottomLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout firstRow, RelativeLayout headerLayout, LinearLayout listLayout, LinearLayout footerLayout, TextView titleText, TextView subtitleText, QMUIViewPager viewPager) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of
        // observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.firstRow = firstRow;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        }

    public static ActivityGoodHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

    /**
     * @param bindingComponent pass DataBindingUtil.getDefaultComponent()
     */
    @Deprecated
    public static ActivityGoodHomeBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflating with no parent and no attach leaves the root free-standing; the host attaches
        // it, for example through setContentView.
        return inflateInternal(inflater, R.layout.activity_good_home, null, false, bindingComponent);
        }
        }
