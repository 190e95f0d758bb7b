/*
 * Binds each row of likes on the user's image-text posts and decides what a tap does. The binding
 * gets the praise, the view model and the bind-time position. The row's click listener, set again
 * on each bind, checks item.getShow(). When it is true, the tap asks the view model to select the
 * row; otherwise it opens ImgTextDetailsActivity with the article id and item id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.LikeMeImgItemBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikeMeImgVModel;

import kotlin.Unit;

/**
 * 点赞我的图文（item_like_img）。管理模式下点一行只切换选中，否则打开被赞的图文。
 */
public final class LikeMeImgAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<LikeMeImgItemBinding>> {
    private final LikeMeImgVModel viewModel;

    public LikeMeImgAdapter(LikeMeImgVModel vm) {
        super(R.layout.item_like_img);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<LikeMeImgItemBinding> holder, MyPraiseBean item) {
        LikeMeImgItemBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setPraise(item);
        binding.setViewModel(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        ViewKtKt.onClick(binding.getRoot(), 200L, view -> {
            if (item.getShow()) {
                // The position is read at tap time rather than bind time, so a row that has moved
                // since binding selects its current index.
                viewModel.selectIndex(holder.getAdapterPosition());
            } else {
                IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id()).addString("item_id", item.getItem_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
