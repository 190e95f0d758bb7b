/*
 * Binds one search hit to a video row: the duration, the VIP badge, the cover and source logo
 * images, the source name, the read count and the release time, a title, up to two tags, and a
 * click that opens the video details screen. convert reads everything from the item's _source and
 * highlight parts. Its branches set both states of the badge and of the tag layout, so a reused
 * row does not keep the previous item's state. formatDuration turns the duration in seconds into
 * the clock text shown in tv_time.
 */
package com.vallavel.gaogao.adapter;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.SixTagItemBinding;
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

/**
 * Rows are inflated from item_all_video and reached through a SixTagItemBinding holder. The
 * adapter keeps no state of its own.
 */
public final class SearchAllVideoAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<SixTagItemBinding>> {

    public SearchAllVideoAdapter() {
        super(R.layout.item_all_video);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SixTagItemBinding> holder, ElSearchBean item) {

        // A null duration is shown as "00:00" by formatDuration.
        holder.setText(R.id.tv_time, formatDuration(item.get_source().getDuration()));
        // Only zero hides the badge, using GONE, and any other value shows it. Both cases are
        // written, so a reused row never keeps the old badge.
        if (item.get_source().is_vip() == 0) {
            holder.setGone(R.id.img_vip, true);
        } else {
            holder.setVisible(R.id.img_vip, true);
        }

        GlideImageKt.loadImageWithPlaceholder((ImageView) holder.getView(R.id.img_cover), item.get_source().getCover());

        GlideImageKt.loadImageWithPlaceholder((ImageView) holder.getView(R.id.img_app_logo), item.get_source().getApp_logo());

        holder.setText(R.id.tv_app_name, item.get_source().getApp_name())
                .setText(R.id.tv_read_num, item.get_source().getRead_num())
                .setText(R.id.tv_create_at, item.get_source().getRelease_time());

        // The first highlight title entry is parsed with Html.fromHtml so its markup renders.
        // Without one, the plain source title is set as text.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) holder.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
        } else {
            ((TextView) holder.getView(R.id.tv_title)).setText(item.get_source().getTitle());
        }

        //截取标签
        if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            // The first highlight label string is split on commas. For example,
            // "a,<span>b</span>,c" gives three labels.
            List<String> labelList = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            // With more than two labels, those containing "<span" move ahead of the rest, each
            // group keeping its order, and only the first two are shown. The example above becomes
            // [<span>b</span>, a].
            if (labelList.size() > 2) {
                //是否包含span标签
                List<String> lastList = new ArrayList<>();
                List<String> firstList = new ArrayList<>();//后面的
                for (String label : labelList) {
                    if (kotlin.text.StringsKt.contains(label, "<span", false)) {
                        lastList.add(label);
                    } else {
                        firstList.add(label);
                    }
                }
                List<String> finalList = new ArrayList<>();
                finalList.addAll(lastList);
                finalList.addAll(firstList);

                // finalList is as long as labelList, so after the size check subList(0, 2) is
                // always in range.
                List<String> twoList = finalList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), twoList);
                TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
                flowLayout.setAdapter(tagAdapter);

            } else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
                flowLayout.setAdapter(tagAdapter);
            }
            // Every branch sets the tag layout's visibility, so a reused row does not keep the
            // previous item's setting.
            holder.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
        } else {
            if (item.get_source().getLabel_arr() != null) {
                if (item.get_source().getLabel_arr().size() > 2) {
                    // Without a highlight, at most the first two entries of label_arr are shown.
                    List<String> labelList = item.get_source().getLabel_arr().subList(0, 2);
                    HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                    TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
                    flowLayout.setAdapter(tagAdapter);
                } else {
                    HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                    TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
                    flowLayout.setAdapter(tagAdapter);
                }
                holder.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
            } else {
                // A null label_arr hides the tag layout entirely.
                holder.getView(R.id.flowlayout).setVisibility(View.GONE);
            }
        }

        SixTagItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            if(dataBinding.roundLinearLayout != null){
                // A new handler that captures this bind's item is registered on every bind, so the
                // row opens the video it currently shows.
                ViewKtKt.onClick(dataBinding.roundLinearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        // The details screen receives series_id under "id" and the hit's own id
                        // under "url_id".
                        Bundle bundle = new BundleBuilder()
                                .addString("id", item.get_source().getSeries_id())
                                .addString("url_id", item.get_source().getId())
                                .getBundle();
                        IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class, bundle);
                        return Unit.INSTANCE;
                    }
                });
            }

        }
    }


    /**
     * Returns mm:ss, or hh:mm:ss when the hour part is above zero, and treats null as 0. For
     * example, 125 gives "02:05", and 3725 gives hour 1, minute 2, second 5, so "01:02:05".
     */
    public final String formatDuration(Integer durationSeconds) {
        //时间处理
        int second, minute, hour;
        if (durationSeconds == null) {
            durationSeconds = 0;
        }
        second = durationSeconds % 60;
        minute = ((durationSeconds / 60) % 60);
        hour = (durationSeconds / 3600) % 24;
        String formattedTime;
        if (hour > 0) {
            formattedTime = String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            formattedTime = String.format("%02d:%02d", minute, second);
        }
        return formattedTime;
    }
}
