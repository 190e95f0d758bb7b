/*
 * Binds SupReplayBean rows to a SupReplyItemBinding, showing each reply as expandable text that
 * starts with a reply-to mention of the parent comment's name. The expandable text needs a pixel
 * width, so the adapter keeps one measured width in textWidth. The first bind, while it is 0,
 * posts a runnable that measures the view after layout, stores the width and sets the text; later
 * binds reuse the stored width directly. A ClickHandler on the row layout either reports the
 * position to updateIndex when show is set or opens SpDetailsActivity for the goods id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.SupReplyItemBinding;
import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupReplyViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SupReflexAdapter extends BAdapter<SupReplayBean, BaseDataBindingHolder<SupReplyItemBinding>> {

    private SupReplyViewModel viewModel;
    /**
     * Width in pixels of the expandable text view, shared by all rows of this adapter. 0 means not
     * measured yet.
     */
    private int textWidth;

    public SupReflexAdapter(SupReplyViewModel vm) {
        super(R.layout.item_sup_reflex);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<SupReplyItemBinding> holder, SupReplayBean item) {
        SupReplyItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        if (binding != null) {
            binding.setItem(item);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        // Boxed so the posted runnable can read the text. For a parent named A and content ok it
        // holds 回复@A：ok.
        Ref.ObjectRef content = new Ref.ObjectRef();
        content.element="回复@"+item.getParent_comment().getName()+"："+item.getContent();

        // Every row bound before the first runnable runs still sees 0 and posts its own
        // measurement. Each one overwrites textWidth with its own view's width.
        if (textWidth== 0){
            SupReplyItemBinding dataBinding1 = holder.getDataBinding();
            if (dataBinding1 != null) {
                TextView view = dataBinding1.expandableText;
                if (view != null) {
                    // The width is only known after layout; it is cached for later rows
                    view.post(()->{
                        SupReplyItemBinding dataBinding = holder.getDataBinding();
                        Intrinsics.checkNotNull(dataBinding == null ? null : dataBinding.expandableText);
                        setTextWidth(dataBinding.expandableText.getWidth());
                        if (dataBinding != null) {
                            ExpandableTextView expandableText = dataBinding.expandableText;
                            if (expandableText != null) {
                                expandableText.setContentWithWidth((CharSequence) content.element, getTextWidth());
                            }
                        }

                    });
                }
            }
        }else {
            SupReplyItemBinding dataBinding1 = holder.getDataBinding();
            if (dataBinding1 != null) {
                ExpandableTextView view = dataBinding1.expandableText;
                if (view != null) {
                    // Cached path: the text is set synchronously with the width measured on an
                    // earlier row.
                    view.setContentWithWidth((CharSequence) content.element, textWidth);
                }
            }

        }
        SupReplyItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.layout;
            if (layout != null) {
                // A new handler is attached on each bind, so it holds the item now bound to the
                // recycled holder.
                ViewKtKt.onClick(layout, 200L, new SupReflexAdapter.ClickHandler(item, this, holder));
            }
        }
    }


    final class ClickHandler extends Lambda implements Function1 {
        final SupReplayBean item;
        final SupReflexAdapter adapter;
        final BaseDataBindingHolder<SupReplyItemBinding> holder;

        ClickHandler(SupReplayBean  item, SupReflexAdapter  adapter, BaseDataBindingHolder<SupReplyItemBinding> holder) {
            super(1);
            this.item = item;
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
           // The detail branch checks the parent comment's is_normal flag, not a flag on the reply
           // itself. The position is read at tap time.
           if (item.getShow()){
               adapter.getViewModel().updateIndex(holder.getAdapterPosition());
           }else if (item.getParent_comment().is_normal()==1){
               IntentNavigator.startActivityWithBundle(adapter.getContext(), SpDetailsActivity.class,new BundleBuilder()
                       .addString("id",item.getGoods_id())
                       .getBundle());
           }
        }
    }

    public final int getTextWidth() {
        return this.textWidth;
    }

    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public final SupReplyViewModel getViewModel() {
        return viewModel;
    }
}
