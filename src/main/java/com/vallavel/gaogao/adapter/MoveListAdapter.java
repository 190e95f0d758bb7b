/*
 * Binds each MoveListBean row of the activity list. The shared MoveListViewModel and the row item
 * go into the data binding, the cover loads with rounded corners, and the row is coloured and
 * labelled by comparing the item's end time, then its start time, against the current time.
 * Tapping the row's container opens MoveDetailsActivity with the item's id. All of this runs in
 * convert once per bind, so a recycled row gets its status and click handler recomputed for the
 * item it now shows.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.databinding.MoveListItemBinding;
import com.vallavel.gaogao.viewmodel.MoveListViewModel;
import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.utils.DateUtils;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.Objects;

import kotlin.Unit;

public final class MoveListAdapter extends BAdapter<MoveListBean, BaseDataBindingHolder<MoveListItemBinding>> {

    /**
     * ViewModel
     */
    private MoveListViewModel viewModel;


    /**
     * Passes the item layout resource to the base adapter and keeps the view model that every
     * bound row shares.
     */
    public MoveListAdapter(MoveListViewModel vm) {
        super(R.layout.item_move_list);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MoveListItemBinding> holder, MoveListBean item) {
        MoveListItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }
        MoveListItemBinding binding2 = holder.getDataBinding();
        if(binding2!=null){
            binding2.setItem(item);
        }
        // The 12 is passed as the corner value; when the holder has no binding, a null target view
        // is handed to the loader.
        GlideImageLoader.INSTANCE.loadRoundedImage(getContext(), item.getCover(), 12, holder.getDataBinding()==null?null:holder.getDataBinding().image);

        //活动状态
        if (DateUtils.INSTANCE.compareDateTimes(item.getEnd_time(), DateUtils.INSTANCE.getCurrentTime()) == 3) {
            // End-time comparison returned 3, so the row gets the blue background and the label 回顾
            // (review), whatever the start time is.
            if (holder.getDataBinding() != null && holder.getDataBinding().detailContainer != null) {
                holder.getDataBinding().detailContainer.setBackgroundResource(R.drawable.bg_move_blue);
            }
            if (holder.getDataBinding() != null && holder.getDataBinding().titleText != null) {
                holder.getDataBinding().titleText.setText("回顾");
            }
        } else {
            // Reached only when the end check did not return 3, so the end check takes priority:
            // an item matching both checks shows blue, never yellow.
            if (DateUtils.INSTANCE.compareDateTimes(item.getStart_time(), DateUtils.INSTANCE.getCurrentTime()) == 3) {
                if (holder.getDataBinding() != null && holder.getDataBinding().detailContainer != null) {
                    holder.getDataBinding().detailContainer.setBackgroundResource(R.drawable.bg_move_yellow);
                }
                if (holder.getDataBinding() != null && holder.getDataBinding().titleText != null) {
                    holder.getDataBinding().titleText.setText("进行中");
                }
            } else {
                // Neither comparison returned 3, so the row shows green with 待开始 (not yet
                // started).
                if (holder.getDataBinding() != null && holder.getDataBinding().detailContainer != null) {
                    holder.getDataBinding().detailContainer.setBackgroundResource(R.drawable.bg_move_green);
                }
                if (holder.getDataBinding() != null && holder.getDataBinding().titleText != null) {
                    holder.getDataBinding().titleText.setText("待开始");
                }
            }

        }
        MoveListItemBinding container = holder.getDataBinding();
        QMUIRoundLinearLayout layout = container == null ? null : container.container;
        // Throws NullPointerException when the holder has no binding or the binding has no
        // container, and then the click handler below is never set.
        Objects.requireNonNull(layout);
        // mask 1: the default click delay is used instead of the 0L passed
        ViewKtKt.onClick(layout, 200L, it -> {
                    // The lambda captures this bind's item, so the id passed under the key "id"
                    // belongs to the item the row showed when last bound.
                    IntentNavigator.startActivityWithBundle(getContext(),
                            MoveDetailsActivity.class, new BundleBuilder()
                                    .addString("id", item.getId())
                                    .getBundle());
                    return Unit.INSTANCE;
                });
    }

}
