/*
 * Binds one search hit to a file or folder row: a type icon, a title that prefers the highlighted
 * HTML form, up to two tags, and a click handler. The icon choice uses the same test on the item's
 * module and on the file extension of its URL as the click route does. The click itself is
 * delegated to SearchDataClickListener, which reaches the adapter's context through contextOf. On
 * every bind, the view model, the item and its adapter position are also handed to the data
 * binding.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchDataBinding;
import com.vallavel.gaogao.viewmodel.SearchDataViewModel;
import com.vallavel.gaogao.model.ElSearchBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are inflated from item_search_data. viewModel is the only state and is shared by every row.
 */
public final class SearchDataAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchDataBinding>> {


    private SearchDataViewModel viewModel;

    public SearchDataAdapter(SearchDataViewModel vm) {
        super(R.layout.item_search_data);
        this.viewModel = vm;
    }

    /**
     * Static, so SearchDataClickListener reads the context when the click happens rather than when
     * the row is bound.
     */
    public static final Context contextOf(SearchDataAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchDataBinding> holder, ElSearchBean item) {

        // getDataBinding is null-checked each time. dataBinding3 is reused for the tag layout and
        // the click target below.
        ItemSearchDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }

        ItemSearchDataBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setBean(item);
        }
        ItemSearchDataBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setPosition(holder.getAdapterPosition());
        }

        // A "datumIntro" module always gets the folder icon, whatever its URL. Intrinsics.areEqual
        // returns false for a null module instead of throwing.
        if (Intrinsics.areEqual(item.get_source().getModule(), "datumIntro")) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_folder);
        } else {
            // The URL goes through StringsKt.replace with a backslash argument. SearchDataClickListener
            // builds filePath the same way, so both must stay in step or the icon and the opened
            // screen may disagree.
            String filePath = kotlin.text.StringsKt.replace(item.get_source().getUrl(), "\\", "", false);
            // Suffixes are matched case-sensitively, and only the ones listed here. "b.pdf" gets
            // the PDF icon, while "B.PDF", ".doc" or ".ppt" fall through to the folder icon.
            if (kotlin.text.StringsKt.endsWith(filePath, ".pdf", false)) {
                holder.setImageResource(R.id.img_cover, R.drawable.icon_pdf);
            } else if (kotlin.text.StringsKt.endsWith(filePath, ".zip", false)) {
                holder.setImageResource(R.id.img_cover, R.drawable.icon_zip);
            } else if (kotlin.text.StringsKt.endsWith(filePath, ".xls", false) || kotlin.text.StringsKt.endsWith(filePath, ".xlsx", false)) {
                holder.setImageResource(R.id.img_cover, R.drawable.icon_excl);
            } else if (kotlin.text.StringsKt.endsWith(filePath, ".docx", false)) {
                holder.setImageResource(R.id.img_cover, R.drawable.icon_word);
            } else if (kotlin.text.StringsKt.endsWith(filePath, ".pptx", false)) {
                holder.setImageResource(R.id.img_cover, R.drawable.icon_ppt);
            } else {
                holder.setImageResource(R.id.img_cover, R.drawable.icon_folder);
            }
        }
        TextView hintText = null;
        // The first highlight title entry is parsed as HTML so its markup renders. Otherwise the
        // plain source title is shown.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ItemSearchDataBinding dataBinding4 = holder.getDataBinding();
            if (dataBinding4 != null) {
                hintText = dataBinding4.hintText;
            }
            if (hintText != null) {
                hintText.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        } else {
            ItemSearchDataBinding dataBinding4 = holder.getDataBinding();
            if (dataBinding4 != null) {
                hintText = dataBinding4.hintText;
            }
            if (hintText != null) {
                hintText.setText(item.get_source().getTitle());
            }
        }

        //截取标签
        if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            // Labels are split on commas, those containing "<span" go first, and at most two are
            // shown. For example, "a,b,<span>c</span>" shows [<span>c</span>, a].
            List<String> labelList = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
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

                // finalList is as long as labelList, so after the size check subList(0, 2) is in
                // range.
                List<String> twoList = finalList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), twoList);
                TagSixFlowLayout flowLayout = null;
                if (dataBinding3 != null) {
                    flowLayout = dataBinding3.tagLayout;
                }
                if (flowLayout != null) {
                    flowLayout.setAdapter(tagAdapter);
                }
            } else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                TagSixFlowLayout flowLayout = null;
                if (dataBinding3 != null) {
                    flowLayout = dataBinding3.tagLayout;
                }
                if (flowLayout != null) {
                    flowLayout.setAdapter(tagAdapter);
                }
            }
            // Every branch sets the tag layout's visibility, so a reused row does not keep the
            // previous item's setting.
            ViewGroup tagLayout = null;
            if (dataBinding3 != null) {
                tagLayout = dataBinding3.tagLayout;
            }
            if (tagLayout != null) {
                tagLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (item.get_source().getLabel_arr() != null) {
                if (item.get_source().getLabel_arr().size() > 2) {
                    // Without a highlight, only label_arr's first two entries are used. A null
                    // label_arr hides the layout.
                    List<String> labelList = item.get_source().getLabel_arr().subList(0, 2);
                    HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), labelList);
                    TagSixFlowLayout flowLayout = null;
                    if (dataBinding3 != null) {
                        flowLayout = dataBinding3.tagLayout;
                    }
                    if (flowLayout != null) {
                        flowLayout.setAdapter(tagAdapter);
                    }
                } else {
                    HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                    TagSixFlowLayout flowLayout = null;
                    if (dataBinding3 != null) {
                        flowLayout = dataBinding3.tagLayout;
                    }
                    if (flowLayout != null) {
                        flowLayout.setAdapter(tagAdapter);
                    }
                }
                ViewGroup tagLayout = null;
                if (dataBinding3 != null) {
                    tagLayout = dataBinding3.tagLayout;
                }
                if (tagLayout != null) {
                    tagLayout.setVisibility(View.VISIBLE);
                }
            } else {
                ViewGroup tagLayout = null;
                if (dataBinding3 != null) {
                    tagLayout = dataBinding3.tagLayout;
                }
                if (tagLayout != null) {
                    tagLayout.setVisibility(View.GONE);
                }
            }
        }

        if (dataBinding3 != null) {
            QMUIRoundLinearLayout searchLayout = dataBinding3.searchLayout;
            if (searchLayout != null) {
                // A new listener built from this bind's item is registered on every bind, so a
                // reused row opens the file it currently shows.
                ViewKtKt.onClick(searchLayout, 200L, new SearchDataClickListener(item, this));
            }
        }
    }
}
