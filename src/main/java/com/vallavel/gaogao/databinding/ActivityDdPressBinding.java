/*
 * Holds final references to the eight views of the activity_dd_press layout, next to a slot for a
 * DemandPressViewModel. A concrete subclass inflates the layout and passes each view to the
 * constructor, which stores it unchanged. inflate is the only way in shown here, and it routes
 * through ViewDataBinding.inflateInternal with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DemandPressViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityDdPressBinding extends ViewDataBinding {
    
    public final QMUIRoundButton butDelete;
    
    public final ConstraintLayout contentLayout;
    
    public final DelEditText etKey;
    
    public final LinearLayout emptyLayout;
    
    public final QMUIRoundLinearLayout llSearch;
    
    public final RecyclerView recyclerView;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final TextView titleText;
    /**
     * Protected view model reference with no setter in this class, so it is set by subclass or
     * same-package code.
     */
    protected DemandPressViewModel viewModel;

    /**
     * Arguments must come in this exact order because each is stored in the field of the same
     * position. The parameter types are all different here, so a mix-up of two views fails to
     * compile rather than wiring the wrong view.
     */
    protected ActivityDdPressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton butDelete
        , ConstraintLayout contentLayout
        , DelEditText etKey
        , LinearLayout emptyLayout
        , QMUIRoundLinearLayout llSearch
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        ) {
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

    /**
     * Uses DataBindingUtil's default component, so callers only need a LayoutInflater.
     */
    public static ActivityDdPressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityDdPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and not attached, so it has no parent layout params
        // until the caller adds it to a window or container.
        return inflateInternal(inflater, R.layout.activity_dd_press, null, false, component);
    }

}
