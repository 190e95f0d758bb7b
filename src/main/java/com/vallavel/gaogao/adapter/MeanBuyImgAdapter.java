/*
 * Binds MyCommentBean entries into item_buy_means rows by giving the binding the shared
 * MeanBuyImgViewModel, the bean and the row position, then filling the title, chapter-count and
 * last-viewed text in code. Tapping the container passes the current adapter position to the view
 * model's postIndex when the bean's show flag is set. When the flag is not set, a bean whose
 * is_normal() is 1 opens DataListActivity with its datum id and type "1".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.databinding.ItemBuyMeansBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class MeanBuyImgAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemBuyMeansBinding>> {
    private MeanBuyImgViewModel viewModel;

    public MeanBuyImgAdapter(MeanBuyImgViewModel vm) {
        super(R.layout.item_buy_means);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBuyMeansBinding> holder, MyCommentBean item) {
        ItemBuyMeansBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        // Without a series title only the title is shown. Otherwise the two are joined with a
        // colon, so series "A" and title "B" give "A:B".
        if (item.getSeries_title() == null) {
            TextView view = dataBinding == null ? null : dataBinding.timeText;
            if (view != null) {
                view.setText(item.getTitle());
            }
        } else {
            TextView view = dataBinding == null ? null : dataBinding.timeText;
            if (view != null) {
                view.setText(item.getSeries_title() + ":" + item.getTitle());
            }
        }

        // A chapter total of 0 blanks tv_over rather than hiding it. A total of 12 gives "共12章"
        // (12 chapters in all).
        if (item.getTotal_sequel() == 0) {
            holder.setText(R.id.tv_over, "");
        } else {
            holder.setText(R.id.tv_over, "共" + item.getTotal_sequel() + "章");
        }
        // A null recent title and an empty one are treated alike and show the not-yet-watched
        // text. Otherwise the last-watched title follows "上次看到".
        if (item.getRecently_title() == null || item.getRecently_title().length() == 0) {
            holder.setText(R.id.tv_tips, "尚未观看");
        } else {
            holder.setText(R.id.tv_tips, "上次看到" + item.getRecently_title());
        }

        if (dataBinding != null) {
            LinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        if (item.getShow()) {
                            viewModel.postIndex(holder.getAdapterPosition());
                        } else {
                            // When show is false, only is_normal() equal to 1 navigates; any other
                            // value makes the tap do nothing.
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

    public MeanBuyImgViewModel getViewModel() {
        return viewModel;
    }
}
