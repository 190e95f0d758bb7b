/*
 * Holds final references to the views of activity_img_my_reflex, a round button, a DelEditText
 * input, a RecyclerView under a SwipeRefreshLayout, layouts and a title, plus a protected
 * MyReplyViewModel slot. inflate hands the layout id to the data binding runtime, which builds the
 * view tree and creates the concrete subclass for that layout. The runtime passes the located
 * views into the constructor, and the result is returned as this type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MyReplyViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ImgMyReflexBinding extends ViewDataBinding {

    public final QMUIRoundButton butDelete;
    public final ConstraintLayout contentLayout;
    public final DelEditText etKey;
    public final LinearLayout emptyLayout;
    public final QMUIRoundLinearLayout llSearch;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    /**
     * Protected and not assigned in this class; a subclass stores the bound view model here.
     */
    protected MyReplyViewModel viewModel;

    /**
     * Each view argument is stored as passed; _localFieldCount goes to ViewDataBinding, which
     * sizes its observable field tracking by it.
     */
    protected ImgMyReflexBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton butDelete, ConstraintLayout contentLayout, DelEditText etKey, LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butDelete = butDelete;
        this.contentLayout = contentLayout;
        this.etKey = etKey;
        this.emptyLayout = emptyLayout;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public static ImgMyReflexBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImgMyReflexBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // A detached root comes back, and the cast fails with ClassCastException if the runtime's
        // class for this layout does not extend this type.
        return (ImgMyReflexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_img_my_reflex, null, false, bindingComponent);
    }
}
