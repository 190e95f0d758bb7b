/*
 * Binds recommendation rows by handing each RecommendListBean and the shared DataAllVModel to the
 * row's data binding, so the layout's binding expressions have both the item and the view model.
 * Every row shares the one view model passed at construction.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.RecommendListBinding;
import com.vallavel.gaogao.viewmodel.DataAllVModel;
import com.vallavel.gaogao.model.RecommendListBean;
import com.torverio.base.base.BAdapter;

public final class DataAllAdapter extends BAdapter<RecommendListBean, BaseDataBindingHolder<RecommendListBinding>> {

    /**
     * Shared by every row and set once in the constructor.
     */
    private final DataAllVModel viewModel;

    public DataAllAdapter(DataAllVModel vm) {
        super(R.layout.item_data_all);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecommendListBinding> holder, RecommendListBean item) {
        RecommendListBinding dataBinding2 = (RecommendListBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setRecommend(item);
        }
        RecommendListBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setViewModel(this.viewModel);
        }
    }
}
