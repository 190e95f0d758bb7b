/*
 * Binds praise items to rows of the item_like_means_praise layout. Each bind hands the item, the
 * view model as presenter and the bind-time position to the data binding, then attaches a
 * PraiseItemClick to the container that captures this row's item, adapter and holder.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemLikeMeansPraiseBinding;
import com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class MeansLikePraisePinAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemLikeMeansPraiseBinding>> {
    /**
     * Reached by PraiseItemClick through getViewModel when a row with the show flag set is tapped.
     */
    private MeansLikePraisePinViewModel viewModel;

    public MeansLikePraisePinAdapter(MeansLikePraisePinViewModel vm) {
        super(R.layout.item_like_means_praise);
        viewModel = vm;
    }

    // Lets the click handler reach the adapter's context
    public static final Context contextOf(MeansLikePraisePinAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLikeMeansPraiseBinding> holder, MyPraiseBean item) {
        ItemLikeMeansPraiseBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMyPraise(item);
        }
        if (dataBinding !=null){
            dataBinding.setPresenter(viewModel);

        }
        if (dataBinding !=null){
            // This position is fixed at bind time, while the click handler reads the holder's
            // position again at tap time.
            dataBinding.setPosition(holder.getAdapterPosition());
        }


        if (dataBinding !=null){
            LinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new PraiseItemClick(item,this,holder));
            }
        }
    }

    public final MeansLikePraisePinViewModel getViewModel() {
        return viewModel;
    }
}
