/*
 * Handles a tap on a reply row's container. A reply whose show flag is set is passed to the view
 * model's onItemRemoved with the row's current position. Otherwise, a reply of another user below
 * level 0 goes no further unless the member flag stored in MMKV is true. If the parent comment's
 * is_normal equals 1, AnswerActivity then opens with the reply id, the forum id and type "2".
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

final class ReplyItemClick extends Lambda<Unit> implements Function1<View, Unit> {
   final MyReplyBean item;
   final ReflexAnswerAdapter adapter;
   /**
    * The holder is kept so the position is read at tap time, not at bind time.
    */
   final BaseDataBindingHolder<ItemReflexAnswerBinding> holder;

   ReplyItemClick(MyReplyBean item, ReflexAnswerAdapter adapter, BaseDataBindingHolder<ItemReflexAnswerBinding> holder) {
      // The arity of 1 matches the single View parameter of Function1.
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
         // Example: a reply by someone else at level 1 does nothing for a non-member, while one at
         // level 0, or the user's own reply at any level, reaches the is_normal check.
         if (!Objects.equals(replyUser, user == null ? null : user.id)) {
            // Reads the default MMKV instance and falls back to false when "member" was never
            // stored.
            boolean isMember = MMKV.defaultMMKV().getBoolean("member", false);
            // replies of others below the top level are for members only
            if (this.item.getLevel() > 0 && !isMember) {
               return Unit.INSTANCE;
            }
         }

         // When is_normal is not 1, the tap has no effect.
         if (this.item.getParent_comment().is_normal() == 1) {
            IntentNavigator.startActivityWithBundle(ReflexAnswerAdapter.contextOf(this.adapter), AnswerActivity.class,
                  new BundleBuilder().addString("id", this.item.getReply_id()).addString("forum_id", this.item.getForum_id()).addString("type", "2").getBundle());
         }
      }
      return Unit.INSTANCE;
   }
}
