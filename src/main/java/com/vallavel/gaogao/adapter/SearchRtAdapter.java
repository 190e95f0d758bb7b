/*
 * Turns each ElSearchBean search hit into an item_search_rt row. convert sets the view model, item
 * and adapter position on the ElSearchTagItemBinding. It then writes a company line into labelOne,
 * the highlighted or plain title into labelTwo, and at most two labels into the tag flow layout. A
 * click on the panel opens RecruitDetailsActivity with the source id; no image is loaded for this
 * row.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ElSearchTagItemBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchRtVModel;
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

public final class SearchRtAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ElSearchTagItemBinding>> {

    /**
     * Set once in the constructor and bound as the view model of every row.
     */
    private SearchRtVModel viewModel;

    public SearchRtAdapter(SearchRtVModel vm) {
        super(R.layout.item_search_rt);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ElSearchTagItemBinding> holder, ElSearchBean item) {
        ElSearchTagItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        ElSearchTagItemBinding binding1 = holder.getDataBinding();
        if (binding1 != null) {
            binding1.setElSearch(item);
        }
        ElSearchTagItemBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setPosition(holder.getAdapterPosition());
        }

        // Only an is_ss() value of exactly 1 selects "上市"; every other value selects "未上市".
        // get_source() is dereferenced without a check here, so a hit without a source throws
        // during bind.
        if (item.get_source().is_ss() == 1) {
            ElSearchTagItemBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.labelOne;
            if (textView != null) {
                // Plain Java concatenation joins company, status and scale with " · ". Company "X"
                // and scale "Y" give "X · 上市 · Y", and a null field prints as "null".
                textView.setText(item.get_source().getCompany() + " · 上市 · " + item.get_source().getScale());
            }
        } else {
            ElSearchTagItemBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.labelOne;
            if (textView != null) {
                textView.setText(item.get_source().getCompany() + " · 未上市 · " + item.get_source().getScale());
            }
        }

        // Only the first highlight title is rendered as HTML; a null or empty list falls back to
        // the source's plain title.
        if (item.getHighlight() != null
                && item.getHighlight().getTitle() != null
                && !item.getHighlight().getTitle().isEmpty()
        ) {
            ElSearchTagItemBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.labelTwo;
            if (textView != null) {
                textView.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        } else {
            ElSearchTagItemBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.labelTwo;
            if (textView != null) {
                textView.setText(item.get_source().getTitle());
            }
        }

        // The highlighted label string outranks label_arr. With neither, an empty tag adapter is
        // set on this bind.
        if (item.getHighlight() != null
                && item.getHighlight().getLabel() != null
                && !item.getHighlight().getLabel().isEmpty()
        ) {
            // The split keeps empty and untrimmed parts. "a,b" yields two parts and is shown
            // whole, while "a,b,c" yields three and is reordered and cut.
            List<String> lists = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);

            if (lists.size() > 2) {
                // Highlighted labels (with <span> markup) go first; only two are shown
                List<String> strings = new ArrayList<>();
                List<String> stringList = new ArrayList<>();

                // Parts containing "<span" keep their order and go ahead of the others. ["a", "b",
                // "<span>c</span>"] becomes ["<span>c</span>", "a", "b"], and the row shows
                // "<span>c</span>" and "a".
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

                // At least three entries exist here, so the 0 to 2 range is always valid.
                List<String> items = lastList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), items);

                ElSearchTagItemBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }

            } else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), lists);

                ElSearchTagItemBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            }
        } else if (item.get_source().getLabel_arr() != null) {
            if (item.get_source().getLabel_arr().size() > 2) {
                // subList is a view backed by label_arr, not a copy, limited to its first two
                // labels.
                List<String> items = item.get_source().getLabel_arr().subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), items);

                ElSearchTagItemBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            } else {
                // With zero to two labels, the source's own list is passed as it is.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());

                ElSearchTagItemBinding binding3 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            }

        } else {
            // The empty adapter replaces any tags a recycled row may still show from an earlier
            // item.
            HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), new ArrayList<String>());
            ElSearchTagItemBinding binding3 = holder.getDataBinding();
            TagSixFlowLayout sixFlowLayout = binding3 == null ? null : binding3.tagLayout;
            if (sixFlowLayout != null) {
                sixFlowLayout.setAdapter(tagAdapter);
            }
        }

        ElSearchTagItemBinding binding3 = holder.getDataBinding();
        if (binding3 != null) {
            QMUIRoundLinearLayout panel = binding3.panel;
            if (panel != null) {
                // The handler captures this bind's item and sends its source id under the key "id"
                // when the panel is clicked.
                ViewKtKt.onClick(panel, 200L, new Function1<View, Unit>() {
                    /**
                     * Invoked when a click happens.
                     */
                    @Override
                    public Unit invoke(View it) {
                        IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class, new BundleBuilder()
                                .addString("id", item.get_source().getId())
                                .getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }

    }
}
