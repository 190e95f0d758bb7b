/*
 * Binds each ForumBean of a question list into the item_quest row layout. convert first hands the
 * shared view model, the item and its position to the data binding. It then fills text1 with the
 * content with markup removed, tagLayout with up to three labels and text2 with reply and browse
 * counts. A tap on roundLayout stores the row's current position in the view model through setPage
 * and then opens ForumDetailsActivity with the item id.
 */
package com.vallavel.gaogao.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.ItemQuestBinding;
import com.vallavel.gaogao.viewmodel.QuestViewModel;
import com.vallavel.gaogao.model.ForumBean;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QuestAdapter extends BAdapter<ForumBean, BaseDataBindingHolder<ItemQuestBinding>> {

    public QuestAdapter(QuestViewModel vm) {
        super(R.layout.item_quest);
        this.viewModel = vm;
    }

    /**
     * Set once in the constructor and shared by every row: bound into each item binding and given
     * the tapped position on click.
     */
    private QuestViewModel viewModel;

    public final QuestViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(final BaseDataBindingHolder<ItemQuestBinding> holder, ForumBean item) {
        // The binding is fetched again before each write and every write is skipped when it is
        // null, so a holder without a binding still runs the text, tag and count logic without
        // failing.
        ItemQuestBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        ItemQuestBinding binding1 = holder.getDataBinding();
        if (binding1 != null) {
            binding1.setItem(item);
        }
        ItemQuestBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            // This is the position at bind time; the click handler reads getAdapterPosition again
            // when tapped instead of reusing it.
            binding2.setPosition(holder.getAdapterPosition());
        }


        if (!TextUtils.isEmpty(item.getContent())) {
            // strip html tags, &nbsp; and spaces from the content
            String regx = "(<.+?>)|(</.+?>)|&nbsp;";
            String text = item.getContent();

            // replaceAll works on the whole content each pass, so the loop gives the same result
            // as one pass. Spaces are removed only when at least one tag or &nbsp; matched, e.g.
            // "<p>a b</p>" becomes "ab" but plain "a b" stays "a b".
            Matcher matcher = Pattern.compile(regx).matcher(item.getContent());
            while (matcher.find()) {
                text = matcher.replaceAll("");
                text = text.replace(" ", "");
            }
            ItemQuestBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                binding3.text1.setText(text);
            }
        } else
        {
            // Rows are recycled, so empty content must clear text1 or the previous row's text
            // would stay visible.
            ItemQuestBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                binding3.text1.setText("");
            }
        }


        if ((item.getLabel_name() != null) && !item.getLabel_name().isEmpty()) {
            // Shows at most the first three labels, e.g. five labels show labels 0 to 2. With null
            // or no labels, tagLayout gets an empty adapter.
            if (item.getLabel_name().size() > 3) {
                List<String> list = item.getLabel_name().subList(0, 3);
                VideoTagAdapter video_tag_adapter = new VideoTagAdapter(getContext(), list);
                ItemQuestBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    binding3.tagLayout.setAdapter(video_tag_adapter);
                }
            } else {
                VideoTagAdapter video_tag_adapter = new VideoTagAdapter(getContext(), item.getLabel_name());
                ItemQuestBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    binding3.tagLayout.setAdapter(video_tag_adapter);
                }
            }
        } else {
            // Setting an empty adapter replaces any tag adapter left over from the row this view
            // showed before.
            ItemQuestBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                binding3.tagLayout.setAdapter(new VideoTagAdapter(getContext(), new ArrayList<String>()));
            }
        }

        // text2 takes one of three forms: a missing, empty or "0" reply count with a null or "0"
        // browse count shows the no-reply, no-browse text. Reply "0" with browse "12" gives
        // "暂无回答·12浏览量". Reply "3" with browse "10" gives "3人回答·10浏览量".
        if (item.getReply_num() == null || item.getReply_num().isEmpty()
                || item.getReply_num().equals("0")) {
            if (item.getBrowse_num() == null||item.getBrowse_num().equals("0")) {
                ItemQuestBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    binding3.text2.setText("暂无回答·暂无浏览量");
                }
            }else {
                ItemQuestBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    binding3.text2.setText("暂无回答·" + item.getBrowse_num() + "浏览量");
                }
            }
        } else {

            ItemQuestBinding forumItemBinding9= holder.getDataBinding();
            if (forumItemBinding9!=null) {
                forumItemBinding9.text2.setText(item.getReply_num() + "人回答·" + item.getBrowse_num() + "浏览量");
            }
        }

        ItemQuestBinding forumItemBinding29= holder.getDataBinding();
        if (forumItemBinding29!=null) {
            // The 200L argument is passed to QMUI's onClick helper together with the handler.
            ViewKtKt.onClick(forumItemBinding29.roundLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {

                    // Reads the position when tapped, which can differ from the bound position if
                    // rows were inserted or removed without a rebind.
                    viewModel.setPage(holder.getAdapterPosition());

                    IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                            new BundleBuilder().addString("id", item.getId().toString()).getBundle());
                    return Unit.INSTANCE;
                }
            });
        }


    }




}
