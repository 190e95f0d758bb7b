/*
 * Binds each comment in a topic reply list to a row through data binding, setting the view model
 * as presenter along with the comment and its adapter position. The like count decides whether the
 * time text is visible: a missing, empty or "0" count hides it. Taps on the content text are given
 * an empty handler.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ForumCommentBinding;
import com.vallavel.gaogao.viewmodel.ForumCommentListViewModel;
import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 话题回复 Adapter
 */
public final class FourmCommentAdapter
        extends BAdapter<ForumComtBean, BaseDataBindingHolder<ForumCommentBinding>> {
    /**
     * Shared by every row as presenter; it is set once in the constructor and never replaced.
     */
    private final ForumCommentListViewModel viewModel;


    public FourmCommentAdapter( ForumCommentListViewModel vm) {
        super(R.layout.item_fourm_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ForumCommentBinding> holder, ForumComtBean item) {
        ForumCommentBinding forumCommentBinding = holder.getDataBinding();
        if (forumCommentBinding != null)
            forumCommentBinding.setPresenter(viewModel);
        ForumCommentBinding forumCommentBinding2 = holder.getDataBinding();
        if (forumCommentBinding2 != null)
            forumCommentBinding2.setCommentModel(item);
        ForumCommentBinding forumCommentBinding3 = holder.getDataBinding();
        // The position is taken at bind time, so it can go stale if rows are inserted or removed
        // without a rebind.
        if (forumCommentBinding3 != null)
            forumCommentBinding3.setPosition(holder.getAdapterPosition());
        TextView textView = null;
        CharSequence like_num = item.getLike_num();
        boolean likeCountEmpty = false;

        // A null or zero-length like count counts as empty, the same as "0".
        if (like_num == null || like_num.length() == 0) {
            likeCountEmpty = true;
        }
        // With no likes the time text is made INVISIBLE, which keeps its space in the layout.
        if (likeCountEmpty || Intrinsics.areEqual(item.getLike_num(), "0")) {
            ForumCommentBinding forumCommentBinding4 = holder.getDataBinding();
            if (forumCommentBinding4 != null) {
                textView = forumCommentBinding4.timeText;
            }
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            // The branch sets VISIBLE explicitly, because a recycled row may have been made
            // INVISIBLE by an earlier item.
            ForumCommentBinding forumCommentBinding5 = holder.getDataBinding();
            if (forumCommentBinding5 != null) {
                textView = forumCommentBinding5.timeText;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
        ForumCommentBinding forumCommentBinding6 = holder.getDataBinding();
        if (forumCommentBinding6 != null) {
            // The handler does nothing and returns Unit; it is only set when the binding and its
            // content text exist.
            ExpandableTextView expandableTextView = forumCommentBinding6.contentText;
            if (expandableTextView != null) {
                // 空点击处理
                ViewKtKt.onClick(expandableTextView, 200L, it -> Unit.INSTANCE);
            }
        }
    }
}
