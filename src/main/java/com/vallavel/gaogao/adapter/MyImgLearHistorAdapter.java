/*
 * Binds each article browsing-history row: bean, view model and position go to data binding, the
 * day label is cut from the item's time and shown only where showTime is set, and a tap on the
 * container opens ImgTextDetailsActivity. There is no show-mode branch here: every tap navigates.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.ItemImgTextLearBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.vmodel.MyImgLearHistorVModel;

import kotlin.Unit;

/**
 * 图文浏览历史（item_img_text_lear）：按天分组显示日期，点一条打开该篇图文。
 */
public final class MyImgLearHistorAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemImgTextLearBinding>> {
    private final MyImgLearHistorVModel viewModel;

    public MyImgLearHistorAdapter(MyImgLearHistorVModel vm) {
        super(R.layout.item_img_text_lear);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgTextLearBinding> holder, MyCommentBean item) {
        ItemImgTextLearBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setViewModel(viewModel);
        binding.setBean(item);
        binding.setPosition(holder.getAdapterPosition());
        // Only the date part of the time is shown, and only on the first row of that day.
        String time = item.getTime() == null ? "" : item.getTime();
        // split always yields at least one element, so [0] is safe; an empty time gives an empty
        // label, and "D T" gives "D".
        binding.nameText.setText(time.split(" ")[0]);
        binding.nameText.setVisibility(item.getShowTime() ? View.VISIBLE : View.GONE);
        ViewKtKt.onClick(binding.container, 200L, view -> {
            IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                    .addString("id", item.getArticle_id()).addString("item_id", item.getItem_id()).getBundle());
            return Unit.INSTANCE;
        });
    }
}
