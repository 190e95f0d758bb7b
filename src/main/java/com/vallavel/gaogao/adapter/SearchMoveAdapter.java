/*
 * Turns each ElSearchBean search hit into an item_search_move row. convert hands the view model,
 * the item and the holder's adapter position to the data binding, and loads the cover through
 * GlideImageKt. It shows the highlighted title as HTML or else the plain source title, and sets
 * the footer colour and status text from the source's end and start times. It fills the tag flow
 * layout with at most two labels, and a click on the container opens MoveDetailsActivity with the
 * source id. Each branch writes the views it owns, so a recycled row is fully overwritten on every
 * bind.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchMoveBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.DateUtils;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.SearchMoveVModel;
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

public final class SearchMoveAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchMoveBinding>> {
    /**
     * Set once in the constructor and bound as the presenter of every row, so all rows share one
     * view model.
     */
    private SearchMoveVModel viewModel;

    public SearchMoveAdapter(SearchMoveVModel vm) {
        super(R.layout.item_search_move);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchMoveBinding> holder, ElSearchBean item) {
        ItemSearchMoveBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        ItemSearchMoveBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setSearch(item);
        }
        ItemSearchMoveBinding binding1 = holder.getDataBinding();
        if (binding1 != null) {
            binding1.setPosition(holder.getAdapterPosition());
        }

        // get_source() is dereferenced without a check here and below, so an item whose source is
        // null throws a NullPointerException during bind.
        String url = item.get_source().getCover();
        ImageView view = holder.getView(R.id.img_cover);
        GlideImageKt.loadImage(view, url);

        // Only the first entry of the highlight title list is shown, and Html.fromHtml turns its
        // markup, such as the <span> tags used below, into styled text. A null or empty list falls
        // back to the unhighlighted title.
        if (item.getHighlight() != null
                && item.getHighlight().getTitle() != null
                && !item.getHighlight().getTitle().isEmpty()
        ) {
            ItemSearchMoveBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.detailText;
            if (textView != null) {
                textView.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        } else {
            ItemSearchMoveBinding binding3 = holder.getDataBinding();
            TextView textView = binding3 == null ? null : binding3.detailText;
            if (textView != null) {
                textView.setText(item.get_source().getTitle());
            }
        }
        // The end-time check runs first and wins: a result of 3 against the current time gives the
        // blue footer and "回顾" whatever start_time holds. Only otherwise is start_time compared,
        // where 3 gives the yellow footer and "进行中". Any other result gives green and "待开始".
        if (DateUtils.INSTANCE.compareDateTimes(item.get_source().getEnd_time(), DateUtils.INSTANCE.getCurrentTime()) == 3) {
            ItemSearchMoveBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                LinearLayout linearLayout = binding3.footer;
                if (linearLayout != null) {
                    linearLayout.setBackgroundResource(R.drawable.bg_two_blue);
                }
            }
            ItemSearchMoveBinding binding4 = holder.getDataBinding();
            TextView textView = binding4 == null ? null : binding4.titleText;
            if (textView != null) {
                textView.setText("回顾");
            }
        } else if (DateUtils.INSTANCE.compareDateTimes(item.get_source().getStart_time(), DateUtils.INSTANCE.getCurrentTime()) == 3) {
            ItemSearchMoveBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                LinearLayout linearLayout = binding3.footer;
                if (linearLayout != null) {
                    linearLayout.setBackgroundResource(R.drawable.bg_two_yellow);
                }
            }
            ItemSearchMoveBinding binding4 = holder.getDataBinding();
            TextView textView = binding4 == null ? null : binding4.titleText;
            if (textView != null) {
                textView.setText("进行中");
            }
        } else {
            ItemSearchMoveBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                LinearLayout linearLayout = binding3.footer;
                if (linearLayout != null) {
                    linearLayout.setBackgroundResource(R.drawable.bg_two_green);
                }
            }
            ItemSearchMoveBinding binding4 = holder.getDataBinding();
            TextView textView = binding4 == null ? null : binding4.titleText;
            if (textView != null) {
                textView.setText("待开始");
            }
        }

        // The first highlighted label string, split on commas, wins over label_arr. With neither,
        // an empty tag adapter is set on this bind.
        if (item.getHighlight() != null
                && item.getHighlight().getLabel() != null
                && !item.getHighlight().getLabel().isEmpty()
        ) {
            // Kotlin split on "," with no limit keeps empty and untrimmed parts, so "a,
            // <span>b</span>,c" gives ["a", " <span>b</span>", "c"].
            List<String> lists = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);

            // With two or fewer parts, all of them are shown in their original order; only longer
            // lists are reordered and cut.
            if (lists.size() > 2) {
                // Highlighted labels (with <span> markup) go first; only two are shown
                List<String> strings = new ArrayList<>();
                List<String> stringList = new ArrayList<>();

                // The partition is stable, so order inside each group is kept. For ["x",
                // "<span>y</span>", "z"] the span group is ["<span>y</span>"], the rest is ["x",
                // "z"], and the merged list is ["<span>y</span>", "x", "z"].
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

                // lastList holds at least three entries here, so the range 0 to 2 is always in
                // bounds. In the example above, the row shows "<span>y</span>" and "x".
                List<String> items = lastList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), items);
                ItemSearchMoveBinding binding5 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding5 == null ? null : binding5.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }

            } else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), lists);

                ItemSearchMoveBinding binding5 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding5 == null ? null : binding5.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            }
        } else if (item.get_source().getLabel_arr() != null) {
            if (item.get_source().getLabel_arr().size() > 2) {
                // subList returns a view backed by label_arr, not a copy, so the tag adapter sees
                // the first two entries of the source's own list.
                List<String> items = item.get_source().getLabel_arr().subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), items);

                ItemSearchMoveBinding binding5 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding5 == null ? null : binding5.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            } else {
                // Zero to two labels go to the tag adapter as they are, as the same list object
                // the source holds.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                ItemSearchMoveBinding binding5 = holder.getDataBinding();
                TagSixFlowLayout sixFlowLayout = binding5 == null ? null : binding5.tagLayout;
                if (sixFlowLayout != null) {
                    sixFlowLayout.setAdapter(tagAdapter);
                }
            }

        } else {
            // An empty adapter is set instead of skipping this step, which clears any tags a
            // recycled row still shows from its previous item.
            HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), new ArrayList<String>());
            ItemSearchMoveBinding binding5 = holder.getDataBinding();
            TagSixFlowLayout sixFlowLayout = binding5 == null ? null : binding5.tagLayout;
            if (sixFlowLayout != null) {
                sixFlowLayout.setAdapter(tagAdapter);
            }
        }


        ItemSearchMoveBinding binding11 = holder.getDataBinding();
        if (binding11 != null) {
            QMUIRoundLinearLayout container = binding11.container;
            if (container != null) {
                // The handler captures this bind's item and reads its source id only when a click
                // arrives.
                ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {
                    /**
                     * Invoked when a click happens.
                     */
                    @Override
                    public Unit invoke(View it) {
                        // The bundle carries only the source id, under the key "id".
                        IntentNavigator.startActivityWithBundle(getContext(), MoveDetailsActivity.class, new BundleBuilder()
                                .addString("id", item.get_source().getId())
                                .getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
