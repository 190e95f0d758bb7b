/*
 * Binds MyCommentBean entries to item_means_lear rows for the learning-history list. Each bind
 * gives the layout the view model, the item and the bind-time position. It shows the date part of
 * the item's time as a header only when showTime is set, and it picks a cover icon from the URL's
 * file extension. Finally it attaches a HistoryClickHandler, which either calls back through
 * getViewModel or opens a detail screen.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemMeansLearBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.MyMeansLearnHistoryVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * 我的学习历史
 */
public final class MyMeansLearHistorAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemMeansLearBinding>> {
    private MyMeansLearnHistoryVModel viewModel;

    public MyMeansLearHistorAdapter(MyMeansLearnHistoryVModel vm) {
        super(R.layout.item_means_lear);
        this.viewModel = vm;
    }

    /**
     * Static accessor that HistoryClickHandler uses to get a context for starting activities.
     */
    public static final Context contextOf(MyMeansLearHistorAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMeansLearBinding> holder, MyCommentBean item) {
        ItemMeansLearBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setHandler(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            // This is the position at bind time, given to the layout. The click handler reads a
            // fresh one when tapped.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Splitting on a space and taking element 0 keeps the text before the first space, so "D
        // T" shows "D". A time with no space is shown whole.
        List<String> times = StringsKt.split(item.getTime(), new String[]{" "}, false, 0);
        TextView nameView = dataBinding == null ? null : dataBinding.nameView;
        if (nameView != null) {
            nameView.setText(times.get(0));
        }
        // Visibility is set in both branches because a recycled holder may carry the other state
        // from its previous item.
        if (item.getShowTime()) {
            TextView nameView2 = dataBinding == null ? null : dataBinding.nameView;
            if (nameView2 != null) {
                nameView2.setVisibility(View.VISIBLE);
            }
        } else {
            TextView nameView2 = dataBinding == null ? null : dataBinding.nameView;
            if (nameView2 != null) {
                nameView2.setVisibility(View.GONE);
            }
        }
        // Backslashes are removed first. Matching is case-sensitive and runs in this order: .pdf,
        // .zip, .xls or .xlsx, .docx, .pptx. Anything else, such as .doc or .PDF, gets the folder
        // icon.
        String url = StringsKt.replace(item.getUrl(), "\\", "", false);
        if (StringsKt.endsWith(url, ".pdf", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_pdf);
        } else if (StringsKt.endsWith(url, ".zip", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_zip);
        } else if (StringsKt.endsWith(url, ".xls", false) || StringsKt.endsWith(url, ".xlsx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_excl);
        } else if (StringsKt.endsWith(url, ".docx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_word);
        } else if (StringsKt.endsWith(url, ".pptx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_ppt);
        } else {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_folder);
        }
        LinearLayout rootLayout = dataBinding == null ? null : dataBinding.rootLayout;
        if (rootLayout != null) {
            ViewKtKt.onClick(rootLayout, 200L, new HistoryClickHandler(item, this, holder));
        }
    }


    /**
     * Read by HistoryClickHandler to report the selected index while the show flag is set.
     */
    public final MyMeansLearnHistoryVModel getViewModel() {
        return viewModel;
    }
}
