/*
 * Binds one recruit type group: a container, a rounded show-all control, a plain view and a
 * recycler view for its children. The group item is kept in a protected field and arrives through
 * the abstract setItem, whose subclass decides how it fills the views. No adapter or layout
 * manager is set on the recycler view here.
 */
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
    public final View vMore;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final QMUIRoundLinearLayout llShowAll;
    @NonNull
    public final RecyclerView rvChildren;

    protected RecruitTypeBean.ListBean item;

    protected RecruitTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View vMore, LinearLayout containerLayout, QMUIRoundLinearLayout llShowAll
            , RecyclerView rvChildren
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vMore = vMore;
        this.containerLayout = containerLayout;
        this.llShowAll = llShowAll;
        this.rvChildren = rvChildren;
    }

    public abstract void setItem(@Nullable RecruitTypeBean.ListBean item);


}
