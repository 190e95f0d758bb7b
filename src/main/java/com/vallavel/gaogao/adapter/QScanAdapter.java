/*
 * Binds the user's forum browse history, one MyForumBean per row, into item_q_scan. Each row's
 * binding gets the shared view model, the bean and its bind-time position, and the title is set
 * directly on nameText. The row's tags come from a VideoTagAdapter built fresh on every bind. A
 * tap on the container reads the row's position at tap time: in manage mode it passes that
 * position to the view model, otherwise it opens ForumDetailsActivity with the bean's forum id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.MyForumTagItemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.QScanViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.Collections;

import kotlin.Unit;

/**
 * Rows of the forum browse history (item_q_scan). In manage mode (item.getShow()) a tap chooses
 * the row; otherwise it opens the question.
 */
public final class QScanAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<MyForumTagItemBinding>> {

    /**
     * The single view model given to the constructor, shared by every row's binding and click
     * handler.
     */
    private final QScanViewModel viewModel;

    public QScanAdapter(QScanViewModel vm) {
        super(R.layout.item_q_scan);
        viewModel = vm;
    }

    public QScanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyForumTagItemBinding> holder, MyForumBean item) {
        MyForumTagItemBinding binding = holder.getDataBinding();
        // A holder without a data binding is left unbound and gets no click handler.
        if (binding == null) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.setItem(item);
        // Bind-time index, for the layout's own expressions; the click handler reads the position
        // again when tapped.
        binding.setPosition(holder.getAdapterPosition());
        binding.nameText.setText(item.getTitle());
        // At most the first three labels show.
        if (item.getLabel_name() != null && !item.getLabel_name().isEmpty()) {
            // subList is a view of the bean's own list: with 5 labels the adapter gets indexes 0
            // to 2, and with 2 labels it gets both.
            binding.tagLayout.setAdapter(new VideoTagAdapter(getContext(),
                    item.getLabel_name().size() > 3 ? item.getLabel_name().subList(0, 3) : item.getLabel_name()));
        } else {
            // An empty adapter is still set so that a recycled row drops the tags of the bean it
            // showed before.
            binding.tagLayout.setAdapter(new VideoTagAdapter(getContext(), Collections.emptyList()));
        }
        // QMUI's onClick with 200 ms filters rapid repeat taps, and the lambda must return Unit
        // because it is a Kotlin function type.
        ViewKtKt.onClick(binding.container, 200L, view -> {
            if (item.getShow()) {
                // Position read at tap time, so it reflects any moves since the row was bound.
                viewModel.markDeleted(holder.getAdapterPosition());
            } else {
                // The detail screen reads the question's id from the "id" extra.
                IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getForum_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
