/*
 * Builds chip views for a flow layout of strings, one freshly inflated view per position. A string
 * that contains a "<span" marker is rendered as HTML on the highlighted background, and any other
 * string is shown as grey literal text on the plain background. Nothing is cached between calls.
 */
package com.vallavel.gaogao.adapter.tag;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HtmlTagAdapter extends TagAdapter<String> {

    private Context context;
    private List<String> tags ;

    public HtmlTagAdapter(Context context, List<String> tags) {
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
        // Inflated with a null parent, so the chip is not attached here and the flow layout places
        // it itself.
        View inflate = View.inflate(context, R.layout.tagflow_tv_context, null);
        TextView label = inflate.findViewById(R.id.tv_label);
        LinearLayout ll = inflate.findViewById(R.id.ll_lable);

        String tag = tags.get(position);
        String target = "<span" ;

        // A plain substring test: "a <span>b</span>" takes the HTML branch, while "a <b>b</b>" has
        // no span and is shown with its tags as literal text.
        if (tag.contains(target)){
            // No text colour is set on this branch, so the layout default applies unless the span
            // markup styles the text.
            label.setText(Html.fromHtml(tag));
            ll.setBackgroundResource(R.drawable.bg_search_on);
        }else {
            label.setText(tag);
            label.setTextColor(Color.parseColor("#777777"));
            ll.setBackgroundResource(R.drawable.bg_search_off);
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
}
