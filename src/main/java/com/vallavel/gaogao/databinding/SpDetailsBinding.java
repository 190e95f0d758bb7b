/*
 * Holds final references to the views of activity_sp_details and a protected
 * SupplierDetailViewModel slot. The views include two round buttons, expandable text views, a
 * CollapsingWebView, a NestedScrollView, a RecyclerView and several LinearLayout rows. Creation
 * runs through inflate and inflateWithComponent to the data binding runtime. The runtime finds the
 * fourteen views and passes them to its concrete subclass's constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupplierDetailViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class SpDetailsBinding extends ViewDataBinding {

    public final QMUIRoundButton butKefu;
    public final QMUIRoundButton butPhone;
    public final ExpandableTextView expandableText;
    public final ImageView imgGoTop;
    public final LinearLayout llPing;
    public final LinearLayout secondLayout;
    public final LinearLayout llShare;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rl;
    public final NestedScrollView scrollView;
    public final ExpandTextView tcTitle;
    public final CollapsingWebView webView;
    /**
     * Protected and unassigned here; a subclass stores the bound model.
     */
    protected SupplierDetailViewModel viewModel;

    /**
     * Five LinearLayout parameters in a row share one type, so their order must match the field
     * list; a swap compiles but binds the wrong row.
     */
    protected SpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton butKefu, QMUIRoundButton butPhone, ExpandableTextView expandableText, ImageView imgGoTop, LinearLayout llPing, LinearLayout secondLayout, LinearLayout llShare, LinearLayout fourthLayout, LinearLayout fifthLayout, RecyclerView recyclerView, RelativeLayout rl, NestedScrollView scrollView, ExpandTextView tcTitle, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butKefu = butKefu;
        this.butPhone = butPhone;
        this.expandableText = expandableText;
        this.imgGoTop = imgGoTop;
        this.llPing = llPing;
        this.secondLayout = secondLayout;
        this.llShare = llShare;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.recyclerView = recyclerView;
        this.rl = rl;
        this.scrollView = scrollView;
        this.tcTitle = tcTitle;
        this.webView = webView;
    }

    public static SpDetailsBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpDetailsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Returns a detached root for the caller to attach; the cast holds only while
        // activity_sp_details maps to a subclass of this type.
        return (SpDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sp_details, null, false, bindingComponent);
    }
}
