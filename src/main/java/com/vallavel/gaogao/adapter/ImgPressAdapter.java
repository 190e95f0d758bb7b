/*
 * Binds each MyCommentBean into an item_img_press row, fills its ExpandableTextView with the
 * comment text at a known width, and attaches a throttled click action. The text width is measured
 * once and cached in the adapter-wide textWidth field: while it is 0, convert posts a runnable
 * that measures the view after layout, stores the width and sets the text; once it is non-zero,
 * later binds set the text straight away. On click, an item with getShow() true sends its position
 * to the view model's updatePosition, and every other item opens ImgTextDetailsActivity.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.CommentReplyBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgPressViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImgPressAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<CommentReplyBinding>> {
    /**
     * Pixel width shared by every row; 0 means not yet measured. It is written only by
     * measureAndSetText and through setTextWidth.
     */
    private int textWidth;
    private ImgPressViewModel viewModel;

    public ImgPressAdapter(ImgPressViewModel vm) {
        super(R.layout.item_img_press);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<CommentReplyBinding> holder, MyCommentBean item) {
        LinearLayout linearLayout;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        CommentReplyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Example: the first row binds with textWidth 0, so the text waits for the posted
        // runnable; if that runnable reads a width of 900, every later bind takes the else branch
        // and calls setContentWithWidth(content, 900) at once. If the measured width is 0, the
        // field stays 0 and the next bind posts again.
        if (this.textWidth == 0) {
            ExpandableTextView expandableTextView = dataBinding != null ? dataBinding.expandableText : null;
            if (expandableTextView != null) {
                // Posting defers the work until the view has been laid out, when getWidth()
                // returns a real size instead of 0.
                expandableTextView.post(new Runnable() {
                    @Override
                    public final void run() {
                        ImgPressAdapter.measureAndSetText(ImgPressAdapter.this, holder, item);
                    }
                });
            }
        } else {
            ExpandableTextView expandableTextView2 = dataBinding != null ? dataBinding.expandableText : null;
            if (expandableTextView2 != null) {
                // The cached width assumes every row's text view has the same width as the first
                // one measured.
                expandableTextView2.setContentWithWidth(item.getContent(), this.textWidth);
            }
        }
        // Missing binding or container ends binding here without a click action; the assignment in
        // the condition keeps the container for the next line.
        if (dataBinding == null || (linearLayout = dataBinding.container) == null) {
            return;
        }
        // A new action per bind captures the item now shown by this holder; 200L is passed as the
        // click interval in milliseconds.
        ViewKtKt.onClick(linearLayout, 200L, new ItemClickAction(item, this, holder));
    }

    // Runs after layout: remembers the text view's width and fills in the text with it.
    private static final void measureAndSetText(ImgPressAdapter adapter, BaseDataBindingHolder holder, MyCommentBean item) {
        ExpandableTextView expandableTextView2;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The binding is fetched again here because the holder may have been rebound between the
        // post and this run.
        CommentReplyBinding dataBinding = (CommentReplyBinding) holder.getDataBinding();
        ExpandableTextView expandableTextView3 = dataBinding != null ? dataBinding.expandableText : null;
        // Throws if the binding or its text view is missing when the runnable runs.
        Intrinsics.checkNotNull(expandableTextView3);
        // The width is stored before the item check below, so even a recycled holder still
        // supplies the shared width.
        adapter.setTextWidth(expandableTextView3.getWidth());
        CommentReplyBinding dataBinding2 = (CommentReplyBinding) holder.getDataBinding();
        // Reference comparison: if the holder now shows a different item, the text is left to that
        // item's own bind, so stale content is never written into a reused row.
        if (dataBinding2 != null && adapter.getItemOrNull(holder.getAdapterPosition()) == item && (expandableTextView2 = dataBinding2.expandableText) != null) {
            expandableTextView2.setContentWithWidth(item.getContent(), adapter.getTextWidth());
        }
    }

    public static final Context contextOf(ImgPressAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Kotlin Function1 object for the click helper; invoke delegates to onClick and returns Unit.
     */
    static final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        final ImgPressAdapter adapter;
        final BaseDataBindingHolder<CommentReplyBinding> holder;
        final MyCommentBean item;

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        ItemClickAction(MyCommentBean myCommentBean, ImgPressAdapter imgPressAdapter, BaseDataBindingHolder<CommentReplyBinding> baseDataBindingHolder) {
            super(1);
            this.item = myCommentBean;
            this.adapter = imgPressAdapter;
            this.holder = baseDataBindingHolder;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (this.item.getShow()) {
                // Position is read at click time, following moves since binding; it is -1 for a
                // detached holder.
                this.adapter.getViewModel().updatePosition(this.holder.getAdapterPosition());
            } else {
                // Unlike the other adapters here, there is no is_normal check: any item with
                // getShow() false navigates.
                IntentNavigator.startActivityWithBundle(ImgPressAdapter.contextOf(this.adapter), (Class<?>) ImgTextDetailsActivity.class, new BundleBuilder().addString("id", this.item.getArticle_id()).addString("item_id", this.item.getItem_id()).getBundle());
            }
        }
    }

    public final ImgPressViewModel getViewModel() {
        return this.viewModel;
    }

    public final int getTextWidth() {
        return this.textWidth;
    }

    /**
     * Also called from measureAndSetText; any non-zero value makes later binds skip measuring.
     */
    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }
}
