/*
 * Binds one search hit to a question row in the ask results. convert hands the view model, the
 * item and its adapter position to the data binding, then sets the views itself: the body text
 * with its markup handled, up to two tags, and a subtitle built from the reply and browse counts.
 * When present, the highlight part takes priority over _source for both the text and the tags. A
 * click on the container opens the forum details screen for the item's id.
 */
package com.vallavel.gaogao.adapter;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchAskBinding;
import com.vallavel.gaogao.viewmodel.SearchAskVModel;
import com.vallavel.gaogao.model.ElSearchBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows are inflated from item_search_ask. viewModel is the adapter's only state and is the same
 * for every row.
 */
public final class SearchAskAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchAskBinding>> {

    /**
     * Set once in the constructor and bound into every row, so all rows' layouts receive the same
     * instance.
     */
    private SearchAskVModel viewModel;

    public SearchAskAdapter(SearchAskVModel vm) {
        super(R.layout.item_search_ask);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchAskBinding> holder, ElSearchBean item) {

        // Each getDataBinding result is null-checked. dataBinding3 is the one reused for the text,
        // tag and subtitle views below, and if it is null none of them are set.
        ItemSearchAskBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }

        ItemSearchAskBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setItem(item);
        }
        ItemSearchAskBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setPosition(holder.getAdapterPosition());
        }

        // The highlighted content is later parsed with Html.fromHtml, so only the opening a, video
        // and img tags are stripped here and any other markup is left to render.
        if (item.getHighlight() != null && item.getHighlight().getContent() != null && !item.getHighlight().getContent().isEmpty()) {
            String titleStr = item.getHighlight().getContent().get(0);
            // Each match stays inside a single "<a", "<video" or "<img" tag, so the text between
            // tags on the same line is kept.
            String regx = "<a[^>]*href\\s*=\\s*(.*?)[^>]*?>|<video[^>]*src\\s*=\\s*(.*?)[^>]*?>|<img[^>]*src\\s*=\\s*(.*?)[^>]*?>";
            Pattern p = Pattern.compile(regx);
            Matcher matcher = p.matcher(titleStr);
            // replaceAll resets the matcher and rewrites its original input, so each pass rebuilds
            // titleStr from the unmodified content. The StringsKt.replace call runs only when at least one
            // match exists.
            while (matcher.find()) {
                // Once the tags are gone, every ASCII space is removed as well, including spaces
                // between words. For example, "<img src=x>hello world" becomes "helloworld".
                titleStr = matcher.replaceAll("");
                titleStr = kotlin.text.StringsKt.replace(titleStr, " ", "", false);
            }
            TextView titleText = null;
            if (dataBinding3 != null) {
                titleText = dataBinding3.titleText;
            }
            if (titleText != null) {
                // Html.fromHtml renders the remaining markup as styled text instead of showing the
                // tags.
                titleText.setText(Html.fromHtml(titleStr));
            }

        } else {
            // Without a highlight, every tag and "&nbsp;" is stripped and the text is set as plain
            // text with no HTML parsing.
            String titleStr = item.get_source().getContent();
            // The lazy .+? ends each match at the first ">". For example, "<p>a&nbsp;b</p>"
            // becomes "ab".
            String regx = "(<.+?>)|(</.+?>)|&nbsp;";
            Pattern p = Pattern.compile(regx);
            Matcher matcher = p.matcher(item.get_source().getContent());
            // As above, the StringsKt.replace call runs only when the content held at least one tag or
            // "&nbsp;".
            while (matcher.find()) {
                titleStr = matcher.replaceAll("");
                titleStr = kotlin.text.StringsKt.replace(titleStr, " ", "", false);
            }
            TextView titleText = null;
            if (dataBinding3 != null) {
                titleText = dataBinding3.titleText;
            }
            if (titleText != null) {
                titleText.setText(titleStr);
            }
        }

        // Labels are split on commas, labels containing "<span" are moved first, and at most two
        // are shown. For example, "x,y,<span>z</span>" yields the tags [<span>z</span>, x].
        if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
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
        } else {
            if (item.get_source().getLabel_arr() != null) {
                // Only the first two entries of label_arr are shown. A null label_arr sets an
                // empty adapter.
                if (item.get_source().getLabel_arr().size() > 2) {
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

            } else if (dataBinding3 != null && dataBinding3.tagLayout != null) {
                // This adapter never changes the tag layout's visibility, so only the empty
                // adapter replaces tags left from the row's previous item.
                dataBinding3.tagLayout.setAdapter(new HtmlTagAdapter(getContext(), new ArrayList<String>()));
            }
        }
        //人回答
        if (item.get_source().getReply_num() != null && !item.get_source().getReply_num().isEmpty()) {
            TextView subtitleText = null;
            if (dataBinding3 != null) {
                subtitleText = dataBinding3.subtitleText;
            }
            if (subtitleText != null) {
                // Only a null or empty reply_num counts as having no replies. For example,
                // reply_num "3" with browse_num 10 gives "3人回答·10浏览量", while an empty reply_num
                // gives "暂无回答·10浏览量".
                subtitleText.setText(item.get_source().getReply_num() + "人回答·" + item.get_source().getBrowse_num() + "浏览量");
            }
        } else {
            TextView subtitleText = null;
            if (dataBinding3 != null) {
                subtitleText = dataBinding3.subtitleText;
            }
            if (subtitleText != null) {
                subtitleText.setText("暂无回答·" + item.get_source().getBrowse_num() + "浏览量");
            }
        }

        ItemSearchAskBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            QMUIRoundLinearLayout container = dataBinding4.container;
            if (container != null) {
                // A new handler that captures this bind's item is registered on every bind, so a
                // reused row opens the question it currently shows.
                ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {

                    @Override
                    public Unit invoke(View view) {
                        // ForumDetailsActivity receives only the hit's own id, under "id".
                        Bundle bundle = new BundleBuilder()
                                .addString("id", item.get_source().getId())
                                .getBundle();
                        IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class, bundle);
                        return Unit.INSTANCE;
                    }
                });
            }

        }
    }
}
