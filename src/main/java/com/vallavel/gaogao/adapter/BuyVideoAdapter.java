/*
 * Lists purchased videos in item_buy_video rows, binding the shared BuyVideoVModel as presenter
 * along with the item and its position. The episode count is rendered through ChineseNumerals and
 * the last-watched hint comes from recently_title. Tapping the row either passes its position to
 * updateRefreshNumber while the show flag is set, or opens VideoDetailsActivity with the video and
 * url ids.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPurchaseVideoBinding;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.utils.ChineseNumerals;
import com.vallavel.gaogao.vmodel.BuyVideoVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 购买的视频
 */
public final class BuyVideoAdapter extends BAdapter<PurchaseVideoBean, BaseDataBindingHolder<ItemPurchaseVideoBinding>> {
    private BuyVideoVModel viewModel;

    public BuyVideoAdapter(BuyVideoVModel vm) {
        super(R.layout.item_buy_video);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPurchaseVideoBinding> holder, PurchaseVideoBean item) {
        ItemPurchaseVideoBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPurchaseVideo(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Computed once and used by both branches below.
        String toChinese = ChineseNumerals.toChinese(item.getTotal_sequel());
        // Only is_over equal to 1 gives the finished wording "共X集"; any other value gives the
        // ongoing wording "更新至第X集".
        if (item.is_over() == 1) {
            holder.setText(R.id.tv_over, "共" + toChinese + "集");
        } else {
            holder.setText(R.id.tv_over, "更新至第" + toChinese + "集");
        }
        String recently_title = item.getRecently_title();
        if (recently_title == null || recently_title.length() == 0) {
            holder.setText(R.id.tv_tips, "尚未观看");
        } else {
            // "集" is appended after the stored title, so a title of "3" reads "上次看到3集".
            holder.setText(R.id.tv_tips, "上次看到" + item.getRecently_title() + "集");
        }
        LinearLayout linearLayout = dataBinding == null ? null : dataBinding.layout;
        if (linearLayout != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, it -> {
                if (item.getShow()) {
                    // The position is taken at tap time, so a moved row reports where it is now.
                    getViewModel().updateRefreshNumber(holder.getAdapterPosition());
                } else {
                    // Passes video_id under "id" and url_id under "url_id".
                    IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class, new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final BuyVideoVModel getViewModel() {
        return viewModel;
    }
}
