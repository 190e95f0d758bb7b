/*
 * Binds datum search results into the item_all_means row. The cover slot shows a local file-type
 * icon chosen from the item's URL suffix rather than a loaded image. Title and tags use highlight
 * fragments when present and the plain _source fields otherwise. Tapping the card runs
 * DatumItemClickListener, which gets its context back through contextOf and routes on the same
 * module and URL rules used here for the icon.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.TagProfileBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SearchAllDatumAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<TagProfileBinding>> {
    public SearchAllDatumAdapter() {
        super(R.layout.item_all_means);
    }

    // Exposes the adapter's context to click handlers.
    public static final Context contextOf(SearchAllDatumAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<TagProfileBinding> helper, final ElSearchBean item) {
        // Any is_vip other than 0 shows the badge. Both branches set visibility so that a reused
        // row does not keep the previous item's badge.
        if (item.get_source().is_vip() == 0) {
            helper.setGone(R.id.img_vip, true);
        } else {
            helper.setVisible(R.id.img_vip, true);
        }

        // Only the app logo is loaded remotely; the cover is filled with a drawable below.
        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_app_logo), item.get_source().getApp_logo());

        helper.setText(R.id.tv_app_name, item.get_source().getApp_name()).setText(R.id.tv_read_num, item.get_source().getRead_num())
            .setText(R.id.tv_create_at, item.get_source().getRelease_time());


        // A "datumIntro" item always gets the folder icon. This matches the click listener, which
        // opens the list screen for that module.
        if (!Intrinsics.areEqual(item.get_source().getModule(), "datumIntro")) {
            // Backslashes are stripped before the suffix tests. The tests are case-sensitive, so
            // "FILE.PDF" falls through to the folder icon.
            String realText = StringsKt.replace(item.get_source().getUrl(), "\\", "", false);
            if (StringsKt.endsWith(realText, ".pdf", false)) {
                helper.setImageResource(R.id.img_cover, R.drawable.icon_pdf);
            } else if (StringsKt.endsWith(realText, ".zip", false)) {
                helper.setImageResource(R.id.img_cover, R.drawable.icon_zip);
            } else if (StringsKt.endsWith(realText, ".xls", false) || StringsKt.endsWith(realText, ".xlsx", false)) {
                helper.setImageResource(R.id.img_cover, R.drawable.icon_excl);
            } else if (StringsKt.endsWith(realText, ".docx", false)) {
                helper.setImageResource(R.id.img_cover, R.drawable.icon_word);
            } else if (StringsKt.endsWith(realText, ".pptx", false)) {
                helper.setImageResource(R.id.img_cover, R.drawable.icon_ppt);
            } else {
                helper.setImageResource(R.id.img_cover, R.drawable.icon_folder);
            }
        } else {
            helper.setImageResource(R.id.img_cover, R.drawable.icon_folder);
        }

        // Prefers the first highlight title fragment, rendered as HTML, and falls back to the
        // plain title.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {

            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
        }

        if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {

            // Splits the first highlight label on commas. A limit of 0 keeps empty pieces, for
            // example from "a,,b".
            List<String> highLabel = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);

            // With more than two pieces, "<span"-prefixed ones are moved to the front in order and
            // the first two are kept. Example: "x,y,<span>z</span>" becomes [<span>z</span>, x, y]
            // and shows <span>z</span> and x.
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
                // The split produced at least three pieces, so subList(0, 2) is in range. It is a
                // view over finalList.
                List<String> endList = finalList.subList(0, 2);
                HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), endList);
                ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);


            } else {
                // Two or fewer pieces are shown as they are, including a single empty piece from
                // an empty label string.
                HtmlTagAdapter mAdapter_two = new HtmlTagAdapter(getContext(), highLabel);
                ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(mAdapter_two);
            }
            (helper.getView(R.id.flowlayout)).setVisibility(View.VISIBLE);

        } else {
            // Without highlight labels, the plain label_arr is capped at two entries. A null list
            // hides the tag row.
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


        // The click is bound to the binding's card view only when both the binding and the card
        // exist. The listener receives this item and this adapter.
        if (helper.getDataBinding() != null) {
            QMUIRoundLinearLayout mContentView = helper.getDataBinding().card;
            if (mContentView != null) {
                ViewKtKt.onClick(mContentView, 200L, new DatumItemClickListener(item, this));
            }
        }

    }
}
