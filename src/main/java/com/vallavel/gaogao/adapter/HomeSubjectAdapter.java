/*
 * Binds SelectData items into item_home_subject rows. The item goes to the binding's data
 * variable, and each of the first six rows gets its own background drawable chosen by adapter
 * position. All other display comes from the layout's binding expressions.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.SelectDataItemBinding;
import com.vallavel.gaogao.model.SelectData;
import com.torverio.base.base.BAdapter;

/**
 *@description: 首页专题
 */
public final class HomeSubjectAdapter extends BAdapter<SelectData, BaseDataBindingHolder<SelectDataItemBinding>> {

    public HomeSubjectAdapter() {
        super(R.layout.item_home_subject);
    }

    @Override
    protected void convert( BaseDataBindingHolder<SelectDataItemBinding> holder,  SelectData item) {
        SelectDataItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
        }
        LinearLayout contentLayout;
        // Position picks the background: 0 maps to gy_home_one and 5 to gy_home_six. A list of
        // four items therefore uses only the first four drawables. Positions 6 and above take the
        // default branch, and this method does not touch their background.
        switch(holder.getAdapterPosition()) {
            case 0:
                // Each case re-reads the binding from the holder and null-checks contentLayout
                // before setting the background. A row without a binding keeps its data but gets
                // no background.
                dataBinding = holder.getDataBinding();
                contentLayout = dataBinding == null ? null : dataBinding.contentLayout;
                if(contentLayout != null){
                    contentLayout.setBackgroundResource(R.drawable.gy_home_one);
                }
                break;
            case 1:
                dataBinding = holder.getDataBinding();

                contentLayout = dataBinding == null ? null : dataBinding.contentLayout;
                if(contentLayout != null){
                    contentLayout.setBackgroundResource(R.drawable.gy_home_two);
                }
            break;
            case 2:
                dataBinding = holder.getDataBinding();

                contentLayout = dataBinding == null ? null : dataBinding.contentLayout;
                if(contentLayout != null){
                    contentLayout.setBackgroundResource(R.drawable.gy_home_three);
                }
            break;
            case 3:
                dataBinding = holder.getDataBinding();

                contentLayout = dataBinding == null ? null : dataBinding.contentLayout;
                if(contentLayout != null){
                    contentLayout.setBackgroundResource(R.drawable.gy_home_four);
                }
            break;
            case 4:
                dataBinding = holder.getDataBinding();

                contentLayout = dataBinding == null ? null : dataBinding.contentLayout;
                if(contentLayout != null){
                    contentLayout.setBackgroundResource(R.drawable.gy_home_five);
                }
            break;
            case 5:
                dataBinding = holder.getDataBinding();

                contentLayout = dataBinding == null ? null : dataBinding.contentLayout;
                if(contentLayout != null){
                    contentLayout.setBackgroundResource(R.drawable.gy_home_six);
                }
            break;
            default:
            break;
        }

    }
}
