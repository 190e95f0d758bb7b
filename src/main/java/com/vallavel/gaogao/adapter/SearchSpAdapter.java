/*
 * Binds search hits (ElSearchBean) into item_search_sp rows. convert puts the adapter's
 * SearchViewModel, the hit and its position on each row's data binding. It loads the first cover
 * image, then fills the title, description and label chips, using search-highlight HTML when
 * present and plain source fields otherwise. Label chips go through HtmlTagAdapter on flowLabel,
 * capped at two. A click on the row's main layout runs OpenSpDetailAction, which opens
 * SpDetailsActivity with the hit's id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchSpBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchSpAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchSpBinding>> {

    /**
     * Only assigned in the constructor and handed to every bound row's binding, so all rows share
     * one view model.
     */
    private SearchViewModel viewModel;

    public SearchSpAdapter(SearchViewModel viewModel) {
        // Row layout passed to the base adapter for each holder.
        super(R.layout.item_search_sp);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchSpBinding> holder, ElSearchBean data) {
        // The binding can be null, so each binding access is guarded separately; the position is
        // the holder's adapter position at bind time.
        if (holder.getDataBinding() != null) holder.getDataBinding().setViewModel(viewModel);
        if (holder.getDataBinding() != null) holder.getDataBinding().setSearch(data);
        if (holder.getDataBinding() != null) holder.getDataBinding().setPosition(holder.getAdapterPosition());

        // 加载封面图片
        List<String> threeImgList = StringsKt.split(data.get_source().getCover(),
                new String[]{"|"}, false, 0);
        // cover holds image URLs joined by '|' and only the first is loaded, e.g. 'a.jpg|b.jpg'
        // loads 'a.jpg'. Kotlin split always returns at least one element, so get(0) also works
        // when there is no '|'.
        ImageView coverImage = holder.getView(R.id.img_cover);
        GlideImageKt.loadImageWithPlaceholder(coverImage, threeImgList.get(0));

        // 处理标题内容
        if (data.getHighlight() != null && data.getHighlight().getTitle() != null && !data.getHighlight().getTitle().isEmpty()) {
            // Highlight titles are HTML fragments; only the first one is rendered, through
            // Html.fromHtml, so its markup shows as styling rather than text.
            if (holder.getDataBinding() != null && holder.getDataBinding().tvTitle != null) holder.getDataBinding().tvTitle.setText(Html.fromHtml(data.getHighlight().getTitle().get(0)));
        } else {
            if (holder.getDataBinding() != null && holder.getDataBinding().tvTitle != null) holder.getDataBinding().tvTitle.setText(data.get_source().getTitle());
        }

        // 处理描述内容
        if (data.getHighlight() != null && data.getHighlight().getDesc() != null && !data.getHighlight().getDesc().isEmpty()) {
            // Same rule as the title: the first highlight fragment as HTML, else the plain source
            // description.
            if (holder.getDataBinding() != null && holder.getDataBinding().tvDesc != null) holder.getDataBinding().tvDesc.setText(Html.fromHtml(data.getHighlight().getDesc().get(0)));
        } else {
            if (holder.getDataBinding() != null && holder.getDataBinding().tvDesc != null) holder.getDataBinding().tvDesc.setText(data.get_source().getDesc());
        }

        // 处理标签内容
        if (data.getHighlight() != null && data.getHighlight().getLabel() != null && !data.getHighlight().getLabel().isEmpty()) {
            // Highlight labels come as one comma-joined string in the first list entry, e.g.
            // 'a,<span>b</span>,c' splits into three entries.
            List<String> mArr = StringsKt.split(data.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            // At most two tags are shown. With three or more, entries matched by StringsKt.contains
            // against "<span" go first, each group keeps its order, and the first two are kept.
            if (mArr.size() > 2) {
                // 含高亮的标签排在前面
                ArrayList<String> diffList = new ArrayList<>();
                ArrayList<String> diffList2 = new ArrayList<>();
                Iterator<String> iterator = mArr.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    // The match is case-sensitive because ignoreCase is false.
                    if (StringsKt.contains(next, "<span", false)) {
                        diffList.add(next);
                    } else {
                        diffList2.add(next);
                    }
                }
                ArrayList<String> lastList = new ArrayList<>();
                lastList.addAll(diffList);
                lastList.addAll(diffList2);
                // With the example above, lastList is ['<span>b</span>', 'a', 'c'] and the two
                // chips shown are '<span>b</span>' and 'a'. Taking two is safe here because this
                // branch needs more than two entries.
                List<String> subList = lastList.subList(0, 2);
                Intrinsics.checkNotNullExpressionValue(subList, "lastList.subList(0, 2)");
                HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), subList);
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
            } else {
                HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), mArr);
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
            }
        } else {
            // Without highlight labels the raw label_arr is used, capped at two in the same way.
            // When it is null the flow layout gets an empty adapter.
            if (data.get_source().getLabel_arr() != null) {
                if (data.get_source().getLabel_arr().size() > 2) {
                    // By the List contract this is a view backed by label_arr, not a copy.
                    List<String> subList = data.get_source().getLabel_arr().subList(0, 2);
                    HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), subList);
                    if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
                } else {
                    HtmlTagAdapter htmlTagAdapter = new HtmlTagAdapter(getContext(), data.get_source().getLabel_arr());
                    if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(htmlTagAdapter);
                }
            } else {
                // Setting an empty adapter, rather than leaving the flow layout alone, clears
                // chips that a recycled row kept from an earlier item.
                if (holder.getDataBinding() != null && holder.getDataBinding().flowLabel != null) holder.getDataBinding().flowLabel.setAdapter(new HtmlTagAdapter(getContext(), new ArrayList<String>()));
            }
        }

        // 设置点击事件
        if (holder.getDataBinding() != null && holder.getDataBinding().layoutSpMain != null) {
            QMUIRoundLinearLayout layoutSpMain = holder.getDataBinding().layoutSpMain;
            if (layoutSpMain != null) {
                // A new action is made on each bind, so it holds the item this holder last showed.
                // The 200 is the threshold passed to QMUI's onClick extension.
                ViewKtKt.onClick(layoutSpMain, 200L, new OpenSpDetailAction(data));
            }
        }
    }

    // 点击动作处理
    class OpenSpDetailAction extends Lambda<Unit> implements Function1<View, Unit> {

        /**
         * The hit captured when the row was bound.
         */
        ElSearchBean searchItem;

        OpenSpDetailAction(ElSearchBean searchItem) {
            // The 1 passed to Lambda is the function's arity, matching the single View argument.
            super(1);
            this.searchItem = searchItem;
        }

        @Override
        public Unit invoke(View it) {
            // Throws if called with a null view.
            Intrinsics.checkNotNullParameter(it, "it");
            // As an inner class it uses the enclosing adapter's getContext(). The target receives
            // the hit's source id under the key 'id'.
            IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                    new BundleBuilder().addString("id", searchItem.get_source().getId()).getBundle());
            return Unit.INSTANCE;
        }
    }
}
