/*
 * Binds each MyPraiseBean into an item_img_my_tuck row through data binding and attaches a
 * throttled click action to the row's layout. convert hands the shared MyPraiseViewModel, the item
 * and its bind-time adapter position to the binding, then wraps item, adapter and holder in an
 * ItemClickAction. On click, the item's getShow() flag picks the path: true sends the row's
 * current position to the view model's updateIndex, otherwise an item whose is_normal() is 1 opens
 * ImgTextDetailsActivity for its article.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.ItemImgMyTuckBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyPraiseViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImgMyTuckAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemImgMyTuckBinding>> {
    /**
     * Set once by the constructor and shared by every bound row and every click action;
     * getViewModel exposes the same instance.
     */
    private MyPraiseViewModel viewModel;

    public ImgMyTuckAdapter(MyPraiseViewModel vm) {
        super(R.layout.item_img_my_tuck);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgMyTuckBinding> holder, MyPraiseBean item) {
        LinearLayout linearLayout;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemImgMyTuckBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPraise(item);
        }
        if (dataBinding != null) {
            // This position is captured at bind time and stays in the binding until the row is
            // bound again.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Without a binding or its layout view there is nothing to attach a click to, so binding
        // stops here; the assignment inside the condition keeps the view for the next line.
        if (dataBinding == null || (linearLayout = dataBinding.layout) == null) {
            return;
        }
        // A fresh action is built on each bind, so it always holds the item this holder currently
        // shows; 200L is passed to the helper as the click interval in milliseconds.
        ViewKtKt.onClick(linearLayout, 200L, new ItemClickAction(item, this, holder));
    }

    /**
     * Static accessor that lets the nested action reach the adapter's context.
     */
    public static final Context contextOf(ImgMyTuckAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Kotlin one-argument function object, needed because the click helper takes a Function1;
     * invoke forwards to onClick and returns Unit.
     */
    static final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        final ImgMyTuckAdapter adapter;
        final BaseDataBindingHolder<ItemImgMyTuckBinding> holder;
        final MyPraiseBean item;

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        ItemClickAction(MyPraiseBean myPraiseBean, ImgMyTuckAdapter imgMyTuckAdapter, BaseDataBindingHolder<ItemImgMyTuckBinding> baseDataBindingHolder) {
            super(1);
            this.item = myPraiseBean;
            this.adapter = imgMyTuckAdapter;
            this.holder = baseDataBindingHolder;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (this.item.getShow()) {
                // The position is read at click time rather than at bind, so it follows moves made
                // since binding; it is -1 if the holder is no longer attached.
                this.adapter.getViewModel().updateIndex(this.holder.getAdapterPosition());
            } else if (this.item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(ImgMyTuckAdapter.contextOf(this.adapter), (Class<?>) ImgTextDetailsActivity.class, new BundleBuilder().addString("id", this.item.getArticle_id()).addString("item_id", this.item.getItem_id()).getBundle());
            }
        }
    }

    public final MyPraiseViewModel getViewModel() {
        return this.viewModel;
    }
}
