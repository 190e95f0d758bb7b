/*
 * Binds MyReplayBean rows that show the user's replies. The binding gets the view model, the reply
 * and the position. The ExpandableTextView shows a reply line built from the parent comment's name
 * and the reply content, and container taps go to ReflexOpenClickListener. As in
 * ImgCommentAdapter, the text width is measured once after layout and kept in contentWidth for
 * later rows.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MyReplayItemBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyReplyViewModel;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ImgMyReflexAdapter extends BAdapter<MyReplayBean, BaseDataBindingHolder<MyReplayItemBinding>> {

    private MyReplyViewModel viewModel;

    public final MyReplyViewModel getViewModel(){
        return viewModel;
    }

    /**
     * Width of the reply text view, or 0 until a posted task measures it; shared by all rows.
     */
    private int contentWidth;

    public final int getContentWidth(){
        return contentWidth;
    }

    public final void setContentWidth(int contentWidth){
        this.contentWidth = contentWidth;
    }

    public ImgMyReflexAdapter(MyReplyViewModel vm) {
        super(R.layout.item_img_my_reflex);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    // Gives the click listener access to the adapter's protected context
    public static final Context contextOf(ImgMyReflexAdapter adapter) {
        return adapter.getContext();
    }

    // Runs once the text view is laid out: remembers its width and fills in the text
    private static void bindContentAfterLayout(ImgMyReflexAdapter adapter, BaseDataBindingHolder<MyReplayItemBinding> holder, ObjectRef content) {
        final MyReplayItemBinding dataBinding = holder.getDataBinding();
        TextView view = null;
        if (dataBinding != null) {
            view = dataBinding.expandableText;
        }
        // Throws if the binding or its text view is missing.
        Intrinsics.checkNotNull(view);
        // If the view is not yet laid out, this stores 0, and later binds keep posting until a
        // real width is seen.
        adapter.setContentWidth(view.getWidth());
        final MyReplayItemBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            ExpandableTextView expandableTextView = dataBinding1.expandableText;
            if (expandableTextView != null) {
                expandableTextView.setContentWithWidth((CharSequence) content.element, adapter.getContentWidth());
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyReplayItemBinding> holder, MyReplayBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final MyReplayItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        final MyReplayItemBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setReplay(item);
        }
        final MyReplayItemBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPosition(holder.getAdapterPosition());
        }

        // ObjectRef boxes the built string so the posted lambda can still read it after convert
        // returns.
        final ObjectRef content = new ObjectRef();
        // Example: a parent name "abc" and content "ok" give "回复@abc：ok"; stringPlus writes a null
        // name as "null".
        content.element = Intrinsics.stringPlus(Intrinsics.stringPlus("回复@", item.getParent_comment().getName()), "：" + item.getContent());
        if (contentWidth == 0) {
            final MyReplayItemBinding dataBinding3 = holder.getDataBinding();
            if (dataBinding3 != null && dataBinding3.expandableText != null) {
                // Here the same-item check sits in the posted lambda, before
                // bindContentAfterLayout. When the holder has been rebound to another reply,
                // nothing runs at all, and no width is stored either.
                dataBinding3.expandableText.post(() -> { if (getItemOrNull(holder.getAdapterPosition()) == item) bindContentAfterLayout(ImgMyReflexAdapter.this, holder, content); });
            }
        } else {
            final MyReplayItemBinding dataBinding3 = holder.getDataBinding();
            if (dataBinding3 != null && dataBinding3.expandableText != null) {
                dataBinding3.expandableText.setContentWithWidth((CharSequence) content.element, contentWidth);
            }
        }


        final MyReplayItemBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            LinearLayout linearLayout = dataBinding3.container;
            if (linearLayout != null) {
                // A fresh listener is attached on every bind, so a tap acts on the reply bound
                // last.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new ReflexOpenClickListener(item, this, holder));
            }
        }
    }


}
