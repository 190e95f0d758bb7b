/*
 * Handles taps on the rounded layout of a PraProblemAdapter row. When is_normal() returns 1 it
 * opens ForumDetailsActivity with the item's like id as "id", and otherwise it does nothing.
 * Unlike ContentClickListener it never checks the show flag, so it navigates even while a row is
 * in that state.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.model.MyForumBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LikeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MyForumBean item;
    final PraProblemAdapter adapter;

    @Override
    public Unit invoke(View view) {
        if (item.is_normal() == 1) {
            IntentNavigator.startActivityWithBundle(PraProblemAdapter.contextOf(adapter), ForumDetailsActivity.class, (new BundleBuilder())
                    .addString("id", item.getLike_id()).getBundle());
        }

        return Unit.INSTANCE;
    }
    LikeClickListener(MyForumBean item, PraProblemAdapter adapter) {
        super(1);
        this.item = item;
        this.adapter = adapter;
    }
}
