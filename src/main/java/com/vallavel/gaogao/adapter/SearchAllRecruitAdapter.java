/*
 * Binds one search hit to a job row. It fills the HR head image, a company line with a listed or
 * unlisted marker and the scale, the principal, the salary and the province·city location from the
 * hit's _source. The title and tags use highlight fragments when present, shown as HTML. convert
 * runs for each row bind, and every view it touches is reset each time so recycled rows carry
 * nothing over. Tapping opens RecruitDetailsActivity with the hit's id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ElSearchItemBinding;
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

public final class SearchAllRecruitAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ElSearchItemBinding>> {
    /**
     * R.layout.item_all_job is the row layout, and the ids used in convert must exist in it.
     */
    public SearchAllRecruitAdapter() {
        super(R.layout.item_all_job);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ElSearchItemBinding> holder, ElSearchBean item) {
        // Assigned only when highlighted labels exist, and not read elsewhere.
        List<String> lableList = null;
        ImageView img_app_logo = holder.getView(R.id.img_app_logo);
        GlideImageKt.loadImage(img_app_logo, item.get_source().getHr_headimg());
        // Only the exact value 1 selects the listed text, and any other value, including 0,
        // selects the unlisted text.
        if (item.get_source().is_ss() == 1) {
            holder.setText(R.id.tv_company, item.get_source().getCompany() + " · 上市 · " + item.get_source().getScale());
        } else {
            holder.setText(R.id.tv_company, item.get_source().getCompany() + " · 未上市 · " + item.get_source().getScale());
        }
        // The location is built as province, a middle dot, then city. For example, a province P
        // and a city C give "P·C".
        holder.setText(R.id.tv_app_name, item.get_source().getPrincipal())
                .setText(R.id.tv_salary, item.get_source().getSalary())
                .setText(R.id.tv_province, item.get_source().getProvince() + "·" + item.get_source().getCity());

        // The first title fragment is preferred. A null or empty highlight falls back to the plain
        // _source title.
        if ((item.getHighlight() != null) && (item.getHighlight().getTitle() != null) &&
                (!item.getHighlight().getTitle().isEmpty())) {
            holder.<TextView>getView(R.id.tv_title).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            holder.<TextView>getView(R.id.tv_title).setText(item.get_source().getTitle());
        }

        // This layout has no description, so only the title and tags check highlight. Tags fall
        // back to label_arr, then to hiding the flow layout.
        if ((item.getHighlight() != null) && (item.getHighlight().getLabel() != null) && (!item.getHighlight().getLabel().isEmpty())) {
            // The comma-joined label fragment is split with a limit of 0, which keeps every part,
            // including empty ones.
            lableList = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (lableList.size() > 2) {
                // Highlighted labels come first; only the first two are shown
                ArrayList firstList = new ArrayList();
                ArrayList lastList = new ArrayList();
                // Parts containing "<span" go first. For example, "x,y,<span>z</span>" gives
                // [<span>z</span>, x, y], and z and x are shown.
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
                // The list has more than two parts here, so the indexes are in range. The result
                // is a view over the local newList.
                List<String> labelList = newList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            } else {
                // With two parts or fewer, the split result is passed through in its original
                // order.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), lableList);
                holder.<TagSixFlowLayout>getView(R.id.flowlayout).setAdapter(tagAdapter);
            }
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.VISIBLE);
        } else if (item.get_source().getLabel_arr() != null) {
            // Only the first two stored labels are shown. An empty label_arr still makes the
            // layout visible with no tags.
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
            // Hiding the layout explicitly stops a recycled row from keeping another job's tags.
            holder.<TagSixFlowLayout>getView(R.id.flowlayout).setVisibility(View.GONE);
        }

        // QMUI's onClick wrapper is given 200L as the interval between accepted clicks.
        ViewKtKt.onClick(holder.getView(R.id.ll), 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Sends the captured item's _source id under the "id" key.
                IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                        new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
                return Unit.INSTANCE;
            }
        });

    }
}
