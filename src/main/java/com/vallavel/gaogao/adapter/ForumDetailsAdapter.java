/*
 * Binds each reply to a forum question into a list row through data binding, and passes the shared
 * view model to every row as its presenter. For each reply it labels the first row differently
 * from later ones and shows the content with HTML tags, &nbsp; entities and spaces stripped. It
 * also uses the stored membership flag and the current user to choose whether the header or the
 * right-hand layout is visible. The item's is_hot flag selects which comment list and which tab
 * colours appear, so the tab choice is kept in the data item and survives rebinding.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ReplyListItemBinding;
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel;
import com.vallavel.gaogao.model.ReplyListBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.view.ExdTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 问答详情 回复列表 Adapter
 */
public final class ForumDetailsAdapter
        extends BAdapter<ReplyListBean, BaseDataBindingHolder<ReplyListItemBinding>> {
    /**
     * Receives likes, answer opening and comment callbacks from every row, and is the presenter
     * set on each binding.
     */
    private ForumDetailsVModel viewModel;

    public ForumDetailsAdapter( ForumDetailsVModel vm) {
        super(R.layout.item_forum_details);
        viewModel = vm;
    }

    /**
     * Runs on every bind or rebind of a row, so each listener below is set again and replaces the
     * one from the row's previous item.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ReplyListItemBinding> holder,
                           ReplyListBean item) {
        ReplyListItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        ReplyListItemBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setReply(item);
        }
        // Position 0 gets the "first answer" label and every other position gets the "next answer"
        // label.
        if (holder.getAdapterPosition() == 0) {
            ReplyListItemBinding dataBinding3 = holder.getDataBinding();
            if (!(dataBinding3 == null || dataBinding3.label2 == null))
                dataBinding3.label2.setText("该问题的第一个回答");
        } else {
            ReplyListItemBinding dataBinding4 = holder.getDataBinding();
            if (!(dataBinding4 == null || dataBinding4.label2 == null))
                dataBinding4.label2.setText("该问题的下一个回答");
        }

        // Starts as the raw content, so when no tag or &nbsp; is found the text is shown
        // unchanged, spaces included.
        String matchStr = item.getContent();

        // Tags are matched non-greedily, so "<p>a b</p>&nbsp;" becomes "ab" once tags and then
        // spaces are removed.
        String regEx_html = "(<.+?>)|(</.+?>)|&nbsp;" ; //定义HTML标签的正则表达式
        Pattern p_html = Pattern.compile(regEx_html);

        // The matcher runs over the raw content, and replaceAll rescans that whole input from the
        // start.
        Matcher m_html = p_html.matcher(item.getContent());
        // The loop body repeats once per match but gives the same result each time, so the content
        // is cleaned once in effect; with no match at all, spaces are kept.
        while(m_html.find()) {
            matchStr = m_html.replaceAll(""); //过滤html标签
            matchStr = matchStr.replace(" ","")
            ;    // 过滤空格
        }

        ReplyListItemBinding dataBinding5 = holder.getDataBinding();
        if (!(dataBinding5 == null || dataBinding5.contentText == null))
            dataBinding5.contentText.setText(matchStr);

        // Expanding the text does not expand it in place: the whole reply is serialized to JSON
        // with Gson and handed to the view model to open the answer screen.
        ReplyListItemBinding dataBinding6 = holder.getDataBinding();
        if (!(dataBinding6 == null || dataBinding6.contentText == null))
            dataBinding6.contentText.setExpandListener(new ExdTextView.ExpandListener() {
                @Override
                public void onExpand(ExdTextView exdTextView) {
                    getViewModel().openAnswerActivity(new Gson().toJson(item));
                }
            });

        // The membership flag defaults to false when it was never stored; with no logged-in user,
        // userid stays null.
        boolean member = MMKV.defaultMMKV().getBoolean("member", false);
        User user = User.get();
        String userid = user == null ? null : user.id;

        Log.e("-shy-", "userId=" + userid);

        // A reply with level above 0 hides its header (GONE, 8) and shows the right layout
        // (VISIBLE, 0) when nobody is logged in, or when the user is neither a member nor the
        // reply's author. For example, level 1 with user "5", member false and author "7" takes
        // this branch, but the same reply with author "5" does not. Level 0 always shows the
        // header.
        if ((userid == null && item.getLevel() > 0) || (item.getLevel() > 0 && !member && userid != null && !userid.equals(item.getUser_id()))) {
            ReplyListItemBinding dataBinding8 = holder.getDataBinding();
            if (!(dataBinding8 == null || dataBinding8.headerLayout == null))
                dataBinding8.headerLayout.setVisibility(
                        8);
            ReplyListItemBinding dataBinding9 = holder.getDataBinding();
            if (!(dataBinding9 == null || dataBinding9.rightLayout == null))
                dataBinding9.rightLayout.setVisibility(
                        0);
        } else {
            ReplyListItemBinding dataBinding10 = holder.getDataBinding();
            if (!(dataBinding10 == null || dataBinding10.headerLayout == null))
                dataBinding10.headerLayout.setVisibility(
                        0);
            ReplyListItemBinding dataBinding11 = holder.getDataBinding();
            if (!(dataBinding11 == null || dataBinding11.rightLayout == null))
                dataBinding11.rightLayout.setVisibility(
                        8);
        }

        // A hot reply draws label3 dark and label4 grey and fills the column with hot comments; a
        // reply that is not hot reverses the colours and uses the newest comments.
        if (item.is_hot()) {
            ReplyListItemBinding dataBinding12 = holder.getDataBinding();
            if (dataBinding12 != null && dataBinding12.label3 != null)
                dataBinding12.label3.setTextColor(Color.parseColor("#222222"));
            ReplyListItemBinding dataBinding13 = holder.getDataBinding();
            if (dataBinding13 != null && dataBinding13.label4 != null)
                dataBinding13.label4.setTextColor(Color.parseColor("#999999"));
            ReplyListItemBinding dataBinding14 = holder.getDataBinding();
            if (!(dataBinding14 == null || dataBinding14.columnView == null)) {
                // The row position is passed along with the list and view model, so actions inside
                // the column can be traced back to this row.
                dataBinding14.columnView.showForumCommentsWithPosition((ArrayList) item.getHot_comment(), this.viewModel,holder.getAdapterPosition());
            }
        } else {
            ReplyListItemBinding dataBinding15 = holder.getDataBinding();
            if (dataBinding15 != null && dataBinding15.label4 != null)
                dataBinding15.label4.setTextColor(Color.parseColor("#222222"));
            ReplyListItemBinding dataBinding16 = holder.getDataBinding();
            if (dataBinding16 != null && dataBinding16.label3 != null)
                dataBinding16.label3.setTextColor(Color.parseColor("#999999"));
                  ReplyListItemBinding dataBinding17 = holder.getDataBinding();
                  if (!(dataBinding17 == null || dataBinding17.columnView == null)) {
                      dataBinding17.columnView.showForumCommentsWithPosition((ArrayList) item.getNew_comment(), this.viewModel,holder.getAdapterPosition());
                  }
        }
        // Tapping the left layout toggles the like on this answer; the position is read when the
        // tap happens, not when the row is bound.
        ReplyListItemBinding dataBinding18 = holder.getDataBinding();
        if (dataBinding18 != null) {
            LinearLayout linearLayout = dataBinding18.leftLayout;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, it -> {
                    getViewModel().toggleItemAnswerZan(item.getId(), holder.getAdapterPosition());
                    return Unit.INSTANCE;
                });
            }
        }
        // 切换热门 / 最新评论
        ReplyListItemBinding dataBinding19 = holder.getDataBinding();
        if (dataBinding19 != null) {
            TextView label3 = dataBinding19.label3;
            if (label3 != null) {
                ViewKtKt.onClick(label3, 200L, it -> {
                    // Setting the flag and then rebinding this row makes convert run again and
                    // switch the colours and comment list through the is_hot branch above.
                    item.set_hot(true);
                    notifyItemChanged(holder.getAdapterPosition());
                    return Unit.INSTANCE;
                });
            }
        }
        ReplyListItemBinding dataBinding20 = holder.getDataBinding();
        if (dataBinding20 != null) {
            TextView label4 = dataBinding20.label4;
            if (label4 != null) {
                ViewKtKt.onClick(label4, 200L, it -> {
                    // Switches back to the newest comments in the same way, by clearing the flag
                    // and rebinding the row.
                    item.set_hot(false);
                    notifyItemChanged(holder.getAdapterPosition());
                    return Unit.INSTANCE;
                });
            }
        }
        ReplyListItemBinding dataBinding21 = holder.getDataBinding();
        QMUIRoundLinearLayout cardLayout = dataBinding21 != null ? dataBinding21.cardLayout : null;
        // Throws if the binding or the card layout is null, unlike the null checks used for the
        // other views.
        Intrinsics.checkNotNull(cardLayout);
        // 空点击处理
        ViewKtKt.onClick(cardLayout, 200L, it -> Unit.INSTANCE);

    }
    /**
     * Gives the click lambdas above the view model they report to.
     */
    public final ForumDetailsVModel getViewModel() {
        return this.viewModel;
    }
}
