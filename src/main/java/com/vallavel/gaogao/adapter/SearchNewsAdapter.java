/*
 * Turns each ElSearchBean search hit into an item_search_news row. convert sets the handler, item
 * and adapter position on the SearchTagBinding, and loads the cover through GlideImageKt. It puts
 * the title into subtitleView and the description into titleView, each from its first highlight
 * entry as HTML when one exists, or from the source's plain field otherwise. It fills the tag flow
 * layout with at most two labels, and a click on the binding's root opens NewsDetailsActivity with
 * the source id. Each branch writes its views, so a recycled row is overwritten on every bind.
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
import com.vallavel.gaogao.databinding.SearchTagBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.SearchNewsVModel;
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

public final class SearchNewsAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<SearchTagBinding>> {

    /**
     * Set once in the constructor and bound as the handler of every row.
     */
    private SearchNewsVModel viewModel;

    public SearchNewsAdapter(SearchNewsVModel vm) {
        super(R.layout.item_search_news);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<SearchTagBinding> holder, ElSearchBean item) {
        SearchTagBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setHandler(viewModel);
        }
        SearchTagBinding binding1 = holder.getDataBinding();
        if (binding1 != null) {
            binding1.setSearch(item);
        }
        SearchTagBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setPosition(holder.getAdapterPosition());
        }

        // get_source() is used without a null check here and in the fallbacks below, so a hit
        // without a source throws during bind.
        String url = item.get_source().getCover();
        ImageView view = holder.getView(R.id.img_cover);
        GlideImageKt.loadImage(view, url);

        // The title check and the description check are independent, so a hit may show a
        // highlighted title next to a plain description, or the other way round.
        if (item.getHighlight() != null
                && item.getHighlight().getTitle() != null
                && !item.getHighlight().getTitle().isEmpty()
        ) {
            SearchTagBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.subtitleView;
            if (textView != null) {
                textView.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        } else {
            SearchTagBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.subtitleView;
            if (textView != null) {
                textView.setText(item.get_source().getTitle());
            }
        }

        // Only the first description highlight is rendered; a null or empty list falls back to the
        // source's desc.
        if (item.getHighlight() != null
                && item.getHighlight().getDesc() != null
                && !item.getHighlight().getDesc().isEmpty()
        ) {
            SearchTagBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.titleView;
            if (textView != null) {
                textView.setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
            }
        } else {
            SearchTagBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.titleView;
            if (textView != null) {
                textView.setText(item.get_source().getDesc());
            }
        }


        // The highlighted label string outranks label_arr. If neither exists, an empty tag adapter
        // is set on this bind.
        if (item.getHighlight() != null
                && item.getHighlight().getLabel() != null
                && !item.getHighlight().getLabel().isEmpty()
        ) {
            // Splitting on "," keeps empty and untrimmed parts. "a,,b" yields ["a", "", "b"],
            // three parts, which takes the reorder path.
            List<String> lists = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);

            if (lists.size() > 2) {
                // Highlighted labels (with <span> markup) go first; only two are shown
                List<String> strings = new ArrayList<>();
                List<String> stringList = new ArrayList<>();

                // The partition is stable: span-marked parts keep their order and go before the
                // rest. So ["p", "<span>q</span>", "r", "<span>s</span>"] becomes
                // ["<span>q</span>", "<span>s</span>", "p", "r"], and the row shows the two span
                // parts.
                for (String str : lists) {
                    if (StringsKt.contains(str, "<span", false)) {
                        strings.add(str);
                    } else {
                        stringList.add(str);
                    }
                }

                List<String> lastList = new ArrayList<>();
                lastList.addAll(strings);
                lastList.addAll(stringList);

                // With more than two parts the merged list has at least three entries, so taking
                // indices 0 and 1 never goes out of bounds.
                List<String> items = lastList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), items);
                SearchTagBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }

            } else {
                // Two or fewer parts are shown unchanged, in split order.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), lists);

                SearchTagBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            }
        } else if (item.get_source().getLabel_arr() != null) {
            if (item.get_source().getLabel_arr().size() > 2) {
                // This is a subList view of label_arr, not a copy, and only its first two labels
                // reach the tag adapter.
                List<String> items = item.get_source().getLabel_arr().subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), items);

                SearchTagBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            } else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                SearchTagBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            }

        } else {
            // An empty adapter is still set, so a recycled row drops the tags of its previous
            // item.
            HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), new ArrayList<String>());
            SearchTagBinding binding3 = holder.getDataBinding();
            TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
            if (sixFlowLayout != null) {
                sixFlowLayout.setAdapter(tagAdapter);
            }
        }

        SearchTagBinding binding3 = holder.getDataBinding();
        if (binding3 != null) {
            QMUIRoundLinearLayout container = binding3.root;
            if (container != null) {
                // The click handler reads the source id from the item captured at this bind, and
                // only when a click happens; the bundle carries it under the key "id".
                ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {
                    /**
                     * Invoked when a click happens.
                     */
                    @Override
                    public Unit invoke(View it) {
                        IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder()
                                .addString("id", item.get_source().getId())
                                .getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
