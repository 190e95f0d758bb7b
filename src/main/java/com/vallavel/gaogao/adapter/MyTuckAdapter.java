/*
 * Binds each favourite-video row: bean, MyTuckVModel and position go to data binding, and the
 * duration text comes from LikePraisePinAdapter.formatDuration. A tap on the layout either reports
 * the row's current position through updateIndex in show mode, or opens VideoDetailsActivity, but
 * only for videos whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMyPraiseBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyTuckVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 视频 我的收藏
 */
public final class MyTuckAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemMyPraiseBinding>> {
    /**
     * Shared by all rows; it is bound as the presenter and receives the updateIndex calls.
     */
    private final MyTuckVModel viewModel;

    public MyTuckAdapter(MyTuckVModel vm) {
        super(R.layout.item_my_tuck);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyPraiseBinding> holder, MyPraiseBean item) {
        ItemMyPraiseBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setMyPraise(item);
        binding.setPresenter(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        binding.textView.setText(LikePraisePinAdapter.formatDuration(item.getDuration()));
        LinearLayout layout = binding.layout;
        // In show mode a tap selects the row; otherwise a listed video opens its details.
        ViewKtKt.onClick(layout, 200L, it -> {
            if (item.getShow()) {
                // Read at tap time, so the index matches the row's place now, not at bind time.
                viewModel.updateIndex(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
