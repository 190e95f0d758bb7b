/*
 * Binds article search results into the item_all_book row and makes each row open the image-text
 * details screen. For every item, convert fills the badge, images and counters. It then takes
 * title, tags and description from the item's highlight fragments when they are present, rendered
 * as HTML, and from the plain _source fields otherwise. Tags are limited to two, with highlighted
 * ones moved ahead. contextOf gives outside click code access to the adapter's context.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.TagInfoBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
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

public final class SearchAllArticleAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<TagInfoBinding>> {
    public SearchAllArticleAdapter() {
        super(R.layout.item_all_book);
    }

    // Exposes the adapter's context to click handlers.
    public static final Context contextOf(SearchAllArticleAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<TagInfoBinding> helper, final ElSearchBean item) {

        // Any is_vip other than 0 shows the badge. Both branches set visibility explicitly because
        // RecyclerView reuses rows, and a reused row would otherwise keep the previous item's
        // badge state.
        if (item.get_source().is_vip() == 0) {
            helper.setGone(R.id.img_vip, true);
        } else {
            helper.setVisible(R.id.img_vip, true);
        }

        // The cover and app logo both go through the shared placeholder image loader.
        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_cover), item.get_source().getCover());

        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_app_logo), item.get_source().getApp_logo());

        helper.setText(R.id.tv_app_name, item.get_source().getApp_name())
            .setText(R.id.tv_read_num, item.get_source().getRead_num()).
            setText(R.id.tv_create_at, item.get_source().getRelease_time());


        // Only the first highlight title fragment is used, and it is parsed as HTML so the
        // highlight markup renders. With no highlight, the raw title is shown.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {

            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
        }

        if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {

            // The first highlight label is a comma-separated string. A limit of 0 keeps every
            // piece, including empty ones produced by adjacent commas.
            List<String> highLabel = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);

            // With more than two labels, pieces starting with "<span" are moved ahead of the rest,
            // each group keeping its order, and then the first two are kept. Example:
            // "a,<span>b</span>,c" becomes [<span>b</span>, a, c], so the row shows <span>b</span>
            // and a.
            if (highLabel.size() > 2) {
                List<String> topList = new ArrayList<>();

                List<String> lastList = new ArrayList<>();

                for (String label : highLabel) {

                    if (StringsKt.startsWith(label, "<span", false)) {
                        topList.add(label);
                    } else {
                        lastList.add(label);
                    }
                }
                List<String> finalList = new ArrayList<>();
                finalList.addAll(topList);
                finalList.addAll(lastList);

                // subList returns a view over finalList, not a copy. finalList holds at least
                // three entries here, so the range 0 to 2 is valid.
                List<String> endList = finalList.subList(0, 2);
                HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), endList);
                ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);


            } else {
                // Two or fewer pieces are shown unchanged. An empty label string splits into one
                // empty piece, so one empty tag is shown.
                HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), highLabel);
                ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);
            }
            (helper.getView(R.id.flowlayout)).setVisibility(View.VISIBLE);

        } else {
            // Without highlight labels, label_arr is used and capped at its first two entries. A
            // null label_arr hides the tag row.
            if (item.get_source().getLabel_arr() != null) {
                if (item.get_source().getLabel_arr().size() > 2) {
                    List<String> endList = item.get_source().getLabel_arr().subList(0, 2);
                    HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), endList);
                    ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);
                } else {
                    HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                    ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);
                }
                (helper.getView(R.id.flowlayout)).setVisibility(View.VISIBLE);
            } else {
                (helper.getView(R.id.flowlayout)).setVisibility(View.GONE);
            }

        }


        // The description follows the same rule as the title: the first highlight fragment as HTML
        // if present, otherwise the plain desc.
        if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_desc)).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
        } else {
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.get_source().getDesc());
        }

        // The click is bound to the binding's container view. With no data binding or no
        // container, the row gets no click handler. The 200 ms value is the interval passed to
        // QMUI's onClick helper.
        if (helper.getDataBinding() != null) {
            QMUIRoundLinearLayout mContentView = helper.getDataBinding().container;
            if (mContentView != null) {
                ViewKtKt.onClick(mContentView, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {


                        // Opens the details screen with the series id as "id" and the item id as
                        // "item_id". Both are read from the item captured when this row was bound.
                        IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder()
                            .addString("id", item.get_source().getSeries_id())
                            .addString("item_id", item.get_source().getId())
                            .getBundle()
                        );

                        return Unit.INSTANCE;
                    }
                });
            }
        }

    }
}
