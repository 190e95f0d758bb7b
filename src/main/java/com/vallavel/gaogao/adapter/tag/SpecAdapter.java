/*
 * Draws a product's spec options as chips in a flow layout. The chosen option gets blue text on
 * the highlighted background, and the others get dark text on the plain background. The chosen
 * state is stored in each bean, so changing a selection means updating the beans and having the
 * flow layout rebuild its views.
 */
package com.vallavel.gaogao.adapter.tag;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.GoodSpecsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class SpecAdapter extends TagAdapter<GoodSpecsBean.ListBean> {

    private Context context;
    private ArrayList<GoodSpecsBean.ListBean> specs ;

    public SpecAdapter(Context context, ArrayList<GoodSpecsBean.ListBean> specs) {
        super(specs);
        this.context = context ;
        this.specs = specs;
    }

    @Override
    public int getCount() {
        // A null list gives zero chips, so the flow layout draws nothing instead of failing on the
        // size call.
        return specs == null ? 0 : specs.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodSpecsBean.ListBean s) {
        View inflate = View.inflate(context, R.layout.tagflow_spec, null);
        TextView name = inflate.findViewById(R.id.tv_name);
        LinearLayout ll = inflate.findViewById(R.id.ll);

        GoodSpecsBean.ListBean listBean = specs.get(position);
        name.setText(listBean.getName());

        // The bean's flag sets the look on every inflate, so each view shows the selection as it
        // stood at the last rebuild.
        if (listBean.getChose()) {
            ll.setBackgroundResource(R.drawable.bg_spec_on);
            name.setTextColor(Color.parseColor("#2A63F3"));
        }else {
            ll.setBackgroundResource(R.drawable.bg_spec_off);
            name.setTextColor(Color.parseColor("#222222"));
        }

        return inflate;
    }

    @Override
    public void onSelected(int position, View view) {
        // The base callbacks do not touch the bean flags, so selection through the flow layout
        // alone does not restyle chips.
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
