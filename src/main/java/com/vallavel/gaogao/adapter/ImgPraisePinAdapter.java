/*
 * Binds each MyCommentBean into an item_praise_pin_img row through data binding and attaches a
 * throttled click action to the row's container. convert first forces the item's is_normal to 1,
 * then hands the item, the shared ImgPraisePinViewModel and the bind-time position to the binding.
 * On click, an item whose getShow() is true sends its current position to the view model's
 * selectPosition; any other item opens ImgTextDetailsActivity with its article id and item id.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.MyCommentItemBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.ImgPraisePinViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImgPraisePinAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<MyCommentItemBinding>> {
    /**
     * Set once by the constructor and shared by every row and click action through getViewModel.
     */
    private ImgPraisePinViewModel viewModel;

    public ImgPraisePinAdapter(ImgPraisePinViewModel vm) {
        super(R.layout.item_praise_pin_img);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyCommentItemBinding> holder, MyCommentBean item) {
        LinearLayout linearLayout;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The item itself is changed before binding, so the layout sees is_normal as 1 and the
        // click action's second branch is always taken whenever getShow() is false.
        item.set_normal(1);
        MyCommentItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            // Captured at bind time; it is not refreshed until this row is bound again.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // A missing binding or container ends binding here, leaving the row without a click
        // action; the assignment inside the condition keeps the container for the next line.
        if (dataBinding == null || (linearLayout = dataBinding.container) == null) {
            return;
        }
        // Built anew on every bind so the action captures the current item; 200L is passed as the
        // click interval in milliseconds.
        ViewKtKt.onClick(linearLayout, 200L, new ItemClickAction(item, this, holder));
    }

    /**
     * Static accessor giving the nested action the adapter's context.
     */
    public static final Context contextOf(ImgPraisePinAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Kotlin Function1 object for the click helper; invoke delegates to onClick and returns Unit.
     */
    static final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        final ImgPraisePinAdapter adapter;
        final BaseDataBindingHolder<MyCommentItemBinding> holder;
        final MyCommentBean item;

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        ItemClickAction(MyCommentBean myCommentBean, ImgPraisePinAdapter imgPraisePinAdapter, BaseDataBindingHolder<MyCommentItemBinding> baseDataBindingHolder) {
            super(1);
            this.item = myCommentBean;
            this.adapter = imgPraisePinAdapter;
            this.holder = baseDataBindingHolder;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (this.item.getShow()) {
                // Reads the position at click time, so moves since binding are followed; it is -1
                // if the holder has been detached.
                this.adapter.getViewModel().selectPosition(this.holder.getAdapterPosition());
            } else if (this.item.is_normal() == 1) {
                // Both ids travel as strings in the bundle under the keys "id" and "item_id".
                IntentNavigator.startActivityWithBundle(ImgPraisePinAdapter.contextOf(this.adapter), (Class<?>) ImgTextDetailsActivity.class, new BundleBuilder().addString("id", this.item.getArticle_id()).addString("item_id", this.item.getItem_id()).getBundle());
            }
        }
    }

    public final ImgPraisePinViewModel getViewModel() {
        return this.viewModel;
    }
}
