/*
 * Handles taps on the look-all button of a reply row in PraPingAdapter. A reply by another user
 * with a level above zero is blocked unless the "member" boolean in the default MMKV store is
 * true. A reply by the signed-in user is never blocked. A tap that passes opens AnswerActivity
 * with the reply id, forum id and type "2" when getAim_normal() is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.model.User;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReplyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MyForumBean $item;
    final PraPingAdapter this$0;

    @Override
    public Unit invoke(View view) {
        String replyUser = $item.getReply_user();
        User user = User.get();
        if (!Intrinsics.areEqual(replyUser, user == null ? null : user.id)) {
            // Leveled replies of other users are only open to members
            boolean member = MMKV.defaultMMKV().getBoolean("member", false);
            // Example: level 1 with member false returns without navigating, while level 0 passes
            // even when member is false.
            if ($item.getLevel() > 0 && !member) {
                return Unit.INSTANCE;
            }
        }
        if ($item.getAim_normal() == 1) {
            IntentNavigator.startActivityWithBundle(PraPingAdapter.contextOf(this$0), AnswerActivity.class, (new BundleBuilder()).addString("id", String.valueOf($item.getReply_id())).addString("forum_id", $item.getForum_id()).addString("type", "2").getBundle());
        }

        return Unit.INSTANCE;
    }

    ReplyClickListener(MyForumBean $item, PraPingAdapter adapter) {
        super(1);
        this.$item = $item;
        this.this$0 = adapter;
    }
}
