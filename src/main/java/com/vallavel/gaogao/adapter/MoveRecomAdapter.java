/*
 * Binds recommended-activity rows from MoveListBean items using the same status logic as the main
 * activity list, with different view names. The cover goes into the avatar view, the status
 * background onto replyLayout and the status label into nameText. Comparing the end time, then the
 * start time, to the current time picks blue review, yellow in progress or green not started.
 * Tapping the container opens MoveDetailsActivity with the item's id; a missing container skips
 * the handler instead of throwing.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMoveRecomBinding;
import com.vallavel.gaogao.viewmodel.MoveRecomVModel;
import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.utils.DateUtils;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;

public final class MoveRecomAdapter extends BAdapter<MoveListBean, BaseDataBindingHolder<ItemMoveRecomBinding>> {

    /**
     * ViewModel
     */
    private final MoveRecomVModel viewModel;

    /**
     * The view model is final, fixed for the adapter's lifetime and set into every bound row.
     */
    public MoveRecomAdapter(MoveRecomVModel vm) {
        super(R.layout.item_move_recom);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMoveRecomBinding> holder, MoveListBean item) {
        ItemMoveRecomBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setItem(item);
        }

        ItemMoveRecomBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }
        // Loads the rounded cover with a corner value of 12; a null target is passed when the
        // holder has no binding.
        GlideImageLoader.INSTANCE.loadRoundedImage(getContext(), item.getCover(), 12, holder.getDataBinding()==null?null:holder.getDataBinding().avatar);
        // The end time is checked first: when compareDateTimes returns 3 for it, the row is blue
        // and labelled 回顾 (review) regardless of the start time.
        if (DateUtils.INSTANCE.compareDateTimes(item.getEnd_time(), DateUtils.INSTANCE.getCurrentTime()) == 3) {
            if (holder.getDataBinding() != null && holder.getDataBinding().replyLayout != null) {
                holder.getDataBinding().replyLayout.setBackgroundResource(R.drawable.bg_move_blue);
            }
            if (holder.getDataBinding() != null && holder.getDataBinding().nameText != null) {
                holder.getDataBinding().nameText.setText("回顾");
            }
        } else {
            // Reached only when the end check did not return 3. A 3 here gives yellow and 进行中 (in
            // progress); anything else gives green and 待开始 (not started).
            if (DateUtils.INSTANCE.compareDateTimes(item.getStart_time(), DateUtils.INSTANCE.getCurrentTime()) == 3) {
                if (holder.getDataBinding() != null && holder.getDataBinding().replyLayout != null) {
                    holder.getDataBinding().replyLayout.setBackgroundResource(R.drawable.bg_move_yellow);
                }
                if (holder.getDataBinding() != null && holder.getDataBinding().nameText != null) {
                    holder.getDataBinding().nameText.setText("进行中");
                }
            }else {
                if (holder.getDataBinding() != null && holder.getDataBinding().replyLayout != null) {
                    holder.getDataBinding().replyLayout.setBackgroundResource(R.drawable.bg_move_green);
                }
                if (holder.getDataBinding() != null && holder.getDataBinding().nameText != null) {
                    holder.getDataBinding().nameText.setText("待开始");
                }
            }

        }
        ItemMoveRecomBinding container = holder.getDataBinding();
        if (container != null) {
            QMUIRoundLinearLayout layout = container.container;
            if (layout != null) {
                // mask 1: the default click delay is used instead of the 0L passed
                ViewKtKt.onClick(layout, 200L, it -> {
                            // The lambda holds this bind's item, so a recycled row opens the
                            // details of the item it currently shows, passed under the key "id".
                            IntentNavigator.startActivityWithBundle(getContext(),
                                    MoveDetailsActivity.class, new BundleBuilder().addString("id", item.getId()).getBundle());
                            return Unit.INSTANCE;
                            });
            }
        }
    }


}
