/*
 * Binds each of the user's questions: data binding gets the bean, ForumPostViewModel and bind-time
 * position, and a tap on roundLayout either passes the current position to selectIndex or opens
 * ForumDetailsActivity with the question id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.MyForumRoundBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ForumPostViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;

/**
 * Rows of the user's own questions (item_q_pose). In manage mode (item.getShow()) a tap chooses
 * the row; otherwise it opens the question.
 */
public final class QPoseAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<MyForumRoundBinding>> {

    private final ForumPostViewModel viewModel;

    public QPoseAdapter(ForumPostViewModel vm) {
        super(R.layout.item_q_pose);
        viewModel = vm;
    }

    /**
     * Exposes the same view model the rows use, for code that holds only the adapter.
     */
    public ForumPostViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyForumRoundBinding> holder, MyForumBean item) {
        MyForumRoundBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setPresenter(viewModel);
        binding.setMyForum(item);
        binding.setPosition(holder.getAdapterPosition());
        ViewKtKt.onClick(binding.roundLayout, 200L, view -> {
            if (item.getShow()) {
                // The position is read at tap time; it can be -1 while the row is being removed.
                viewModel.selectIndex(holder.getAdapterPosition());
            } else {
                // There is no is_normal check: every tap outside show mode opens the question,
                // with the id as the only extra.
                IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getId()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
