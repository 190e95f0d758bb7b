/*
 * Handles a tap on the look-all button of a reply's collapsed text, with the same steps as a tap
 * on the row container. A reply marked as shown is reported to the view model's onItemRemoved at
 * its current adapter position. Otherwise, a reply not written by the logged-in user and nested
 * above level 0 is ignored unless the stored "member" flag is true. Then, only when the parent
 * comment's is_normal is 1, AnswerActivity starts with id, forum_id and type "2".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemReflexAnswerBinding;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.model.User;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

final class ReplyLookAllClick extends Lambda<Unit> implements Function1<View, Unit> {
   final MyReplyBean item;
   final ReflexAnswerAdapter adapter;
   /**
    * Kept so getAdapterPosition is read when the button is tapped.
    */
   final BaseDataBindingHolder<ItemReflexAnswerBinding> holder;

   ReplyLookAllClick(MyReplyBean item, ReflexAnswerAdapter adapter, BaseDataBindingHolder<ItemReflexAnswerBinding> holder) {
      // Declares one parameter for the Kotlin Lambda base, matching Function1.
      super(1);
      this.item = item;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public Unit invoke(View it) {
      if (this.item.getShow()) {
         adapter.getViewModel().onItemRemoved(this.holder.getAdapterPosition());
      } else {
         String replyUser = this.item.getParent_comment().getReply_user();
         User user = User.get();
         // The gate applies only to other users' replies; with nobody logged in, any non-null
         // reply_user counts as another user's.
         if (!Objects.equals(replyUser, user == null ? null : user.id)) {
            // Defaults to false, so without a stored flag the user is treated as a non-member.
            boolean isMember = MMKV.defaultMMKV().getBoolean("member", false);
            // replies of others below the top level are for members only
            if (this.item.getLevel() > 0 && !isMember) {
               return Unit.INSTANCE;
            }
         }

         // Example: the user's own level-2 reply with is_normal 1 opens AnswerActivity, while any
         // other is_normal value leaves the tap with no effect.
         if (this.item.getParent_comment().is_normal() == 1) {
            IntentNavigator.startActivityWithBundle(ReflexAnswerAdapter.contextOf(this.adapter), AnswerActivity.class,
                  new BundleBuilder().addString("id", this.item.getReply_id()).addString("forum_id", this.item.getForum_id()).addString("type", "2").getBundle());
         }
      }
      return Unit.INSTANCE;
   }
}
