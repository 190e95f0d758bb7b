/*
 * Binds video search hits (ElSearchBean) into item_search_video rows. convert puts the
 * SearchVideoVModel, the hit and its position on each binding, loads the cover and writes the
 * duration text through formatDuration. It fills the title from highlight HTML or the plain source
 * title, and fills up to two label chips on flowLabel from highlight labels or label_arr. When
 * neither label source exists, the flow layout is hidden. A click on the main layout runs
 * OpenVideoDetailAction, which opens VideoDetailsActivity with the series id and the hit's own id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchVideoBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.SearchVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SearchVideoAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchVideoBinding>> {

    /**
     * Only assigned in the constructor and shared by every bound row through its binding.
     */
    private SearchVideoVModel viewModel;

    public SearchVideoAdapter(SearchVideoVModel viewModel) {
        super(R.layout.item_search_video);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchVideoBinding> holder, ElSearchBean data) {
        if (holder.getDataBinding() != null) holder.getDataBinding().setViewModel(viewModel);
        if (holder.getDataBinding() != null) holder.getDataBinding().setSearch(data);
        // Each binding access is guarded because getDataBinding can return null.
        if (holder.getDataBinding() != null) holder.getDataBinding().setPosition(holder.getAdapterPosition());

        // 加载封面图片
        ImageView coverImage = holder.getView(R.id.img_cover);
        // Here cover is loaded whole as one URL and is not split on '|'.
        GlideImageKt.loadImageWithPlaceholder(coverImage, data.get_source().getCover());

        // 设置持续时间
        if (holder.getDataBinding() != null && holder.getDataBinding().tvDuration != null) holder.getDataBinding().tvDuration.setText(formatDuration(data.get_source().getDuration()));

        // 处理标题内容
        if (data.getHighlight() != null && data.getHighlight().getTitle() != null && !data.getHighlight().getTitle().isEmpty()) {
            // Only the first highlight fragment is rendered, as HTML through Html.fromHtml;
            // otherwise the plain title is shown.
            if (holder.getDataBinding() != null && holder.getDataBinding().tvTitle != null) holder.getDataBinding().tvTitle.setText(Html.fromHtml(data.getHighlight().getTitle().get(0)));
        } else {
            if (holder.getDataBinding() != null && holder.getDataBinding().tvTitle != null) holder.getDataBinding().tvTitle.setText(data.get_source().getTitle());
        }

        // 处理标签内容
        if (data.getHighlight() != null && data.getHighlight().getLabel() != null && !data.getHighlight().getLabel().isEmpty()) {
            // The first highlight entry is one comma-joined string, e.g. 'a,<span>b</span>,c'
            // gives three entries.
            List<String> mArr = StringsKt.split(data.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (mArr.size() > 2) {
                // 含高亮的标签排在前面
                ArrayList<String> diffList = new ArrayList<>();
                ArrayList<String> diffList2 = new ArrayList<>();
                Iterator<String> iterator = mArr.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    // This is a case-sensitive test. Entries holding '<span' go to diffList and
                    // the rest to diffList2, each in its original order.
                    if (StringsKt.contains(next, "<span", false)) {
                        diffList.add(next);
                    } else {
                        diffList2.add(next);
                    }
                }
                ArrayList<String> lastList = new ArrayList<>();
                lastList.addAll(diffList);
                lastList.addAll(diffList2);
                // With the example above, lastList is ['<span>b</span>', 'a', 'c'] and the chips
                // are '<span>b</span>' and 'a'. This branch only runs with more than two entries,
                // so subList(0, 2) is in range.
                List<String> subList = lastList.subList(0, 2);
                Intrinsics.checkNotNullExpressionValue(subList, "lastList.subList(0, 2)");
                HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), subList);
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
            } else {
                HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), mArr);
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
            }
            // The layout must be shown again because a recycled holder may have been hidden by the
            // GONE branch for an earlier item.
            if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setVisibility(View.VISIBLE);
        }else if (data.get_source().getLabel_arr() != null) {
            if (data.get_source().getLabel_arr().size() > 2) {
                // By the List contract this is a view over label_arr, not a copy.
                List<String> subList = data.get_source().getLabel_arr().subList(0, 2);
                HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), subList);
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
            } else {
                HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), data.get_source().getLabel_arr());
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
            }
            // This shows the layout again for the same recycling reason as the highlight branch.
            if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setVisibility(View.VISIBLE);
        }else{
            // With no highlight labels and a null label_arr, the label row is hidden and no
            // adapter is set, so any earlier adapter stays attached but out of view.
            if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setVisibility(View.GONE);
        }


        // 设置点击事件
        if (holder.getDataBinding() != null && holder.getDataBinding().layoutVideoMain != null) {
            QMUIRoundLinearLayout layoutVideoMain = holder.getDataBinding().layoutVideoMain;
            if (layoutVideoMain != null) {
                // A fresh action is made on each bind and holds this row's current item. The 200
                // is the threshold argument of QMUI's onClick.
                ViewKtKt.onClick(layoutVideoMain, 200L, new OpenVideoDetailAction(data));
            }
        }
    }

    // 点击动作处理
    class OpenVideoDetailAction extends Lambda<Unit> implements Function1<View, Unit> {

        ElSearchBean searchItem;

        OpenVideoDetailAction(ElSearchBean searchItem) {
            // The 1 passed to Lambda is the arity of invoke, which takes one View.
            super(1);
            this.searchItem = searchItem;
        }

        @Override
        public Unit invoke(View it) {
            // Throws if the click view is null.
            Intrinsics.checkNotNullParameter(it, "it");
            // Two ids are sent: the hit's series_id under 'id' and its own id under 'url_id'.
            IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                    new BundleBuilder()
                            .addString("id", searchItem.get_source().getSeries_id())
                            .addString("url_id", searchItem.get_source().getId())
                            .getBundle()
            );
            return Unit.INSTANCE;
        }
    }

    // 格式化持续时间
    public final String formatDuration(Integer seconds) {
        // A null duration formats as '00:00'.
        if (seconds == null) seconds = 0;
        int remainingSeconds = seconds % 60;
        // totalSeconds holds whole minutes. For example, 3725 gives remainingSeconds 5 and
        // totalSeconds 62, so minutes is 2 and hours is 1.
        int totalSeconds = seconds / 60;
        int minutes = totalSeconds % 60;
        // Hours wrap at 24, so whole days are dropped: 90000 gives 1500 minutes, minutes 0 and
        // hours 25 % 24 = 1, which formats as '01:00:00'.
        int hours = (totalSeconds / 60) % 24;
        String formattedDuration;
        // The hours field appears only when it is nonzero: 3725 gives '01:02:05' and 59 gives
        // '00:59'.
        if (hours > 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Arrays.copyOf only copies the argument array and does not change the output.
            formattedDuration = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, remainingSeconds}, 3));
            Intrinsics.checkNotNullExpressionValue(formattedDuration, "format(format, *args)");
        } else {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            formattedDuration = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, remainingSeconds}, 2));
            Intrinsics.checkNotNullExpressionValue(formattedDuration, "format(format, *args)");
        }
        return formattedDuration;
    }
}
