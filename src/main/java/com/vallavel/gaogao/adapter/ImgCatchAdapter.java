/*
 * Binds PurchaseVideoBean rows. The data binding receives the item, the shared view model and the
 * bind-time position. The adapter itself sets the chapter-count and last-watched texts and
 * attaches CatchItemClickListener to the row container. The view model passed in is kept and
 * exposed so that the click listener can send selections to it.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemImgTextCatchBinding;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.viewmodel.ImgTextCatchVModel;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImgCatchAdapter extends BAdapter<PurchaseVideoBean, BaseDataBindingHolder<ItemImgTextCatchBinding>> {


    private ImgTextCatchVModel viewModel;

    public final ImgTextCatchVModel getViewModel() {
        return viewModel;
    }


    public ImgCatchAdapter(ImgTextCatchVModel vm) {
        super(R.layout.item_img_text_catch);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgTextCatchBinding> holder, PurchaseVideoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ItemImgTextCatchBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
        final ItemImgTextCatchBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setViewModel(viewModel);
        }
        final ItemImgTextCatchBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            // This position is fixed when the row is bound. The click listener instead reads the
            // holder's position at tap time.
            dataBinding2.setPosition(holder.getAdapterPosition());
        }

        int total_sequel = item.getTotal_sequel();
        // A total_sequel of 0 hides tv_over; any other value shows it with the count, so 12 gives
        // "共12章".
        if (total_sequel == 0) {
            holder.setVisible(R.id.tv_over, false);
        } else {
            holder.setVisible(R.id.tv_over, true);
            holder.setText(R.id.tv_over, "共" + item.getTotal_sequel() + "章");
        }

        // 判断是否看过
        CharSequence recently_title = item.getRecently_title();
        // A null or empty recently_title shows "尚未观看"; otherwise the title follows "上次看到", so a
        // title "Ch 3" gives "上次看到Ch 3".
        if (recently_title == null || recently_title.length() == 0) {
            holder.setText(R.id.tv_tips, "尚未观看");
        } else {
            holder.setText(R.id.tv_tips, Intrinsics.stringPlus("上次看到", item.getRecently_title()));
        }
        final ItemImgTextCatchBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            final LinearLayout linearLayout = dataBinding3.container;
            if (linearLayout != null) {
                // Registered through QMUI's onClick helper with 200L as its wait argument. A new
                // listener is attached on every bind, so a tap always refers to the item bound
                // last.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new CatchItemClickListener(item, this, holder));
            }
        }


    }
}
