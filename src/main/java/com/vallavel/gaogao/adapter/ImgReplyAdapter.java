/*
 * Binds each MyReplayBean into an item_img_reply row, showing the reply prefixed with the parent
 * commenter's name in an ExpandableTextView and wiring two throttled click areas. The text width
 * is measured once after layout and cached in the adapter-wide textWidth, so later binds set the
 * text immediately. layoutSecond only marks an unread reply as read through ImgReplyVModel;
 * layoutFirst sends the position to updateIndex when getShow() is true, or otherwise, for
 * is_normal() equal to 1, marks the reply read if needed and opens ImgTextDetailsActivity.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMyReplayBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgReplyVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ImgReplyAdapter extends BAdapter<MyReplayBean, BaseDataBindingHolder<ItemMyReplayBinding>> {
    /**
     * Pixel width shared by every row; 0 means not yet measured, and any non-zero value makes
     * convert set text without posting.
     */
    private int textWidth;
    /**
     * Set once by the constructor; every row and both click actions reach it through getViewModel.
     */
    private ImgReplyVModel viewModel;

    public ImgReplyAdapter(ImgReplyVModel vm) {
        super(R.layout.item_img_reply);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyReplayBinding> holder, MyReplayBean item) {
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemMyReplayBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setMyReplay(item);
        }
        if (dataBinding != null) {
            // Captured at bind time; not refreshed until the row is bound again.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // The text is held in an ObjectRef so the posted runnable can read it later; it is built
        // on every bind.
        final ObjectRef content = new ObjectRef();
        content.element = "回复@" + item.getParent_comment().getName() + "\uff1a" + item.getContent();
        // First bind with no width yet defers the text until the view is laid out, when getWidth()
        // returns a real size; a measured 0 keeps the field at 0 so the next bind posts again.
        if (this.textWidth == 0) {
            ExpandableTextView expandableTextView = dataBinding != null ? dataBinding.expandableTextView : null;
            if (expandableTextView != null) {
                expandableTextView.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Reference check: if the holder has been recycled for another item before
                        // the runnable runs, nothing is measured or written, so stale text never
                        // lands in a reused row.
                        if (getItemOrNull(holder.getAdapterPosition()) == item) ImgReplyAdapter.measureAndSetText(ImgReplyAdapter.this, holder, content);
                    }
                });
            }
        } else {
            ExpandableTextView expandableTextView2 = dataBinding != null ? dataBinding.expandableTextView : null;
            if (expandableTextView2 != null) {
                // Assumes every row's text view is as wide as the first one measured.
                expandableTextView2.setContentWithWidth((CharSequence) content.element, this.textWidth);
            }
        }
        // The two areas get separate actions; a row missing layoutSecond still gets its
        // layoutFirst action below.
        if (dataBinding != null && (linearLayout = dataBinding.layoutSecond) != null) {
            ViewKtKt.onClick(linearLayout, 200L, new ReadMarkAction(item, this, holder));
        }
        // The assignment in the condition keeps layoutFirst for the next line; without it the row
        // has no navigation click.
        if (dataBinding == null || (linearLayout2 = dataBinding.layoutFirst) == null) {
            return;
        }
        // 200L is passed as the click interval in milliseconds, as for layoutSecond.
        ViewKtKt.onClick(linearLayout2, 200L, new ReplyClickAction(item, this, holder));
    }

    // Runs after layout: remembers the text view's width and fills in the text with it.
    private static final void measureAndSetText(ImgReplyAdapter adapter, BaseDataBindingHolder holder, ObjectRef content) {
        ExpandableTextView expandableTextView2;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(content, "$content");
        // The binding is fetched again because the holder may have been rebound since the post.
        ItemMyReplayBinding dataBinding = (ItemMyReplayBinding) holder.getDataBinding();
        ExpandableTextView expandableTextView3 = dataBinding != null ? dataBinding.expandableTextView : null;
        // Throws if the binding or its text view is missing at run time.
        Intrinsics.checkNotNull(expandableTextView3);
        adapter.setTextWidth(expandableTextView3.getWidth());
        ItemMyReplayBinding dataBinding2 = (ItemMyReplayBinding) holder.getDataBinding();
        // No item check here; the posting runnable in convert already compared the holder's
        // current item before calling.
        if (dataBinding2 != null && (expandableTextView2 = dataBinding2.expandableTextView) != null) {
            expandableTextView2.setContentWithWidth((CharSequence) content.element, adapter.getTextWidth());
        }
    }

    /**
     * Static accessor giving the nested actions the adapter's context.
     */
    public static final Context contextOf(ImgReplyAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Kotlin Function1 bound to layoutSecond; invoke forwards to onClick and returns Unit.
     */
    static final class ReadMarkAction extends Lambda<Unit> implements Function1<View, Unit> {
        final ImgReplyAdapter adapter;
        final BaseDataBindingHolder<ItemMyReplayBinding> holder;
        final MyReplayBean item;

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        ReadMarkAction(MyReplayBean myReplayBean, ImgReplyAdapter imgReplyAdapter, BaseDataBindingHolder<ItemMyReplayBinding> baseDataBindingHolder) {
            super(1);
            this.item = myReplayBean;
            this.adapter = imgReplyAdapter;
            this.holder = baseDataBindingHolder;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Only unread replies (is_read() 0) trigger a call; clicks on read ones do nothing.
            // The position is read at click time and is -1 for a detached holder.
            if (this.item.is_read() == 0) {
                this.adapter.getViewModel().markAsRead(this.item.getId(), this.holder.getAdapterPosition());
            }
        }
    }

    /**
     * Kotlin Function1 bound to layoutFirst; invoke forwards to onClick and returns Unit.
     */
    static final class ReplyClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        final ImgReplyAdapter adapter;
        final BaseDataBindingHolder<ItemMyReplayBinding> holder;
        final MyReplayBean item;

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        ReplyClickAction(MyReplayBean myReplayBean, ImgReplyAdapter imgReplyAdapter, BaseDataBindingHolder<ItemMyReplayBinding> baseDataBindingHolder) {
            super(1);
            this.item = myReplayBean;
            this.adapter = imgReplyAdapter;
            this.holder = baseDataBindingHolder;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // getShow() true takes precedence: the position goes to updateIndex and no
            // read-marking or navigation happens.
            if (this.item.getShow()) {
                this.adapter.getViewModel().updateIndex(this.holder.getAdapterPosition());
            } else if (this.item.is_normal() == 1) {
                if (this.item.is_read() == 0) {
                    // The read mark is requested before navigation, so an unread reply is marked
                    // as soon as it is opened.
                    this.adapter.getViewModel().markAsRead(this.item.getId(), this.holder.getAdapterPosition());
                }
                // Items with is_normal() other than 1 and getShow() false are not opened.
                IntentNavigator.startActivityWithBundle(ImgReplyAdapter.contextOf(this.adapter), (Class<?>) ImgTextDetailsActivity.class, new BundleBuilder().addString("id", this.item.getArticle_id()).addString("item_id", this.item.getItem_id()).getBundle());
            }
        }
    }

    public final ImgReplyVModel getViewModel() {
        return this.viewModel;
    }

    public final int getTextWidth() {
        return this.textWidth;
    }

    /**
     * Also written by measureAndSetText; a non-zero value stops further measuring.
     */
    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }
}
