/*
 * Binds one search hit to a supplier row using the same fields as the news rows: cover, logo,
 * name, read count, release time, title and description. The title, description and tags take the
 * first highlight fragment when one exists, rendered with Html.fromHtml, and otherwise fall back
 * to _source values. convert runs for each bind, and every view it touches is set on every call,
 * including the visibility of the tag flow layout. Tapping the row opens SpDetailsActivity with
 * the hit's id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.TagSixItemBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SearchAllSupplierAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<TagSixItemBinding>> {
    /**
     * R.layout.item_all_supplier supplies the row, and convert finds img_cover, flowlayout, ll and
     * the text views in it by id.
     */
    public SearchAllSupplierAdapter() {
        super(R.layout.item_all_supplier);
    }

    @Override
    protected void convert(BaseDataBindingHolder<TagSixItemBinding> holder, ElSearchBean item) {
        // Set only in the highlight-label branch, and unused by the other branches.
        List<String> lableList = null;
        ImageView img_cover = holder.getView(R.id.img_cover);
        // Both images go through the GlideImageKt.loadImage helper, with the cover and logo URLs
        // taken from _source.
        GlideImageKt.loadImage(img_cover, item.get_source().getCover());
        GlideImageKt.loadImage(holder.getView(R.id.img_avator), item.get_source().getApp_logo());

        holder.setText(R.id.tv_name, item.get_source().getApp_name())
                .setText(R.id.tv_read_num, item.get_source().getRead_num())
                .setText(R.id.tv_create_at, item.get_source().getRelease_time());

        // A null highlight, a null title list or an empty title list falls back to the plain
        // title. Otherwise the first fragment's markup is rendered.
        if ((item.getHighlight() != null) && (item.getHighlight().getTitle() != null) &&
                (!item.getHighlight().getTitle().isEmpty())) {
            holder.<TextView>getView(R.id.tv_title).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            holder.<TextView>getView(R.id.tv_title).setText(item.get_source().getTitle());
        }
        // The description uses the same fallback order as the title.
        if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            holder.<TextView>getView(R.id.tv_desc).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
        } else {
            holder.<TextView>getView(R.id.tv_desc).setText(item.get_source().getDesc());
        }

        // Tags are chosen in order: highlighted labels, then _source label_arr, then a hidden
        // layout.
        if ((item.getHighlight() != null) && (item.getHighlight().getLabel() != null) && (!item.getHighlight().getLabel().isEmpty())) {
            // Splitting on "," with a limit of 0 keeps every part of the single label string,
            // including empty ones.
            lableList = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (lableList.size() > 2) {
                // Highlighted labels come first; only the first two are shown
                ArrayList firstList = new ArrayList();
                ArrayList lastList = new ArrayList();
                // Highlighted parts move to the front and unmarked ones follow, each group keeping
                // its order. For example, "<span>p</span>,q,r" gives [<span>p</span>, q, r], and p
                // and q are shown.
                for (String s : lableList) {
                    if (StringsKt.contains(s, "<span", false)) {
                        firstList.add(s);
                    } else {
                        lastList.add(s);
                    }
                }
                ArrayList newList = new ArrayList();
                newList.addAll(firstList);
                newList.addAll(lastList);
                // This runs only when there are more than two parts, so indexes 0 and 1 are safe.
                // The sublist is a view of the local newList.
                List<String> labelList = newList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            } else {
                // Lists of two parts or fewer are shown unsorted.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), lableList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            }
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.VISIBLE);
        } else if (item.get_source().getLabel_arr() != null) {
            // Stored labels are capped at two in their saved order, and an empty list shows the
            // layout with no tags.
            if (item.get_source().getLabel_arr().size() > 2) {
                List<String> tagList = item.get_source().getLabel_arr().subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), tagList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            } else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            }
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.VISIBLE);
        } else {
            // Without this, a recycled row could keep showing another supplier's tags.
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.GONE);
        }

        // QMUI's onClick wrapper takes 200L as its interval between accepted clicks.
        ViewKtKt.onClick(holder.getView(R.id.ll), 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Puts the captured item's _source id under the "id" key for SpDetailsActivity.
                IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                        new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
                return Unit.INSTANCE;
            }
        });

    }
}
