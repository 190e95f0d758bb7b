/*
 * Shows the refund's pictures through BaseMultiItemQuickAdapter, which chooses each row's layout
 * from the view type of its GoodsImgBean. The list passed to the constructor becomes the adapter's
 * data. The add tile forwards its tap to the view model's showMessage. A picture row loads its url
 * through GlideImageKt, and its delete button first tells the view model which position was
 * removed, then takes the bean out of the adapter's list and rebinds every row.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.GoodsImgBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.RefundVModel;

import java.util.List;

import kotlin.Unit;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

/**
 * The refund's pictures: type -1 is the add tile (asks for pictures), 0 a picture with its delete
 * button.
 */
public final class RefundImgAdapter extends BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder> {
    private final RefundVModel viewModel;

    public RefundImgAdapter(RefundVModel vm, List<GoodsImgBean> data) {
        super(data);
        this.viewModel = vm;
        // These ids must match the types the GoodsImgBean items report, or a row has no registered
        // layout.
        addItemType(-1, R.layout.item_add);
        addItemType(0, R.layout.item_add_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsImgBean item) {
        // Every type other than -1 is treated as a picture row.
        if (helper.getItemViewType() == -1) {
            ViewKtKt.onClick(helper.<FrameLayout>getView(R.id.fl), 200L, it -> {
                viewModel.showMessage();
                return Unit.INSTANCE;
            });
        } else {
            GlideImageKt.loadImage(helper.<ImageView>getView(R.id.img_attachment), item.getUrl());
            ViewKtKt.onClick(helper.<ImageView>getView(R.id.iv_delete), 200L, it -> {
                // The position is read before remove(item), so the view model gets the index the
                // picture had while it was still in the list.
                viewModel.removeImage(helper.getAdapterPosition());
                remove(item);
                // Rebinds all remaining rows, including the add tile.
                notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }
    }
}
