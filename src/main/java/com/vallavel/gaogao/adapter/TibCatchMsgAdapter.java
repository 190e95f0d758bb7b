/*
 * Binds each forum message row and handles taps on two areas. The second layout only asks the view
 * model to mark an unread message as read. While the show flag is set, a tap on the first layout
 * toggles selection. Otherwise it marks the message read, then opens the answer screen, or shows a
 * toast if is_normal() is not 1. Positions are read from the holder at tap time, not from the
 * value bound earlier.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemTibMsgBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ForumMessageVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 消息 帖子
 */
public final class TibCatchMsgAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemTibMsgBinding>> {

    /**
     * Shared by every row. It is bound as the presenter and receives the readMessage and
     * toggleSelect calls.
     */
    private ForumMessageVModel vm;

    public TibCatchMsgAdapter(ForumMessageVModel vm) {
        super(R.layout.item_tib_msg);
        this.vm = vm;
    }

    @Override
    protected void convert(final BaseDataBindingHolder<ItemTibMsgBinding> baseDataBindingHolder, final MyForumBean myForumBean) {
        ItemTibMsgBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setForum(myForumBean);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(vm);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(baseDataBindingHolder.getAdapterPosition());
        }
        LinearLayout readLayout = dataBinding == null ? null : dataBinding.layoutSecond;
        if (readLayout != null) {
            // 掩码 1：点击间隔使用默认值
            ViewKtKt.onClick(readLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // Only a message whose is_read() is 0 triggers readMessage. Any other value
                    // makes the tap do nothing.
                    if (myForumBean.is_read() == 0) {
                        getViewModel().readMessage(myForumBean.getId(), baseDataBindingHolder.getAdapterPosition());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LinearLayout itemLayout = dataBinding != null ? dataBinding.layoutFirst : null;
        if (itemLayout != null) {
            ViewKtKt.onClick(itemLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    if (myForumBean.getShow()) {
                        // In the show state the tap only toggles selection. It neither marks the
                        // message read nor navigates.
                        getViewModel().toggleSelect(baseDataBindingHolder.getAdapterPosition());
                    } else {
                        // Marking the message read happens before the is_normal check, so a
                        // message whose question is gone is still marked read when tapped.
                        if (myForumBean.is_read() == 0) {
                            getViewModel().readMessage(myForumBean.getId(), baseDataBindingHolder.getAdapterPosition());
                        }
                        if (myForumBean.is_normal() == 1) {
                            // The answer screen gets relation_id as id, plus forum_id and type
                            // "2". For example, relation_id "31" and forum_id "7" open it with
                            // id=31, forum_id=7 and type=2.
                            IntentNavigator.startActivityWithBundle(getContext(), AnswerActivity.class, new BundleBuilder().addString("id", myForumBean.getRelation_id()).addString("forum_id", myForumBean.getForum_id()).addString("type", "2").getBundle());
                        } else {
                            toast("该消息所对应问题已下架！");
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final ForumMessageVModel getViewModel() {
        return vm;
    }
}
