/*
 * Binds each of the user's published posts and derives the row's text, colour and taps from the
 * mode string fixed at construction. With mode "1" every row is treated as approved whatever its
 * own status; otherwise the item's status picks the background and the status text. Tags come from
 * the comma-separated label, and the right and left parts of the row get separate handlers that
 * either call the view model or open ImgTextDetailsActivity.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.ItemBoundListBinding;
import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.vmodel.MyImgTextVModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * 我的发布（item_my_img_text）。mode "1"（审核成功）：点开详情，右侧“下架”需联系客服；
 * 其他：显示审核状态，右侧“删除”。
 */
public final class MyImgTextAdapter extends BAdapter<BoundListBean, BaseDataBindingHolder<ItemBoundListBinding>> {
    private final MyImgTextVModel viewModel;
    /**
     * Compared with "1" through equals, so a null mode counts as not approved.
     */
    private final String mode;

    public MyImgTextAdapter(MyImgTextVModel vm, String mode) {
        super(R.layout.item_my_img_text);
        this.viewModel = vm;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBoundListBinding> holder, BoundListBean item) {
        ItemBoundListBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setBoundList(item);
        binding.setPresenter(viewModel);
        boolean approved = "1".equals(mode);
        binding.titleText.setText(approved ? "下架" : "删除");
        // Status 2 is a failed review, 0 in review, 1 approved; mode "1" lists approved ones only.
        int status = approved ? 1 : item.getStatus();
        binding.container.setBackgroundResource(status == 2 ? R.drawable.bg_video_red
                : status == 0 ? R.drawable.bg_video_orange : R.drawable.bg_video_blue);
        binding.subtitleText.setText(status == 2 ? "审核失败" : status == 0 ? "审核中" : "审核成功");
        String label = item.getLabel();
        if (label != null && !label.isEmpty()) {
            // at most two tags are shown
            List<String> labels = Arrays.asList(label.split(",", -1));
            binding.tagLayout.setAdapter(new VideoTagAdapter(getContext(), labels.size() > 2 ? labels.subList(0, 2) : labels));
        } else {
            // An empty tag adapter is still set, so a recycled row drops the tags of its previous
            // post.
            binding.tagLayout.setAdapter(new VideoTagAdapter(getContext(), new ArrayList<String>()));
        }
        ViewKtKt.onClick(binding.rightLayout, 200L, view -> {
            if (approved) {
                viewModel.showOfflineDialog();
            } else {
                // The position is read at tap time, so the view model gets the row's place now
                // rather than at bind time.
                viewModel.toDelete(item.getId(), holder.getAdapterPosition());
            }
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(binding.leftLayout, 200L, view -> {
            // In other modes the left side does nothing; approved posts pass article_id as "id"
            // and their own id as "item_id".
            if (approved) {
                IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id()).addString("item_id", item.getId()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
