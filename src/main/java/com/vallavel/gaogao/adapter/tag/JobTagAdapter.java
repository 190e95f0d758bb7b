/*
 * Turns each string of a list into a job tag chip for a flow layout by inflating a new
 * rounded-layout view per position and setting its label text. The count and the content come from
 * the same list given to the constructor, and styling comes from the layout file alone.
 */
package com.vallavel.gaogao.adapter.tag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class JobTagAdapter extends TagAdapter<String> {

    private Context context;
    private List<String> tags ;

    public JobTagAdapter(Context context, List<String> tags) {
        super(tags);
        this.context = context ;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // The size is read on each call, so strings added to the list appear once the flow layout
        // re-reads the adapter.
        return tags.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View inflate = View.inflate(context, R.layout.tagflow_job_tag, null);
        TextView label = inflate.findViewById(R.id.tv_label);
        QMUIRoundLinearLayout ll = inflate.findViewById(R.id.ll_lable);

        label.setText(tags.get(position));

        return inflate;
    }

    @Override
    public void onSelected(int position, View view) {
        // Selection is left to the base class, and the chip gets no visual change here.
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
