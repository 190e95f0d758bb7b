/*
 * Binds each city group row. When the group has a non-empty city list, the row shows its name text
 * and a nested list filled by a fresh CityToAdapter; otherwise both are hidden. Rows in the nested
 * adapter finish the hosting activity with the picked city's name, so this list feeds that
 * selection path.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.CityItemBinding;
import com.vallavel.gaogao.model.CityDataBean;
import com.torverio.base.base.BAdapter;

import java.util.List;

public final class CityAdapter extends
BAdapter<CityDataBean.ListBean, BaseDataBindingHolder<CityItemBinding>> {

    public CityAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CityItemBinding> holder, CityDataBean.ListBean item) {
        CityItemBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setCity(item);
        }
        RecyclerView menuRecyclerView = holder.getView(R.id.menu_recycler_view);
        List<CityDataBean.CityListBean> city_list = item.getCity_list();
        // A null city list and an empty one are treated alike and both take the hiding branch
        // below.
        if (city_list != null && !item.getCity_list().isEmpty()) {
            CityItemBinding dataBinding3 = holder.getDataBinding();
            TextView textView = dataBinding3 != null ? dataBinding3.nameText : null;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            menuRecyclerView.setVisibility(View.VISIBLE);
            // A new nested adapter is created on every bind, so a recycled row never shows the
            // previous group's cities.
            CityToAdapter adapter = new CityToAdapter();
            menuRecyclerView.setAdapter(adapter);
            adapter.addData(item.getCity_list());
            return;
        }
        CityItemBinding dataBinding4 = holder.getDataBinding();
        TextView nameText = dataBinding4 != null ? dataBinding4.nameText : null;
        if (nameText != null) {
            nameText.setVisibility(View.GONE);
        }
        menuRecyclerView.setVisibility(View.GONE);
    }
}
