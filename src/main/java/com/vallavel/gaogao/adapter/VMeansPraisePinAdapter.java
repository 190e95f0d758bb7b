package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPraisePinMeansBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.PraisePinMeansVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * Rows of the comments on documents the user liked (LikeMeCommentFragment). The text is laid out
 * by ExpandableTextView against the measured row width; a tap on the row selects it in manage
 * mode, else opens the document.
 */
public final class VMeansPraisePinAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemPraisePinMeansBinding>> {

    private final PraisePinMeansVModel viewModel;
    private int contentWidth;

    public VMeansPraisePinAdapter(PraisePinMeansVModel viewModel) {
        super(R.layout.item_praise_pin_means);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPraisePinMeansBinding> holder, MyCommentBean item) {
        ItemPraisePinMeansBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setComment(item);
        binding.setViewModel(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        // 0 means not measured yet: the first row waits for its layout, later rows reuse the width
        if (contentWidth == 0) {
            binding.content.post(() -> {
                contentWidth = binding.content.getWidth();
                binding.content.setContentWithWidth(item.getContent(), contentWidth);
            });
        } else {
            binding.content.setContentWithWidth(item.getContent(), contentWidth);
        }
        ViewKtKt.onClick(binding.getRoot(), 200L, (View view) -> {
            if (item.getShow()) {
                viewModel.resetPraiseIndex(holder.getAdapterPosition());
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
