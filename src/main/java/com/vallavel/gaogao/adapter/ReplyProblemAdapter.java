/*
 * Binds each row of the reply-to-problem list. The row's binding receives the reply, the view
 * model and the row position. A tap on the whole row marks an unread reply as read. Taps on the
 * forum title and on the forum area either pass the position to the view model's resetIndex or
 * open ForumDetailsActivity for the reply's forum. Unlike the answer adapter, opening the forum
 * needs only a normal parent comment; level, ownership and membership are not checked. The content
 * text width is measured once after layout and kept in a field for later binds.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.MyReplyItemBinding;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.viewmodel.ReplyProblemVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

@SuppressWarnings("Convert2Lambda")
public final class ReplyProblemAdapter extends BAdapter<MyReplyBean, BaseDataBindingHolder<MyReplyItemBinding>> {

    /**
     * Receives the read-marking and index-reset calls from the click handlers.
     */
    private ReplyProblemVModel viewModel;
    /**
     * Width of the content text view in pixels, 0 until measured; setContentWidth(0) makes the
     * next bind measure it again.
     */
    private int contentWidth;

    public ReplyProblemAdapter(ReplyProblemVModel vm) {
        super(R.layout.item_reply_problem);
        viewModel = vm;
    }

    public final ReplyProblemVModel getViewModel() {
        return viewModel;
    }

    public final int getContentWidth() {
        return contentWidth;
    }

    public final void setContentWidth(int width) {
        contentWidth = width;
    }

    /**
     * Runs on every bind, so each call attaches new listeners that capture this item and holder;
     * every step checks getDataBinding() for null first.
     */
    @Override
    protected void convert(final BaseDataBindingHolder<MyReplyItemBinding> holder, final MyReplyBean item) {
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setReply(item);
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setViewModel(viewModel);
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setPosition(holder.getAdapterPosition());
        if (holder.getDataBinding() != null) {
            // A click is ignored if it comes within 200 ms of the previous one; the position is
            // read when the tap happens so it matches the row's current index.
            ViewKtKt.onClick(holder.getDataBinding().llItem, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (item.is_read() == 0)
                        viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                    return Unit.INSTANCE;
                }
            });
        }

        // the content width is only known after layout; measure it once and reuse it
        if (contentWidth == 0) {
            if (holder.getDataBinding() != null) {
                // post delays the read until the text view has been laid out and getWidth() has a
                // real value. The runnable also sets the content, so the first row still shows its
                // text.
                holder.getDataBinding().tvContent.post(() -> {
                    contentWidth = holder.getDataBinding().tvContent.getWidth();
                    holder.getDataBinding().tvContent.setContentWithWidth(item.getContent(), contentWidth);
                });
            }
        } else {
            // Later binds use the stored width straight away.
            if (holder.getDataBinding() != null)
                holder.getDataBinding().tvContent.setContentWithWidth(item.getContent(), contentWidth);
        }

        if (holder.getDataBinding() != null) {
            // The forum title and the forum area share the same rule, so either one opens the same
            // forum.
            ViewKtKt.onClick(holder.getDataBinding().tvForum, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (item.getShow()) {
                        // While the show flag is set, the tap only resets the index and does not
                        // navigate.
                        viewModel.resetIndex(holder.getAdapterPosition());
                    } else {
                        // The forum opens only when the parent comment's is_normal is 1; any other
                        // value makes the tap do nothing.
                        if (item.getParent_comment().is_normal() == 1) {
                            if (item.is_read() == 0) {
                                viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                            }
                            // The only extra passed is the forum id under the key "id".
                            IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getForum_id())
                                            .getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        if (holder.getDataBinding() != null) {
            ViewKtKt.onClick(holder.getDataBinding().llForum, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (item.getShow()) {
                        viewModel.resetIndex(holder.getAdapterPosition());
                    } else {
                        if (item.getParent_comment().is_normal() == 1) {
                            if (item.is_read() == 0) {
                                viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                            }
                            IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getForum_id())
                                            .getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
