/*
 * Routes a tap on a compact comment row. For a shown item it posts the row's position at tap time
 * to the view model through postIndex. Every other item opens NewsDetailsActivity with its press
 * id under "id". Unlike the similar handlers, there is no is_normal check here.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.NewsCommentCompactItemBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PressClickHandler extends Lambda implements Function1 {
   public void invoke(View it) {
      if (this.item.getShow()) {
         this.adapter.getViewModel().postIndex(this.holder.getAdapterPosition());
      } else {
         IntentNavigator.startActivityWithBundle(NewsPressAdapter.contextOf(this.adapter), NewsDetailsActivity.class, (new BundleBuilder()).addString("id", this.item.getPress_id()).getBundle());
      }

   }

   @Override
   public Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   /**
    * The item and holder come from the bind that created this handler. The holder's position is
    * read again on each tap.
    */
   PressClickHandler(NewsCommtBean item, NewsPressAdapter adapter, BaseDataBindingHolder holder) {
      super(1);
      this.item = item;
      this.adapter = adapter;
      this.holder = holder;
   }

   private final NewsCommtBean item;
   final NewsPressAdapter adapter;
   final BaseDataBindingHolder<NewsCommentCompactItemBinding> holder;
}
