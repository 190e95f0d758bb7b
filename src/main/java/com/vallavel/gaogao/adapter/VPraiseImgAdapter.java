/*
 * Binds the image-text posts the user liked, one MyPraiseBean per row, into item_praise_img, with
 * the bean, the view model as presenter and the bind-time position. A tap on the container in
 * manage mode gives the tap-time position to the view model's markDeleted. Otherwise it opens
 * ImgTextDetailsActivity with the article id and the item id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPraiseImgBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseImgViewModel;

import kotlin.Unit;

/**
 * 我点赞的图文（item_praise_img）。管理模式下点一行只切换选中，否则打开该图文。
 */
public final class VPraiseImgAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemPraiseImgBinding>> {
    private final PraiseImgViewModel viewModel;

    public VPraiseImgAdapter(PraiseImgViewModel vm) {
        super(R.layout.item_praise_img);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPraiseImgBinding> holder, MyPraiseBean item) {
        ItemPraiseImgBinding binding = holder.getDataBinding();
        // A holder without a binding is skipped, so it gets no click handler.
        if (binding == null) return;
        binding.setPraise(item);
        binding.setPresenter(viewModel);
        // Bind-time index for the layout's expressions.
        binding.setPosition(holder.getAdapterPosition());
        // QMUI's onClick with 200 ms drops rapid repeat taps; the lambda returns Unit for the
        // Kotlin function type.
        ViewKtKt.onClick(binding.container, 200L, view -> {
            if (item.getShow()) {
                // Position read when tapped, so it matches the row's current index.
                viewModel.markDeleted(holder.getAdapterPosition());
            } else {
                // "id" carries article_id and "item_id" carries item_id.
                IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id()).addString("item_id", item.getItem_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
