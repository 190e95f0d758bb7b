/*
 * Binds NewsCommtBean comments into item_news_press, giving each row its presenter, comment and
 * position. It then fills an ExpandableTextView with the comment's content laid out for a known
 * pixel width. That width is state shared by the adapter. While textWidth is 0, binding defers to
 * a posted task that reads the laid-out view's width, stores it and fills the text. Once a width
 * is stored, later binds use it at once. Taps on the container go to PressClickHandler.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.NewsCommentCompactItemBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsPressVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class NewsPressAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<NewsCommentCompactItemBinding>> {
   /**
    * Pixel width of the content view, where 0 means not yet measured. Once it is set, every row's
    * text is laid out with this one width.
    */
   private int textWidth;
   private NewsPressVModel viewModel;

   public NewsPressAdapter(NewsPressVModel vm) {
      super(R.layout.item_news_press);
      this.viewModel = vm;
   }

   /**
    * Runs after layout via View.post, when getWidth returns the real width. It stores the width
    * first, then fills the text only if the holder still shows the same item, because the holder
    * can be rebound between posting and running.
    */
   private static final void applyExpandableText(NewsPressAdapter adapter, BaseDataBindingHolder holder, NewsCommtBean item) {
      NewsCommentCompactItemBinding dataBinding = (NewsCommentCompactItemBinding) holder.getDataBinding();
      TextView measuredView;
      if(dataBinding == null) {
         measuredView = null;
      } else {
         measuredView = dataBinding.contentText;
      }

      adapter.setTextWidth(measuredView.getWidth());
      dataBinding = (NewsCommentCompactItemBinding) holder.getDataBinding();
      // This is an identity check against the item at the holder's current position. If the row
      // was recycled or moved, the stale item is not written into it.
      if(dataBinding != null && adapter.getItemOrNull(holder.getAdapterPosition()) == item) {
         ExpandableTextView contentView = dataBinding.contentText;
         if(contentView != null) {
            contentView.setContentWithWidth(item.getContent(), adapter.getTextWidth());
         }
      }

   }

   @Override
   protected void convert(BaseDataBindingHolder<NewsCommentCompactItemBinding> holder, NewsCommtBean item) {
      NewsCommentCompactItemBinding dataBinding = holder.getDataBinding();
      if(dataBinding != null) {
         dataBinding.setPresenter(this.viewModel);
      }
      dataBinding = holder.getDataBinding();
      if(dataBinding != null) {
         dataBinding.setComment(item);
      }
      dataBinding = holder.getDataBinding();
      if(dataBinding != null) {
         dataBinding.setPosition(holder.getAdapterPosition());
      }
      // Every row bound before the first posted task runs posts its own task. Each of those tasks
      // stores the width again when it runs.
      if(this.textWidth == 0) {
         dataBinding = holder.getDataBinding();
         if(dataBinding != null) {
            TextView measuredView = dataBinding.contentText;
            if(measuredView != null) {
               // The text width is only known once the view has been laid out
               measuredView.post(() -> applyExpandableText(this, holder, item));
            }
         }
      } else {
         dataBinding = holder.getDataBinding();
         ExpandableTextView contentView;
         if(dataBinding == null) {
            contentView = null;
         } else {
            contentView = dataBinding.contentText;
         }

         if(contentView != null) {
            // Fast path: the width is already known, so the content is laid out immediately during
            // the bind.
            contentView.setContentWithWidth(item.getContent(), this.textWidth);
         }
      }

      dataBinding = holder.getDataBinding();
      LinearLayout container;
      if(dataBinding == null) {
         container = null;
      } else {
         container = dataBinding.container;
      }

      if(container != null) {
         // The handler is rebuilt on each bind so it holds the comment now shown in this recycled
         // row.
         ViewKtKt.onClick(container, 200L, new PressClickHandler(item, this, holder));
      }

   }

   public final int getTextWidth() {
      return this.textWidth;
   }

   /**
    * Written by the posted measurement task. Setting it back to 0 would make the next bind measure
    * again.
    */
   public final void setTextWidth(int textWidth) {
      this.textWidth = textWidth;
   }

   public final NewsPressVModel getViewModel() {
      return this.viewModel;
   }

   public static final Context contextOf(NewsPressAdapter adapter) {
      return adapter.getContext();
   }
}
