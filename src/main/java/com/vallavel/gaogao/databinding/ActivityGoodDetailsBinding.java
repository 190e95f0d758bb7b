/*
 * Exposes the views of the activity_good_details product screen together with a
 * GoodDetailsViewModel. These are the buy, share and collect buttons, price, spec, tag and service
 * rows, a nested scroll area, an image pager inside a frame, an ExpandTextView description and a
 * CollapsingWebView. inflate obtains the default binding component, and inflateInternal uses it to
 * inflate the layout and cast the result to this type. The constructor forwards the component,
 * root and field count to ViewDataBinding, then stores all seventeen views.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityGoodDetailsBinding extends ViewDataBinding {

    public final QMUIRoundButton buyButton;
    public final QMUIRoundButton shareButton;
    public final QMUIRoundButton collectButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout specLayout;
    public final LinearLayout tagLayout;
    public final QMUIRoundLinearLayout bottomLayout;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView salesView;
    public final FrameLayout imageContainer;
    public final ViewPager imagePager;
    public final CollapsingWebView webView;
    /**
     * Protected and not assigned here, so it is null until a subclass stores a model.
     */
    protected com.vallavel.gaogao.viewmodel.GoodDetailsViewModel viewModel;
    public final LinearLayout serviceLayout;

    /**
     * Parameters do not follow field order: serviceLayout comes eighth, priceView twelfth and
     * descriptionView fourteenth, so a subclass must pass views by their position in this list.
     */
    protected ActivityGoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton buyButton, QMUIRoundButton shareButton, QMUIRoundButton collectButton, ConstraintLayout contentLayout, LinearLayout priceLayout, LinearLayout specLayout, LinearLayout tagLayout, LinearLayout serviceLayout, QMUIRoundLinearLayout bottomLayout, NestedScrollView scrollView, TextView titleView, TextView priceView, TextView salesView, ExpandTextView descriptionView, FrameLayout imageContainer, ViewPager imagePager, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.buyButton = buyButton;
        this.shareButton = shareButton;
        this.collectButton = collectButton;
        this.contentLayout = contentLayout;
        this.priceLayout = priceLayout;
        this.specLayout = specLayout;
        this.tagLayout = tagLayout;
        this.serviceLayout = serviceLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.salesView = salesView;
        this.descriptionView = descriptionView;
        this.imageContainer = imageContainer;
        this.imagePager = imagePager;
        this.webView = webView;
    }

    /**
     * Declared below the constructor but still assigned in it; Java only needs each final field
     * set once in every constructor, wherever the field appears.
     */
    public final TextView priceView;
    public final ExpandTextView descriptionView;

    public static ActivityGoodDetailsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodDetailsBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Refers to R by its full name because this file does not import it. The layout is
        // inflated without a parent, and the result is cast to this type.
        return (ActivityGoodDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.vallavel.gaogao.R.layout.activity_good_details, null, false, component);
    }
}
