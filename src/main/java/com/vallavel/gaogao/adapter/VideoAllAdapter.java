/*
 * Binds each category entry into an item_video_all row that holds a nested RecyclerView, filled by
 * a new SubVideoAdapter built with this adapter's type. Categories with more than five series
 * start collapsed to the first five, with the header and divider shown. Tapping the header loads
 * the full series list into the same nested adapter and hides the header. Shorter lists are shown
 * whole, with header and divider gone.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemVideoAllBinding;
import com.vallavel.gaogao.model.VideoTypeBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class VideoAllAdapter extends BAdapter<VideoTypeBean.ListBean, BaseDataBindingHolder<ItemVideoAllBinding>> {

    /**
     * Passed unchanged to every SubVideoAdapter created in convert.
     */
    private int subAdapterType;

    public VideoAllAdapter(int subAdapterType) {
        super(R.layout.item_video_all);
        this.subAdapterType = subAdapterType;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoAllBinding> holder, final VideoTypeBean.ListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemVideoAllBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
        // A fresh nested adapter is made on every bind. The ObjectRef lets the header click
        // handler reach this same instance later.
        final Ref.ObjectRef<SubVideoAdapter> adapter = new Ref.ObjectRef<>();
        adapter.element = new SubVideoAdapter(this.subAdapterType);
        ItemVideoAllBinding dataBinding2 = holder.getDataBinding();
        RecyclerView recyclerView = null;
        if (dataBinding2 != null) {
            recyclerView = dataBinding2.itemList;
        }

        if (recyclerView != null) {
            // The adapter is attached before its list is set; the nested RecyclerView shows
            // whatever setList supplies below.
            recyclerView.setAdapter((RecyclerView.Adapter) adapter.element);
        }
        ((SubVideoAdapter) adapter.element).setList(item.getSeries_list());
        // Only the first five entries are shown until the header is tapped
        if (item.getSeries_list().size() > 5) {
            // subList is a view over the first five series. With eight series, for example,
            // indices 0 to 4 are shown and the header stays visible.
            List list = item.getSeries_list().subList(0, 5);
            ((SubVideoAdapter) adapter.element).setList(list);
            ItemVideoAllBinding dataBinding3 = holder.getDataBinding();
            LinearLayout linearLayout = null;
            if (!(dataBinding3 == null)) {
                linearLayout = dataBinding3.headerLayout;
            }

            if (linearLayout != null) {
                // Header and divider visibilities are set explicitly in both branches, so a
                // recycled row view does not keep the state left by another category.
                linearLayout.setVisibility(View.VISIBLE);
            }
            ItemVideoAllBinding dataBinding4 = holder.getDataBinding();
            View view = null;
            if (!(dataBinding4 == null)) {
                view = dataBinding4.divider;
            }

            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            ((SubVideoAdapter) adapter.element).setList(item.getSeries_list());
            // Five or fewer series show in full. Exactly five entries, for example, show all five
            // with header and divider gone.
            ItemVideoAllBinding dataBinding5 = holder.getDataBinding();
            LinearLayout linearLayout2 = null;
            if (!(dataBinding5 == null)) {
                linearLayout2 = dataBinding5.headerLayout;
            }

            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
            ItemVideoAllBinding dataBinding6 = holder.getDataBinding();
            View divider = null;
            if (!(dataBinding6 == null)) {
                divider = dataBinding6.divider;
            }

            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        ItemVideoAllBinding dataBinding7 = holder.getDataBinding();
        if (dataBinding7 != null) {
            QMUIRoundLinearLayout qMUIRoundLinearLayout = dataBinding7.headerLayout;
            if (qMUIRoundLinearLayout != null) {
                // Each bind installs a handler capturing this bind's item, holder and nested
                // adapter.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // Replaces the collapsed five with the full series list in the same nested
                        // adapter.
                        adapter.element.setList(item.getSeries_list());
                        ItemVideoAllBinding dataBinding = holder.getDataBinding();
                        LinearLayout linearLayout = null;
                        if (!(dataBinding == null)) {
                            linearLayout = dataBinding.headerLayout;
                        }

                        if (linearLayout == null)
                            return Unit.INSTANCE;
                        // Only the header is hidden; the divider keeps the visibility set at bind
                        // time. A later rebind of this row collapses the list to five again.
                        linearLayout.setVisibility(View.GONE);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
