/*
 * Renders a list of strings as simple tag chips in a flow layout. Each position gets a freshly
 * inflated view whose label shows the string at that position. No styling depends on the content,
 * so the background and colours come only from the layout.
 */
package com.vallavel.gaogao.adapter.tag;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PlainTagAdapter extends TagAdapter<String> {

    private Context context;
    private List<String> tags ;

    public PlainTagAdapter(Context context, List<String> tags) {
        super(tags);
        this.context = context ;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View inflate = View.inflate(context, R.layout.tagflow_good, null);
        TextView label = inflate.findViewById(R.id.tv_label);
        LinearLayout ll = inflate.findViewById(R.id.ll_lable);

        // Indexes the stored list directly, so the position must be below the size that getCount
        // reported.
        label.setText(tags.get(position));

        return inflate;
    }

    @Override
    public void onSelected(int position, View view) {
        // Selection is handled only by the base class, so no appearance changes here.
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
