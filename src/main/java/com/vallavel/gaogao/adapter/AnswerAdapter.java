/*
 * Binds each comment row under an answer. The data binding gets the view model, the comment and
 * the row's position, and the layout's bindings handle display and taps.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ForumComtItemBinding;
import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.viewmodel.AnswerVModel;
import com.torverio.base.base.BAdapter;

/**
 * Comments under one answer (AnswerActivity, item_answer_comment); the row's binding sends its
 * taps (like, reply, report) to the view model.
 */
public final class AnswerAdapter extends BAdapter<ForumComtBean, BaseDataBindingHolder<ForumComtItemBinding>> {

    private final AnswerVModel viewModel;

    public AnswerAdapter(AnswerVModel vm) {
        super(R.layout.item_answer_comment);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ForumComtItemBinding> holder, ForumComtBean item) {
        ForumComtItemBinding binding = holder.getDataBinding();
        // Without a binding there is nothing to fill, and the row stays as inflated.
        if (binding == null) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.setComment(item);
        // The position is taken at bind time, so a row that shifts later keeps the old value until
        // it is rebound.
        binding.setPosition(holder.getAdapterPosition());
    }
}
