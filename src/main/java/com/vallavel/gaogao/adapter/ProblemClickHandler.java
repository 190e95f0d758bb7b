/*
 * Routes a tap on a problem row. For a shown item it hands the row's position at tap time to the
 * view model's resetPosition. Otherwise, an item with is_normal equal to 1 opens
 * NewsDetailsActivity with its press id as the "id" extra. Items that are neither do nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.NewsCommentBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProblemClickHandler extends Lambda implements Function1 {
   public void invoke(View it) {
      if (this.item.getShow()) {
         // The position comes from the holder when tapped, so it reflects any moves since the row
         // was bound.
         this.adapter.getViewModel().resetPosition(this.holder.getAdapterPosition());
      } else if (this.item.is_normal() == 1) {
         IntentNavigator.startActivityWithBundle(NewsProblemAdapter.contextOf(this.adapter), NewsDetailsActivity.class, (new BundleBuilder()).addString("id", this.item.getPress_id()).getBundle());
      }

   }

   @Override
   public Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   /**
    * Calls the Kotlin lambda base with arity 1. The item is fixed for this bind, while the holder
    * supplies the live position.
    */
   ProblemClickHandler(NewsCommtBean item, NewsProblemAdapter adapter, BaseDataBindingHolder holder) {
      super(1);
      this.item = item;
      this.adapter = adapter;
      this.holder = holder;
   }

   private final NewsCommtBean item;
   final NewsProblemAdapter adapter;
   final BaseDataBindingHolder<NewsCommentBinding> holder;
}
