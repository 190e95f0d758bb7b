/*
 * Binds PurchaseVideoBean entries into item_means_catch rows by setting the bean, the shared
 * MeansCatchViewModel and the row position on the binding. It also loads the cover into img_cover
 * and fills the chapter-count and last-viewed text. Tapping the layout passes the current adapter
 * position to the view model's setIndex when the bean's show flag is set. When the flag is not
 * set, a bean with is_normal() equal to 1 opens DataListActivity with its datum id and type "1".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.databinding.ItemMeansCatchBinding;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.MeansCatchViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

/**
 * 资料
 */
public final class MeansCatchAdapter extends BAdapter<PurchaseVideoBean, BaseDataBindingHolder<ItemMeansCatchBinding>> {

    private MeansCatchViewModel viewModel;

    public MeansCatchAdapter(MeansCatchViewModel vm) {
        super(R.layout.item_means_catch);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMeansCatchBinding> holder, PurchaseVideoBean item) {
        ItemMeansCatchBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPurchaseVideo(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // The cover is loaded with the project's loadImage helper on the view looked up by id, not
        // through the binding.
        GlideImageKt.loadImage(holder.getView(R.id.img_cover), item.getCover());

        // A total of 0 hides tv_over outright, unlike MeanBuyImgAdapter, which blanks the text. A
        // total of 8 shows it as "共8章".
        if (item.getTotal_sequel() == 0) {
            holder.setVisible(R.id.tv_over, false);
        } else {
            holder.setVisible(R.id.tv_over, true);
            holder.setText(R.id.tv_over, "共" + item.getTotal_sequel() + "章");
        }
        // A null or empty recent title shows the not-yet-watched text. A title such as "3" becomes
        // "上次看到3章".
        if (item.getRecently_title() == null || item.getRecently_title().length() == 0) {
            holder.setText(R.id.tv_tips, "尚未观看");
        } else {
            holder.setText(R.id.tv_tips, "上次看到" + item.getRecently_title() + "章");
        }

        if (dataBinding != null) {
            LinearLayout layout = dataBinding.layout;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        if (item.getShow()) {
                            // The position is read at tap time so it matches where the row sits in
                            // the list now.
                            viewModel.setIndex(holder.getAdapterPosition());
                        } else {
                            if (item.is_normal() == 1) {
                                IntentNavigator.startActivityWithBundle(getContext(), DataListActivity.class, new BundleBuilder()
                                        .addString("id", item.getDatum_id())
                                        .addString("type", "1")
                                        .getBundle());
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    public MeansCatchViewModel getViewModel() {
        return viewModel;
    }
}
