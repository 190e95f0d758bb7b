/*
 * Handles a tap on one liked-item row and is built on each bind with that row's item, adapter and
 * holder. With the show flag set, the tap passes the row's current position to the view model's
 * markDeleted. Otherwise it acts only for items whose is_normal is 1. It opens ZipDetailsActivity
 * with url_id for a .zip URL, or DatumDetailsActivity with item_id for any other URL, and both
 * carry the datum id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.data.ZipDetailsActivity;
import com.vallavel.gaogao.databinding.MyPraiseAvatarItemBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 我的点赞Item点击事件
 */
final class TuckClickHandler extends Lambda implements Function1 {

    final MyPraiseBean item;
    final MyMeansTuckAdapter adapter;
    final BaseDataBindingHolder<MyPraiseAvatarItemBinding> holder;

    /**
     * Function1 bridge: it casts the argument to View, runs the typed handler and returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            // The position is read at tap time, so it matches the row's place after any earlier
            // list changes.
            adapter.getViewModel().markDeleted(holder.getAdapterPosition());
        } else {
            // Any is_normal value other than 1 makes the tap do nothing.
            if (item.is_normal() == 1) {
                // Backslashes are stripped before a case-sensitive suffix check, so .ZIP opens the
                // file details screen.
                String url = StringsKt.replace(item.getUrl(), "\\", "", false);
                if (StringsKt.endsWith(url, ".zip", false)) {
                    // 跳转到压缩包详情
                    IntentNavigator.startActivityWithBundle(MyMeansTuckAdapter.contextOf(adapter), ZipDetailsActivity.class, new BundleBuilder().addString("id", item.getDatum_id())
                            .addString("url_id", item.getUrl_id())
                            .getBundle()
                    );
                } else {
                    // 跳转到文件详情
                    IntentNavigator.startActivityWithBundle(MyMeansTuckAdapter.contextOf(adapter), DatumDetailsActivity.class, new BundleBuilder().addString("id", item.getDatum_id())
                            .addString("item_id", item.getUrl_id())
                            .getBundle()
                    );
                }
            }
        }
    }

    TuckClickHandler(MyPraiseBean item, MyMeansTuckAdapter adapter, BaseDataBindingHolder<MyPraiseAvatarItemBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
