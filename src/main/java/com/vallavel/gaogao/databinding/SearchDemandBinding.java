package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchDemandVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View references for the activity_search_demand layout, tied to a SearchDemandVModel. It holds a
 * tag flow, a pager and a list, and every view field is final and assigned once.
 */
public abstract class SearchDemandBinding extends ViewDataBinding {

    public final QMUIRoundButton submitButton;
    public final DelEditText searchInput;
    public final TagFlowLayout tagLayout;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final QMUIRoundLinearLayout firstPanel;
    public final QMUIRoundLinearLayout secondPanel;
    public final LinearLayout listLayout;
    public final QMUIRoundLinearLayout thirdPanel;
    public final MaxHeightScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView statusText;
    public final QMUIViewPager pager;
    protected SearchDemandVModel viewModel;

    /**
     * This constructor takes nineteen views, including four ImageViews, three round panels and
     * five TextViews of the same types. The compiler cannot catch a reordering among them, so each
     * position must match its field.
     */
    protected SearchDemandBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton submitButton, DelEditText searchInput, TagFlowLayout tagLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, QMUIRoundLinearLayout firstPanel, QMUIRoundLinearLayout secondPanel, LinearLayout listLayout, QMUIRoundLinearLayout thirdPanel, MaxHeightScrollView scrollView, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView priceText, TextView countText, TextView statusText, QMUIViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.listLayout = listLayout;
        this.thirdPanel = thirdPanel;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.pager = pager;
    }

    /**
     * Uses the default binding component, which is null unless one was registered.
     */
    public static SearchDemandBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root.
     * The cast throws ClassCastException if this layout's binding is not this type.
     */
    @Deprecated
    public static SearchDemandBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (SearchDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_demand, null, false, bindingComponent);
    }
}
