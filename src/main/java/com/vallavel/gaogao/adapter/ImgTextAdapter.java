/*
 * Binds each recommended image-text row and sends every tap to the same detail screen. convert
 * sets the item on the binding, fills the title and author texts, and loads the image grid. It
 * then wires a tap on any grid image and a tap on the round layout to openDetail. openDetail
 * passes article_id and the item's own id as strings.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.RecommendImgBinding;
import com.vallavel.gaogao.model.RecommendIImgBean;

import kotlin.Unit;

/**
 * 图文推荐列表（item_list_imgetext）：整条或任一张图都打开该篇图文详情。
 */
public final class ImgTextAdapter extends BAdapter<RecommendIImgBean, BaseDataBindingHolder<RecommendImgBinding>> {

    public ImgTextAdapter() {
        super(R.layout.item_list_imgetext);
    }

    private void openDetail(RecommendIImgBean item) {
        // "id" carries the series id and "item_id" the item's own id.
        IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                .addString("id", String.valueOf(item.article_id))
                .addString("item_id", String.valueOf(item.id))
                .getBundle());
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecommendImgBinding> holder, RecommendIImgBean item) {
        RecommendImgBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setRecommend(item);
        binding.titleText.setText(item.title);
        binding.contentText.setText(item.author);
        // The image list is set before loadImages, which draws it.
        binding.nineGrid.setImagesData(item.images_arr);
        binding.nineGrid.loadImages();
        // The tapped image's index is ignored, so any picture opens the same detail.
        binding.nineGrid.setOnImageItemClickListener((context, layout, index, images) -> openDetail(item));
        // Both listeners are set again on each bind, so a recycled row opens the item it now
        // shows.
        ViewKtKt.onClick(binding.roundLayout, 200L, view -> {
            openDetail(item);
            // The Kotlin click lambda must return Unit when it is written in Java.
            return Unit.INSTANCE;
        });
    }
}
