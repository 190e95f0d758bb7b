/*
 * Holds typed references to the views of activity_move_details, among them three round buttons,
 * five recycler lists, a nested scroll view, an AMap TextureMapView, a collapsing web view and a
 * set of row layouts, alongside a MoveDetailsViewModel slot. The constructor records each view
 * once in a final field. inflate, through its deprecated two-argument overload, is how an instance
 * and its detached root are created.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.viewmodel.MoveDetailsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityMoveDetailsBinding extends ViewDataBinding {
        public final QMUIRoundButton butLookCompany;
        public final QMUIRoundButton butPhone;
        public final QMUIRoundButton buttonThree;
        public final ImageView imgGoTop;
        public final LinearLayout llHeader;
        public final QMUIRoundLinearLayout llGoOfficial;
        public final LinearLayout llKefu;
        public final LinearLayout llMiddle;
        public final QMUIRoundLinearLayout cardTwo;
        public final LinearLayout llShare;
        public final LinearLayout llShareTo;
        public final LinearLayout llSecond;
        public final LinearLayout llThird;
        public final LinearLayout touchArea;
        public final RecyclerView recyclerOne;
        public final RecyclerView recyclerTwo;
        public final RecyclerView recyclerThree;
        public final RecyclerView recyclerFour;
        public final RecyclerView recyclerFive;
        public final RelativeLayout rl;
        public final NestedScrollView scrollView;
        /**
         * The binding only stores this map view; nothing in this class calls any of its lifecycle
         * methods.
         */
        public final TextureMapView textureMapView;
        public final TextView titleText;
        public final TextView addressText;
        /**
         * Named viewModel, not mViewModel, and declared among the view fields; it is protected and
         * has no accessor here, so only subclasses or package code set it.
         */
        protected MoveDetailsViewModel viewModel;
        public final CollapsingWebView webView;

/**
 * Twenty-five views follow the base arguments by position. The three round buttons, llKefu and
 * llMiddle, the five LinearLayouts from llShare to touchArea, recyclerOne to recyclerFive, and
 * titleText and addressText are each same-typed runs. An order slip therefore still compiles but
 * binds the wrong view to a name.
 */
protected ActivityMoveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton butLookCompany, QMUIRoundButton butPhone, QMUIRoundButton buttonThree, ImageView imgGoTop, LinearLayout llHeader, QMUIRoundLinearLayout llGoOfficial, LinearLayout llKefu, LinearLayout llMiddle, QMUIRoundLinearLayout cardTwo, LinearLayout llShare, LinearLayout llShareTo, LinearLayout llSecond, LinearLayout llThird, LinearLayout touchArea, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, RecyclerView recyclerFive, RelativeLayout rl, NestedScrollView scrollView, TextureMapView textureMapView, TextView titleText, TextView addressText, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butLookCompany = butLookCompany;
        this.butPhone = butPhone;
        this.buttonThree = buttonThree;
        this.imgGoTop = imgGoTop;
        this.llHeader = llHeader;
        this.llGoOfficial = llGoOfficial;
        this.llKefu = llKefu;
        this.llMiddle = llMiddle;
        this.cardTwo = cardTwo;
        this.llShare = llShare;
        this.llShareTo = llShareTo;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.touchArea = touchArea;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.rl = rl;
        this.scrollView = scrollView;
        this.textureMapView = textureMapView;
        this.titleText = titleText;
        this.addressText = addressText;
        this.webView = webView;
        }

    /**
     * A shorthand that supplies the default binding component and defers to the overload below, so
     * both entries build the binding the same way.
     */
    public static ActivityMoveDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

    /**
     * @param bindingComponent pass DataBindingUtil.getDefaultComponent()
     */
    @Deprecated
    public static ActivityMoveDetailsBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Parent null and attach false mean the root view is returned unattached; until the caller
        // adds it to a window or container, it has no layout parent.
        return inflateInternal(inflater, R.layout.activity_move_details, null, false, bindingComponent);
        }
        }
