/*
 * Handles a tap on one learning-history row and is built on each bind with that row's item,
 * adapter and holder. When the item's show flag is set, the tap reports the row's position to the
 * adapter's view model through updateIndex. Otherwise it acts only for items whose is_normal is 1.
 * For a .zip URL it opens ZipDetailsActivity with the datum id and url_id, and for any other URL
 * it opens DatumDetailsActivity with the datum id and item_id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.data.ZipDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMeansLearBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 我的历史记录Item点击事件
 */
final class HistoryClickHandler extends Lambda implements Function1 {

    final MyCommentBean item;
    final MyMeansLearHistorAdapter adapter;
    final BaseDataBindingHolder<ItemMeansLearBinding> holder;

    /**
     * Generic Function1 entry point: it casts the argument to View, runs the typed handler and
     * returns Unit.INSTANCE as Kotlin callers expect.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            // The position is read at tap time, not bind time, so it follows inserts and removals
            // made since the row was bound.
            adapter.getViewModel().updateIndex(holder.getAdapterPosition());
        } else {
            // Any is_normal value other than 1 makes the tap do nothing.
            if (item.is_normal() == 1) {
                // Backslashes are stripped before the suffix check, so an escaped URL such as
                // a\/b.zip still counts as .zip. The check is case-sensitive, so .ZIP goes to the
                // file details screen.
                String url = StringsKt.replace(item.getUrl(), "\\", "", false);
                if (StringsKt.endsWith(url, ".zip", false)) {
                    // 跳转到压缩包详情
                    IntentNavigator.startActivityWithBundle(MyMeansLearHistorAdapter.contextOf(adapter), ZipDetailsActivity.class, new BundleBuilder().addString("id", item.getDatum_id())
                            .addString("url_id", item.getUrl_id())
                            .getBundle()
                    );
                } else {
                    // 跳转到文件详情
                    IntentNavigator.startActivityWithBundle(MyMeansLearHistorAdapter.contextOf(adapter), DatumDetailsActivity.class, new BundleBuilder().addString("id", item.getDatum_id())
                            .addString("item_id", item.getUrl_id())
                            .getBundle()
                    );
                }
            }
        }
    }

    HistoryClickHandler(MyCommentBean item, MyMeansLearHistorAdapter adapter, BaseDataBindingHolder<ItemMeansLearBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
