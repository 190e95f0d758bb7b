/*
 * Binds the user's replies, one MyReplyBean per row, into item_reflex_problem, with the view model
 * set as the layout's presenter along with the bean and its bind-time position. A tap on the
 * container has three outcomes. In manage mode it hands the tap-time position to the view model.
 * Otherwise it opens ForumDetailsActivity only when is_normal() is 1, and for any other value it
 * does nothing.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemReflexProblemBinding;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.viewmodel.ReflexProblemVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;

/**
 * Rows of the user's replies under questions (item_reflex_problem). In manage mode
 * (item.getShow()) a tap chooses the row; otherwise it opens the question.
 */
public final class ReflexProblemAdapter extends BAdapter<MyReplyBean, BaseDataBindingHolder<ItemReflexProblemBinding>> {

    /**
     * Shared by every row as the layout's presenter and as the target of manage-mode taps.
     */
    private final ReflexProblemVModel viewModel;

    public ReflexProblemAdapter(ReflexProblemVModel vm) {
        super(R.layout.item_reflex_problem);
        viewModel = vm;
    }

    public ReflexProblemVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReflexProblemBinding> holder, MyReplyBean item) {
        ItemReflexProblemBinding binding = holder.getDataBinding();
        // A holder without a data binding is skipped entirely, so it gets no click handler either.
        if (binding == null) {
            return;
        }
        binding.setPresenter(viewModel);
        binding.setReply(item);
        // Bind-time index for the layout; the click path reads a fresh one.
        binding.setPosition(holder.getAdapterPosition());
        ViewKtKt.onClick(binding.container, 200L, view -> {
            if (item.getShow()) {
                // Position taken when tapped, so it matches the row's current place in the list.
                viewModel.onDeleted(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getForum_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
