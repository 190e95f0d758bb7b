/*
 * Binds each row of likes on the user's documents. The binding gets the praise, the view model and
 * the bind-time position. The row's click listener, set again on each bind, reports the tapped
 * position to the view model while the row is in manage mode. Otherwise it opens
 * DatumDetailsActivity, but only for rows whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemLikeMeansBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * Rows of the likes other users gave the user's documents (LikeMeMeansFragment). A tap on the row
 * selects it in manage mode, else opens the document.
 */
public final class LikeMeMeansAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemLikeMeansBinding>> {

    private final LikeMeMeansViewModel viewModel;

    public LikeMeMeansAdapter(LikeMeMeansViewModel viewModel) {
        super(R.layout.item_like_means);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLikeMeansBinding> holder, MyPraiseBean item) {
        ItemLikeMeansBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setPraise(item);
        binding.setHandler(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        ViewKtKt.onClick(binding.rootLayout, 200L, (View view) -> {
            if (item.getShow()) {
                // The position is read at tap time, so a row that has moved since binding reports
                // its current index.
                viewModel.onPositionChanged(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                // datum_id goes as "id" and url_id as "item_id".
                IntentNavigator.startActivityWithBundle(getContext(), DatumDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getDatum_id())
                        .addString("item_id", item.getUrl_id())
                        .getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
