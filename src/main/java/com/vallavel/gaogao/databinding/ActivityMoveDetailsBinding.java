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

/**
 * View references for activity_move_details, set once in the constructor. They include a map view,
 * a scroll view and five recycler views.
 */
public abstract class ActivityMoveDetailsBinding extends ViewDataBinding {
        public final QMUIRoundButton buttonOne;
        public final QMUIRoundButton buttonTwo;
        public final QMUIRoundButton buttonThree;
        public final ImageView imageView;
        public final LinearLayout llHeader;
        public final QMUIRoundLinearLayout cardOne;
        public final LinearLayout llTop;
        public final LinearLayout llMiddle;
        public final QMUIRoundLinearLayout cardTwo;
        public final LinearLayout llBottom;
        public final LinearLayout llFirst;
        public final LinearLayout llSecond;
        public final LinearLayout llThird;
        public final LinearLayout llFourth;
        public final RecyclerView recyclerOne;
        public final RecyclerView recyclerTwo;
        public final RecyclerView recyclerThree;
        public final RecyclerView recyclerFour;
        public final RecyclerView recyclerFive;
        public final RelativeLayout mapContainer;
        public final NestedScrollView scrollView;
        /**
         * This map view has its own lifecycle. Whoever owns the binding must forward the lifecycle
         * calls to it.
         */
        public final TextureMapView mapView;
        public final TextView titleText;
        public final TextView addressText;
        protected MoveDetailsViewModel mViewModel;
        public final CollapsingWebView webView;

/**
 * The twenty-five view arguments map one to one onto the fields of the same name. Three buttons,
 * five recyclers and several LinearLayouts share a type, so a swap among them compiles but binds
 * the wrong view.
 */
protected ActivityMoveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton buttonOne, QMUIRoundButton buttonTwo, QMUIRoundButton buttonThree, ImageView imageView, LinearLayout llHeader, QMUIRoundLinearLayout cardOne, LinearLayout llTop, LinearLayout llMiddle, QMUIRoundLinearLayout cardTwo, LinearLayout llBottom, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, LinearLayout llFourth, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, RecyclerView recyclerFive, RelativeLayout mapContainer, NestedScrollView scrollView, TextureMapView mapView, TextView titleText, TextView addressText, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.imageView = imageView;
        this.llHeader = llHeader;
        this.cardOne = cardOne;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.cardTwo = cardTwo;
        this.llBottom = llBottom;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.mapContainer = mapContainer;
        this.scrollView = scrollView;
        this.mapView = mapView;
        this.titleText = titleText;
        this.addressText = addressText;
        this.webView = webView;
        }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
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
        // No parent and attachToRoot false, so the returned root is detached until the caller adds
        // it.
        return inflateInternal(inflater, R.layout.activity_move_details, null, false, bindingComponent);
        }
        }
