/*
 * Binds demand search results into the item_all_need row and opens the demand details screen on
 * tap. convert fills the images and the name, read and money texts. It then switches three status
 * views and the money block according to is_over. Title, description and tags use the item's
 * highlight HTML when present and fall back to the plain _source fields. contextOf exposes the
 * adapter's context to outside click code.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.LayoutTagFlowBinding;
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

public final class SearchAllDemandAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<LayoutTagFlowBinding>> {
    public SearchAllDemandAdapter() {
        super(R.layout.item_all_need);
    }

    // Exposes the adapter's context to click handlers.
    public static final Context contextOf(SearchAllDemandAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutTagFlowBinding> helper, final ElSearchBean item) {


        // The cover and avatar both use the placeholder loader; the avatar slot shows the app
        // logo.
        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_cover), item.get_source().getCover());

        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_avator), item.get_source().getApp_logo());


        helper.setText(R.id.tv_name, item.get_source().getApp_name())
            .setText(R.id.tv_read_num, item.get_source().getRead_num())
            .setText(R.id.tv_money, item.get_source().getMoney());


        // An is_over value of 0, 1 or 2 makes exactly one of ql_one, ql_two and ql_three visible.
        // The money block shows for 0 and 1 and hides for 2.
        if (item.get_source().is_over() == 0) {
            helper.getView(R.id.ql_one).setVisibility(View.VISIBLE);
            helper.getView(R.id.ql_two).setVisibility(View.GONE);
            helper.getView(R.id.ql_three).setVisibility(View.GONE);
            helper.getView(R.id.ll_money).setVisibility(View.VISIBLE);

        }

        // The three checks are independent ifs, not an else chain. Any value other than 0, 1 or 2
        // matches none of them, so a reused row keeps the visibility left by the previous item.
        if (item.get_source().is_over() == 1) {
            helper.getView(R.id.ql_one).setVisibility(View.GONE);
            helper.getView(R.id.ql_two).setVisibility(View.VISIBLE);
            helper.getView(R.id.ql_three).setVisibility(View.GONE);
            helper.getView(R.id.ll_money).setVisibility(View.VISIBLE);

        }

        // Only state 2 hides ll_money.
        if (item.get_source().is_over() == 2) {
            helper.getView(R.id.ql_one).setVisibility(View.GONE);
            helper.getView(R.id.ql_two).setVisibility(View.GONE);
            helper.getView(R.id.ql_three).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_money).setVisibility(View.GONE);

        }

        // Prefers the first highlight title fragment as HTML and otherwise shows the plain title.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {

            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
        }

        // The description follows the same rule: the first highlight fragment if present, else the
        // plain desc.
        if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_desc)).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
        } else {
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.get_source().getDesc());
        }

        if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {

            // Splits the first highlight label on commas. A limit of 0 keeps empty pieces, and an
            // empty string yields one empty piece.
            List<String> highLabel = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);

            // With more than two pieces, "<span"-prefixed ones move to the front in their original
            // order before truncation. Example: "a,b,<span>c</span>,d" becomes [<span>c</span>, a,
            // b, d] and shows <span>c</span> and a.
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

                // The list holds at least three entries here, so subList(0, 2) is in range. It
                // returns a view, not a copy.
                List<String> endList = finalList.subList(0, 2);
                HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), endList);
                ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);


            } else {
                // Two or fewer pieces are passed to the tag adapter unchanged.
                HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), highLabel);
                ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);
            }
            (helper.getView(R.id.flowlayout)).setVisibility(View.VISIBLE);

        } else {
            // Without highlight labels, label_arr supplies the tags, capped at its first two
            // entries. A null label_arr hides the flow layout.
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

        // Unlike the other search adapters, the click goes on the ll view directly, with no
        // binding check, using a 200 ms interval in QMUI's onClick helper.
        ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                // Only the item's own id is passed, as "id". The item is the one captured when the
                // row was bound.
                IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class, new BundleBuilder()
                    .addString("id", item.get_source().getId())
                    .getBundle()
                );
                return Unit.INSTANCE;
            }
        });
    }
}
