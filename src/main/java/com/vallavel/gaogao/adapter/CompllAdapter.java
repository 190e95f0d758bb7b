/*
 * Binds article list rows. Each title is numbered from its adapter position, in a direction chosen
 * by the view model's view mode, and the release time is shown in a second text. count is fixed at
 * construction and is the base for descending numbers, so it must match the list size for the last
 * row to read 1.
 */
package com.vallavel.gaogao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ArticleItemBinding;
import com.vallavel.gaogao.viewmodel.ArticleDetailVModel;
import com.vallavel.gaogao.model.ArticalDetailBean;
import com.torverio.base.base.BAdapter;

public final class CompllAdapter extends
BAdapter<ArticalDetailBean.ItemListBean, BaseDataBindingHolder<ArticleItemBinding>> {

    /**
     * Total used for descending numbering; it is set once and not updated when the data changes.
     */
    private int count;
    private ArticleDetailVModel viewModel;

    public CompllAdapter(ArticleDetailVModel vm, int count) {
        super(R.layout.item_compll);
        this.viewModel = vm;
        this.count = count;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ArticleItemBinding> holder, ArticalDetailBean.ItemListBean item) {
        ArticleItemBinding dataBinding2 = (ArticleItemBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setItem(item);
        }
        Integer viewMode = (Integer) this.viewModel.getViewModeLive().getValue();
        // Mode 2 numbers ascending, so position 0 gives "1.title". Any other mode, including an
        // unset null, counts down: with count 10, position 0 gives "10.title" and position 9 gives
        // "1.title".
        if (viewMode != null && viewMode.intValue() == 2) {
            String view_title = (holder.getAdapterPosition() + 1) + "." + item.title;
            ArticleItemBinding dataBinding3 = holder.getDataBinding();
            TextView textView = dataBinding3 != null ? dataBinding3.text2 : null;
            if (textView != null) {
                textView.setText(view_title);
            }
        } else {
            String view_title = (this.count - holder.getAdapterPosition()) + "." + item.title;
            ArticleItemBinding dataBinding4 = holder.getDataBinding();
            TextView textView = dataBinding4 != null ? dataBinding4.text2 : null;
            if (textView != null) {
                textView.setText(view_title);
            }
        }
        ArticleItemBinding dataBinding5 = holder.getDataBinding();
        TextView text1 = dataBinding5 != null ? dataBinding5.text1 : null;
        if (text1 != null) {
            text1.setText(item.release_time);
        }
    }
}
