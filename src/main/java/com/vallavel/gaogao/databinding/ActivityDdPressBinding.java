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

/**
 * Holds the same eight views as ActivityGoodLearnHistoryBinding, but inflates activity_dd_press.
 */
public abstract class ActivityDdPressBinding extends ViewDataBinding {
    
    public final QMUIRoundButton submitButton;
    
    public final ConstraintLayout contentLayout;
    
    public final DelEditText searchInput;
    
    public final LinearLayout emptyLayout;
    
    public final QMUIRoundLinearLayout bottomLayout;
    
    public final RecyclerView recyclerView;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final TextView titleText;
    /**
     * Protected with no setter here, so only a subclass assigns the view model.
     */
    protected DemandPressViewModel viewModel;

    /**
     * The parameter order must match the subclass's call; several views share a type, so a swap
     * would still compile.
     */
    protected ActivityDdPressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton submitButton
        , ConstraintLayout contentLayout
        , DelEditText searchInput
        , LinearLayout emptyLayout
        , QMUIRoundLinearLayout bottomLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * Uses the app's default DataBindingComponent; the root comes back unattached.
     */
    public static ActivityDdPressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityDdPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false leave attaching the root to the caller.
        return inflateInternal(inflater, R.layout.activity_dd_press, null, false, component);
    }

}
