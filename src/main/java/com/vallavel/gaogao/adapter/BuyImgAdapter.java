/*
 * Lists purchased image-text articles as PurchaseVideoBean items in item_buy_img_text rows,
 * binding the shared BuyImgTextVModel, the item and its position. convert builds the heading, the
 * chapter count and the last-read hint from the bean. A tap on the container either reports the
 * row's position to the view model while the item's show flag is set, or opens CompllActivity for
 * the article with type "1".
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.CompllActivity;
import com.vallavel.gaogao.databinding.PurchaseVideoItemBinding;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.vmodel.BuyImgTextVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 购买的图文
 */
public final class BuyImgAdapter extends BAdapter<PurchaseVideoBean, BaseDataBindingHolder<PurchaseVideoItemBinding>> {

    private BuyImgTextVModel viewModel;

    public BuyImgAdapter(BuyImgTextVModel vm) {
        super(R.layout.item_buy_img_text);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<PurchaseVideoItemBinding> holder, PurchaseVideoBean item) {
        PurchaseVideoItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setVideo(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // With a series title the heading is "series:title", so series "A" and title "B" give
        // "A:B"; a null series shows the title alone, while an empty series string still gives
        // ":B".
        if (item.getSeries_title() == null) {
            TextView textView = dataBinding == null ? null : dataBinding.text3;
            if (textView != null) {
                textView.setText(item.getTitle());
            }
        } else {
            TextView text3 = dataBinding == null ? null : dataBinding.text3;
            if (text3 != null) {
                text3.setText(item.getSeries_title() + ":" + item.getTitle());
            }
        }
        // A total of 0 sets tv_over to an empty string so a recycled row does not keep another
        // item's count; otherwise 5 becomes "共5章".
        if (item.getTotal_sequel() == 0) {
            holder.setText(R.id.tv_over, "");
        } else {
            holder.setText(R.id.tv_over, "共" + item.getTotal_sequel() + "章");
        }
        String recently_title = item.getRecently_title();
        // A null or empty recently_title shows "尚未观看"; otherwise the title follows "上次看到".
        if (recently_title == null || recently_title.length() == 0) {
            holder.setText(R.id.tv_tips, "尚未观看");
        } else {
            holder.setText(R.id.tv_tips, "上次看到" + item.getRecently_title());
        }
        LinearLayout linearLayout = dataBinding == null ? null : dataBinding.container;
        if (linearLayout != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, it -> {
                if (item.getShow()) {
                    // The position is read when the tap happens, so it reflects moves made since
                    // binding.
                    getViewModel().postIndex(holder.getAdapterPosition());
                } else {
                    // Passes article_id as "id" along with the fixed type "1".
                    IntentNavigator.startActivityWithBundle(getContext(), CompllActivity.class, new BundleBuilder().addString("id", item.getArticle_id()).addString("type", "1").getBundle());
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final BuyImgTextVModel getViewModel() {
        return viewModel;
    }
}
