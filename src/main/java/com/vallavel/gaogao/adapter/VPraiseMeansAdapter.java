package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.MyPraiseCompactItemBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseMeansViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * Rows of the documents the user liked (PraiseMeansFragment). The row's buttons act through the
 * presenter; a tap on the row selects it in manage mode, else opens the document.
 */
public final class VPraiseMeansAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<MyPraiseCompactItemBinding>> {

    private final PraiseMeansViewModel viewModel;

    public VPraiseMeansAdapter(PraiseMeansViewModel viewModel) {
        super(R.layout.item_praise_means);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyPraiseCompactItemBinding> holder, MyPraiseBean item) {
        MyPraiseCompactItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setPraise(item);
        binding.setPresenter(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        ViewKtKt.onClick(binding.container, 200L, (View view) -> {
            if (item.getShow()) {
                viewModel.markRemoved(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(getContext(), DatumDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getDatum_id())
                        .addString("item_id", item.getUrl_id())
                        .getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
