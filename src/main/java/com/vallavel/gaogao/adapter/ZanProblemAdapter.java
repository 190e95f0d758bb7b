/*
 * Binds each MyForumBean into an item_zan_problem row and gives two of its areas the same tap
 * handling. The bean, the shared ZanProblemVModel and the bind-time position are pushed into the
 * data binding. On tap, an item whose show flag is set hands its current position to
 * viewModel.postIndex. Otherwise, an is_normal 1 item opens ForumDetailsActivity for its forum_id.
 * Unlike the reply list, there is no reply routing or membership check here.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemZanProblemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ZanProblemVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

public final class ZanProblemAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemZanProblemBinding>> {

    /**
     * Shared with every row's binding and receives postIndex calls from both handlers; assigned
     * once in the constructor.
     */
    private ZanProblemVModel viewModel;

    /**
     * Each row is inflated from R.layout.item_zan_problem; vm is kept for bindings and taps.
     */
    public ZanProblemAdapter(ZanProblemVModel vm) {
        super(R.layout.item_zan_problem);
        viewModel = vm;
    }

    /**
     * Binds one row; each binding access is null-checked, so a holder without a data binding just
     * skips that step.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemZanProblemBinding> holder, MyForumBean item) {
        ItemZanProblemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setForum(item);
        }

        ItemZanProblemBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setViewModel(viewModel);
        }

        ItemZanProblemBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            // Bind-time position for the layout; the handlers re-read getAdapterPosition at tap
            // time so they see the row's current place.
            dataBinding3.setPosition(holder.getAdapterPosition());
        }

        ItemZanProblemBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            TextView textView = dataBinding4.forumText;
            if (textView != null) {
                // Title tap: with the show flag set, only postIndex runs; otherwise an is_normal 1
                // item opens ForumDetailsActivity with its forum_id as "id", and any other
                // is_normal value does nothing.
                ViewKtKt.onClick(textView, 200L, view -> {
                    if (item.getShow()) {
                        viewModel.postIndex(holder.getAdapterPosition());
                    } else {
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(
                                    getContext(),
                                    ForumDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getForum_id())
                                            .getBundle()
                            );
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }

        // contentLayout gets a handler identical to forumText's, so tapping either area behaves
        // the same way.
        dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            LinearLayout linearLayout = dataBinding4.contentLayout;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, view -> {
                    if (item.getShow()) {
                        viewModel.postIndex(holder.getAdapterPosition());
                    } else {
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(
                                    getContext(),
                                    ForumDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getForum_id())
                                            .getBundle()
                            );
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Returns the view model passed to the constructor.
     */
    public final ZanProblemVModel getViewModel() {
        return viewModel;
    }
}
