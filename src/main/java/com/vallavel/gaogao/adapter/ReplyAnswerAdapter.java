/*
 * Binds each reply row of the answer-reply list and wires three click targets on it, each
 * throttled to 200 ms. The row's binding receives the reply, the view model as handler and the row
 * position. A tap on the whole row only marks an unread reply as read. Taps on the "look all" link
 * and on the answer area either pass the position to the view model or, for a normal parent
 * comment the user is allowed to open, mark the reply read and start AnswerActivity. One measured
 * content width is stored in a field and reused by every row.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ReplyItemBinding;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.ReplyAnswerVModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

@SuppressWarnings("Convert2Lambda")
public final class ReplyAnswerAdapter extends BAdapter<MyReplyBean, BaseDataBindingHolder<ReplyItemBinding>> {

    /**
     * Receives the read-marking and selection calls from the click handlers; set once in the
     * constructor.
     */
    private ReplyAnswerVModel viewModel;
    /**
     * Width of the content text view in pixels, 0 until it has been measured after layout, then
     * reused for every later bind.
     */
    private int contentWidth;

    public ReplyAnswerAdapter(ReplyAnswerVModel vm) {
        super(R.layout.item_reply_answer);
        viewModel = vm;
    }

    public final ReplyAnswerVModel getViewModel() {
        return viewModel;
    }

    public final int getContentWidth() {
        return contentWidth;
    }

    /**
     * Setting this back to 0 makes the next bind measure the text view again.
     */
    public final void setContentWidth(int width) {
        contentWidth = width;
    }

    /**
     * Runs on every bind, including recycled holders, so each call attaches new listeners that
     * capture this item and holder; every step checks getDataBinding() for null first.
     */
    @Override
    protected void convert(final BaseDataBindingHolder<ReplyItemBinding> holder, final MyReplyBean item) {
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setReply(item);
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setHandler(viewModel);
        if (holder.getDataBinding() != null)
            holder.getDataBinding().setPosition(holder.getAdapterPosition());
        if (holder.getDataBinding() != null) {
            // The 200L argument is QMUI's click throttle in milliseconds, so a second tap within
            // 200 ms is dropped.
            ViewKtKt.onClick(holder.getDataBinding().llItem, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // The position is read when the tap happens rather than at bind time, so the
                    // view model gets the row's current index even if items above it have moved
                    // since binding.
                    if (item.is_read() == 0)
                        viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                    return Unit.INSTANCE;
                }
            });
        }

        // Objects.equals avoids a NullPointerException when no user is signed in or the parent
        // comment has no reply_user.
        String replyUid = User.get() != null ? User.get().id : null;
        boolean isMy = Objects.equals(item.getParent_comment().getReply_user(), replyUid);
        //level
        if (holder.getDataBinding() != null)
            holder.getDataBinding().collapseText.updateContent("2", item.getLevel(), isMy,item.getParent_comment().getShow_title());
        // If getLlLookAll() returns null, the row gets no "look all" listener.
        if (holder.getDataBinding() != null && holder.getDataBinding().collapseText.getLlLookAll() != null) {
            ViewKtKt.onClick(holder.getDataBinding().collapseText.getLlLookAll(), 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // When the show flag is set, the tap only passes the current position to
                    // selectIndex and never opens a screen.
                    if (item.getShow()) {
                        viewModel.selectIndex(holder.getAdapterPosition());
                    } else {
                        if (item.getParent_comment().is_normal() == 1) {
                            // Computed again at tap time so that a sign-in or sign-out after
                            // binding is taken into account.
                            boolean isMy = Objects.equals(item.getParent_comment().getReply_user(), User.get() != null ? User.get().id : null);
                            // MMKV returns the default false when the "member" key has never been
                            // written.
                            boolean access = MMKV.defaultMMKV().getBoolean("member", false);
                            // Any one of these allows opening: level 0 or below, the parent
                            // comment's reply_user is the current user, or the member flag is set.
                            // For example, at level 2 with another user's reply and member false,
                            // nothing happens.
                            if (item.getLevel() <= 0 || isMy || access) {
                                if (item.is_read() == 0) {
                                    viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                                }
                                // The AnswerActivity extras are the reply id, the forum id and
                                // type "2".
                                IntentNavigator.startActivityWithBundle(getContext(), AnswerActivity.class,
                                        new BundleBuilder()
                                                .addString("id", item.getReply_id())
                                                .addString("forum_id", item.getForum_id())
                                                .addString("type","2")
                                                .getBundle());
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // the content width is only known after layout; measure it once and reuse it
        if (contentWidth == 0) {
            if (holder.getDataBinding() != null) {
                // post delays the read until after layout, when getWidth() is no longer 0. Rows
                // bound before the first runnable runs each post their own measurement, and each
                // one overwrites the shared field.
                holder.getDataBinding().tvContent.post(() -> {
                    contentWidth = holder.getDataBinding().tvContent.getWidth();
                    holder.getDataBinding().tvContent.setContentWithWidth(item.getContent(), contentWidth);
                });
            }
        } else {
            // Later binds reuse the stored width, so the text is laid out at once without waiting
            // a frame.
            if (holder.getDataBinding() != null)
                holder.getDataBinding().tvContent.setContentWithWidth(item.getContent(), contentWidth);
        }

        // The answer area follows exactly the same rules as the "look all" link, so tapping either
        // target behaves the same.
        if (holder.getDataBinding() != null) {
            ViewKtKt.onClick(holder.getDataBinding().llAnswer, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (item.getShow()) {
                        viewModel.selectIndex(holder.getAdapterPosition());
                    } else {
                        if (item.getParent_comment().is_normal() == 1) {
                            boolean isMy = Objects.equals(item.getParent_comment().getReply_user(), User.get() != null ? User.get().id : null);
                            boolean access = MMKV.defaultMMKV().getBoolean("member", false);
                            if (item.getLevel() <= 0 || isMy || access) {
                                if (item.is_read() == 0) {
                                    viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                                }
                                IntentNavigator.startActivityWithBundle(getContext(), AnswerActivity.class,
                                        new BundleBuilder()
                                                .addString("id", item.getReply_id())
                                                .addString("forum_id", item.getForum_id())
                                                .addString("type","2")
                                                .getBundle());
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }

    }

}
