/*
 * Binds each MyPraiseBean into an item_like_praise_img row by setting the bean, the shared
 * LikePraiseImgPinVModel and the row position on the data binding. A tap on the row's container
 * has two outcomes. When the bean's show flag is set, it hands the current adapter position to the
 * view model's notifyDeleted. Otherwise it opens ImgTextDetailsActivity with the article id and
 * item id. Every row uses the same view-model instance, which getViewModel also exposes.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.MyPraiseBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class LikePraiseImgPinAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<MyPraiseBinding>> {
    private LikePraiseImgPinVModel viewModel;

    public LikePraiseImgPinAdapter(LikePraiseImgPinVModel vm) {
        super(R.layout.item_like_praise_img);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyPraiseBinding> holder, MyPraiseBean item) {
        // Each binding step is null-checked on its own. A holder without a data binding skips the
        // binding and the click listener but does not fail.
        MyPraiseBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPraiseModel(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.container;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        if (item.getShow()) {
                            // The position is read when the tap happens, not captured at bind
                            // time, so it reflects any shift in the list since the row was bound.
                            viewModel.notifyDeleted(holder.getAdapterPosition());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                                    .addString("id", item.getArticle_id())
                                    .addString("item_id", item.getItem_id())
                                    .getBundle());
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    public LikePraiseImgPinVModel getViewModel() {
        return viewModel;
    }
}
