/*
 * Handles taps on the container of a PraPingAdapter row and picks one of three paths. A row with
 * its show flag set reports its current adapter position to the view model's onIndexChanged. Other
 * rows whose type is not 2 open ForumDetailsActivity by forum id. Rows of type 2 go through the
 * same membership check and AnswerActivity launch as ReplyClickListener. Both launches need
 * getAim_normal() to be 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPraPingBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.model.User;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MyForumBean $item;
    final PraPingAdapter this$0;
    final BaseDataBindingHolder<ItemPraPingBinding> holder;

    @Override
    public Unit invoke(View view) {
        if ($item.getShow()) {
            this$0.getViewModel().onIndexChanged(holder.getAdapterPosition());
        } else if ($item.getType() != 2) {
            if ($item.getAim_normal() == 1) {
                IntentNavigator.startActivityWithBundle(PraPingAdapter.contextOf(this$0), ForumDetailsActivity.class, (new BundleBuilder()).addString("id", $item.getForum_id()).getBundle());
            }
        } else {
            String replyUser = $item.getReply_user();
            User user = User.get();
            // A reply whose user id equals the signed-in user's id skips the membership check.
            // When User.get() returns null, the ids match only if the reply user is also null.
            if (!Intrinsics.areEqual(replyUser, user == null ? null : user.id)) {
                // Leveled replies of other users are only open to members
                boolean member = MMKV.defaultMMKV().getBoolean("member", false);
                // Example: level 2 with the stored "member" flag false ends the tap here, while
                // level 0 passes whatever the flag holds.
                if ($item.getLevel() > 0 && !member) {
                    return Unit.INSTANCE;
                }
            }
            if ($item.getAim_normal() == 1) {
                // The reply id goes through String.valueOf because it is added with addString,
                // like every other entry in this bundle.
                IntentNavigator.startActivityWithBundle(PraPingAdapter.contextOf(this$0), AnswerActivity.class, (new BundleBuilder()).addString("id", String.valueOf($item.getReply_id())).addString("forum_id", $item.getForum_id()).addString("type", "2").getBundle());
            }
        }

        return  Unit.INSTANCE;
    }

    LayoutClickListener(MyForumBean $item, PraPingAdapter adapter, BaseDataBindingHolder<ItemPraPingBinding> holder) {
        super(1);
        this.$item = $item;
        this.this$0 = adapter;
        this.holder = holder;
    }
}
