/*
 * Manages an editable list of video labels shown as chips. An entry with id "-1" acts as the add
 * button, and every other entry is a removable label with a delete icon. Taps are not handled here
 * but posted on an event bus. The list is changed in place through the add and remove methods, and
 * each one calls notifyDataChanged so the flow layout rebuilds every chip.
 */
package com.vallavel.gaogao.adapter.tag;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.bean.VideoLableBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class VideoLabelAdapter extends TagAdapter<VideoLableBean> {

    private Context context;
    private List<VideoLableBean> labels ;

    public VideoLabelAdapter(Context context, List<VideoLableBean> labels) {
        super(labels);
        this.context = context ;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, VideoLableBean s) {
        View inflate = View.inflate(context, R.layout.tagflow_lable, null);
        TextView label = inflate.findViewById(R.id.tv_label);
        LinearLayout ll = inflate.findViewById(R.id.ll_lable);
        ImageView img = inflate.findViewById(R.id.img_delete);

        VideoLableBean bean = labels.get(position);
        label.setText(bean.getName());

        // An id of "-1" marks the "add label" entry
        ll.setOnClickListener(v -> {
            // The delete event carries the position captured when the view was built, as a string.
            // After a removal, the rebuild renumbers positions. For example, with labels [A, B,
            // add], tapping B posts "1", and after B is removed the add entry moves to position 1.
            if (bean.getId().equals("-1")) {
                com.hwangjr.rxbus.RxBus.get().post("CHOSE_LABLE_ADD","");
            }else com.hwangjr.rxbus.RxBus.get().post("CHOSE_LABLE_DELETE",String.valueOf(position));

        });

        // This uses the same id test as the click listener: the add entry is grey on the off
        // background with its delete icon hidden, and real labels are blue on the on background
        // with the icon shown.
        if (bean.getId().equals("-1")) {
            label.setTextColor(Color.parseColor("#7F7F7F"));
            ll.setBackgroundResource(R.drawable.bg_lable_off);
            img.setVisibility(View.GONE);
        }else {
            label.setTextColor(Color.parseColor("#2A63F3"));
            ll.setBackgroundResource(R.drawable.bg_lable_on);
            img.setVisibility(View.VISIBLE);
        }

        return inflate;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }

    /**
     * Returns the live list itself, so callers that edit it directly must trigger
     * notifyDataChanged themselves.
     */
    public List<VideoLableBean> getLabels() {
        return labels;
    }

    public void removeLabel(int position) {
        // Uses the int overload of List.remove, so removal is by index, and a position received as
        // a string from the delete event must be parsed back to an int first.
        labels.remove(position);
        notifyDataChanged();
    }

    public void addLabels(List<VideoLableBean> labels) {
        // Appends to the list passed to the constructor, so that list must be mutable.
        this.labels.addAll(labels);
        notifyDataChanged();
    }

    public void addLabel(VideoLableBean lableBean) {
        labels.add(lableBean);
        notifyDataChanged();
    }
}
