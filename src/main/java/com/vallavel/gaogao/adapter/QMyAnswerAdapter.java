/*
 * Binds each of the user's answers: data binding gets the bean, MyAnswerVModel and position, and
 * the collapsible text gets the level and content through updateContent. A tap on roundLayout
 * either passes the current position to markPosition in show mode, or opens AnswerActivity with
 * the answer id, the forum id and type "2".
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemQMyAnswerBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.MyAnswerVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;

/**
 * Rows of the user's own answers (item_q_my_answer). In manage mode (item.getShow()) a tap
 * chooses the row; otherwise it opens the answer.
 */
public final class QMyAnswerAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemQMyAnswerBinding>> {

    private final MyAnswerVModel viewModel;

    public QMyAnswerAdapter(MyAnswerVModel vm) {
        super(R.layout.item_q_my_answer);
        viewModel = vm;
    }

    /**
     * Public, so code holding the adapter can reach the same view model the rows call.
     */
    public MyAnswerVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQMyAnswerBinding> holder, MyForumBean item) {
        ItemQMyAnswerBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setPresenter(viewModel);
        binding.setForumPost(item);
        binding.setPosition(holder.getAdapterPosition());
        // Set on every bind, so a recycled row shows this answer's content, not the previous
        // one's.
        binding.collapseText.updateContent("0", item.getLevel(), false, item.getContent());
        ViewKtKt.onClick(binding.roundLayout, 200L, view -> {
            if (item.getShow()) {
                viewModel.markPosition(holder.getAdapterPosition());
            } else {
                // There is no is_normal check here: every tap outside show mode opens the answer,
                // with its own id as "id".
                IntentNavigator.startActivityWithBundle(getContext(), AnswerActivity.class,
                        new BundleBuilder().addString("id", item.getId()).addString("forum_id", item.getForum_id())
                                .addString("type", "2").getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
