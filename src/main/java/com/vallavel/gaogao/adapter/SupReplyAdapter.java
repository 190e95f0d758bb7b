/*
 * Binds SupReplayBean rows to an ItemSupReplyBinding as a feed whose entries can be marked read
 * and can open a goods page. When the parent comment's is_normal is 1, the row shows expandable
 * text built from self_name and the content, sized with one cached width measured after the first
 * layout. Otherwise it shows a fixed deleted-reply notice. Two click targets share the view model:
 * the reply area marks an unread reply read. The goods area either passes the position to
 * postIndex when show is set, or marks the reply read and opens SpDetailsActivity.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupReplyBinding;
import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupReplyVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SupReplyAdapter extends BAdapter<SupReplayBean, BaseDataBindingHolder<ItemSupReplyBinding>> {

    private SupReplyVModel viewModel;
    /**
     * Pixel width of the content view, shared by all rows. 0 means no row has been measured yet.
     */
    private int textWidth;

    public SupReplyAdapter(SupReplyVModel vm) {
        super(R.layout.item_sup_reply);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSupReplyBinding> holder, SupReplayBean item) {
        ItemSupReplyBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        if (binding != null) {
            binding.setSupReply(item);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        // Boxed in a Ref.ObjectRef so the posted runnable can read it. For self_name A and content
        // ok it becomes 回复@A：ok.
        Ref.ObjectRef content = new Ref.ObjectRef();
        content.element="回复@"+item.getSelf_name()+"："+item.getContent();
        // The parent comment's is_normal decides the whole row: 1 gets the reply text, and any
        // other value gets the notice "此回复已被删除" (this reply has been deleted).
        if (item.getParent_comment().is_normal()==1){
            if (textWidth== 0){
                ItemSupReplyBinding dataBinding1 = holder.getDataBinding();
                // Rows bound before the first runnable runs each post their own measurement, and
                // the last to run sets textWidth.
                if (dataBinding1 != null) {
                    TextView view = dataBinding1.contentText;
                    if (view != null) {
                        // The width is only known after layout; it is cached for later rows
                        view.post(()->{
                            ItemSupReplyBinding dataBinding = holder.getDataBinding();
                            Intrinsics.checkNotNull(dataBinding == null ? null : dataBinding.contentText);
                            setTextWidth(dataBinding.contentText.getWidth());
                            // The holder may have been rebound to another item before this runs.
                            // The width is still cached, but text for a stale item is not written.
                            // A detached holder's position of -1 yields null here and also
                            // returns.
                            if (getItemOrNull(holder.getAdapterPosition()) != item) {
                                return;
                            }
                            if (dataBinding != null) {
                                ExpandableTextView contentText = dataBinding.contentText;
                                if (contentText != null) {
                                    contentText.setContentWithWidth((CharSequence) content.element, getTextWidth());
                                }
                            }

                        });
                    }
                }
            }else {
                ItemSupReplyBinding dataBinding1 = holder.getDataBinding();
                if (dataBinding1 != null) {
                    ExpandableTextView view = dataBinding1.contentText;
                    if (view != null) {
                        view.setContentWithWidth((CharSequence) content.element, textWidth);
                    }
                }

            }

        }else {
            ItemSupReplyBinding dataBinding1 = holder.getDataBinding();
            TextView textView = dataBinding1 == null ? null : dataBinding1.contentText;
            if (textView != null) {
                textView.setText("此回复已被删除");
            }
        }
        // Both listeners come from the same binding. Each handler reads the adapter position when
        // tapped, not when bound.
        ItemSupReplyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.replyLayout;
            if (layout != null) {
              ViewKtKt.onClick(layout, 200L, new ReadClickHandler(item, this, holder));
            }
        }
        if (dataBinding != null) {
            LinearLayout layout = dataBinding.goodsLayout;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new ClickHandler(item, this, holder));
            }
        }
    }


    final class ReadClickHandler extends Lambda implements Function1 {
        final SupReplayBean item;
        final SupReplyAdapter adapter;
        final BaseDataBindingHolder<ItemSupReplyBinding> holder;

        ReadClickHandler(SupReplayBean  item, SupReplyAdapter  adapter, BaseDataBindingHolder<ItemSupReplyBinding> holder) {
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
            // Only unread replies (is_read 0) trigger markRead; a tap on a read reply does
            // nothing.
            if (item.is_read()==0){
                adapter.getViewModel().markRead(item.getId(),holder.getAdapterPosition());
            }
        }
    }

    final class ClickHandler extends Lambda implements Function1 {
        final SupReplayBean item;
        final SupReplyAdapter adapter;
        final BaseDataBindingHolder<ItemSupReplyBinding> holder;

        ClickHandler(SupReplayBean  item, SupReplyAdapter  adapter, BaseDataBindingHolder<ItemSupReplyBinding> holder) {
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
            // With show false, a parent whose is_normal is not 1 makes the tap do nothing.
            // Otherwise an unread reply is marked read before the details screen opens with the
            // goods id.
            if (item.getShow()){
                adapter.getViewModel().postIndex(holder.getAdapterPosition());
            }else if (item.getParent_comment().is_normal()==1){
                if (item.is_read()==0){
                    adapter.getViewModel().markRead(item.getId(),holder.getAdapterPosition());
                }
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

    public final SupReplyVModel getViewModel() {
        return viewModel;
    }
}
