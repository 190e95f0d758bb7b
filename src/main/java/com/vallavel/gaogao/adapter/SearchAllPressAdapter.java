/*
 * Binds one search hit to a news row. Images and plain fields come from the hit's _source, while
 * the title, description and tags use the hit's highlight fragments when they exist and render
 * them as HTML. The BAdapter base calls convert for each row it binds, so every view convert
 * touches is set on each call, including the tag flow layout's visibility. A recycled row
 * therefore never keeps values from an earlier item. Tapping the row opens NewsDetailsActivity
 * with the hit's id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.TagsItemBinding;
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

public final class SearchAllPressAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<TagsItemBinding>> {
    /**
     * Passes R.layout.item_all_news to the base as the row layout, and convert looks up each view
     * by id inside it.
     */
    public SearchAllPressAdapter() {
        super(R.layout.item_all_news);
    }

    @Override
    protected void convert(BaseDataBindingHolder<TagsItemBinding> holder, ElSearchBean item) {
        // Assigned only in the highlight-label branch, and no other branch reads it.
        List<String> lableList = null;
        ImageView img_cover = holder.getView(R.id.img_cover);
        GlideImageKt.loadImage(img_cover, item.get_source().getCover());
        GlideImageKt.loadImage(holder.getView(R.id.img_avator), item.get_source().getApp_logo());

        holder.setText(R.id.tv_name, item.get_source().getApp_name())
                .setText(R.id.tv_read_num, item.get_source().getRead_num())
                .setText(R.id.tv_create_at, item.get_source().getRelease_time());

        // Only the first title fragment is shown. If the highlight, its list or the first entry is
        // missing, the plain _source title is used, so a hit without highlight still shows a
        // title.
        if ((item.getHighlight() != null) && (item.getHighlight().getTitle() != null) &&
                (!item.getHighlight().getTitle().isEmpty())) {
            holder.<TextView>getView(R.id.tv_title).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            holder.<TextView>getView(R.id.tv_title).setText(item.get_source().getTitle());
        }
        // The description follows the same rule: the first highlighted fragment if there is one,
        // otherwise the plain _source description.
        if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            holder.<TextView>getView(R.id.tv_desc).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
        } else {
            holder.<TextView>getView(R.id.tv_desc).setText(item.get_source().getDesc());
        }

        // Tags come from the first highlighted label string if present, otherwise from _source
        // label_arr, and if neither exists the flow layout is hidden.
        if ((item.getHighlight() != null) && (item.getHighlight().getLabel() != null) && (!item.getHighlight().getLabel().isEmpty())) {
            // The label fragment is one comma-joined string. A limit of 0 keeps every part,
            // including empty parts between adjacent commas.
            lableList = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (lableList.size() > 2) {
                // Highlighted labels come first; only the first two are shown
                ArrayList firstList = new ArrayList();
                ArrayList lastList = new ArrayList();
                // Highlighted parts keep their order and move ahead of the others. For example,
                // "a,<span>b</span>,c,<span>d</span>" gives firstList [<span>b</span>,
                // <span>d</span>] and lastList [a, c], so b and d are shown.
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
                // Size is above 2 here, so indexes 0 and 1 exist. The sublist is a view of the
                // local newList, which nothing else changes.
                List<String> labelList = newList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            } else {
                // Two parts or fewer are shown in split order, without reordering.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), lableList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            }
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.VISIBLE);
        } else if (item.get_source().getLabel_arr() != null) {
            // Plain labels are capped at the first two in stored order. An empty label_arr takes
            // the else branch and shows the layout with no tags.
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
            // The layout must be hidden explicitly, because a recycled row may still show tags
            // from a previous item.
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.GONE);
        }

        // The click goes through QMUI's onClick wrapper, which takes 200L as its interval between
        // accepted clicks.
        ViewKtKt.onClick(holder.getView(R.id.ll), 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The listener captures this bind's item and sends its _source id under the "id"
                // key when tapped.
                IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class,
                        new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
                return Unit.INSTANCE;
            }
        });

    }
}
