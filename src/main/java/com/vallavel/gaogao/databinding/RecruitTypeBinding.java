package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.model.RecruitTypeBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RecruitTypeBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final QMUIRoundLinearLayout roundLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecruitTypeBean.ListBean item;

    protected RecruitTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View rootView, LinearLayout containerLayout, QMUIRoundLinearLayout roundLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.roundLayout = roundLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable RecruitTypeBean.ListBean item);


}
