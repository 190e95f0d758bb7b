/*
 * Shows search keywords as chips in a flow layout and turns a tap on a chip into an event bus
 * message carrying that keyword. Each built view gets its own click listener bound to its
 * position. The handler looks the keyword up in the stored list at tap time.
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

public class SearchKeyAdapter extends TagAdapter<String> {

    private Context context;
    private List<String> keys ;

    public SearchKeyAdapter(Context context, List<String> keys) {
        super(keys);
        this.context = context ;
        this.keys = keys;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View inflate = View.inflate(context, R.layout.tagflow_old, null);
        TextView label = inflate.findViewById(R.id.tv_label);
        QMUIRoundLinearLayout ll = inflate.findViewById(R.id.ll_lable);

        label.setText(keys.get(position));

        // The listener sits on the container rather than the label, so a tap anywhere inside the
        // chip counts.
        ll.setOnClickListener(v -> {
            onKeyClick(position,v);
        });

        return inflate;
    }

    private void onKeyClick(int position, View view) {
        // Posts under the "SEARCH_KEY_CHOSE" tag. The keyword is read at tap time, so it is
        // whatever the list holds at that position then.
        com.hwangjr.rxbus.RxBus.get().post("SEARCH_KEY_CHOSE",keys.get(position));
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
