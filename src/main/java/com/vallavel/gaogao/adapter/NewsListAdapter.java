/*
 * Binds PressListBean news entries into item_list_news. Each row gets the entry, the shared
 * PressListVModel as presenter and its position, and the entry's image list is loaded into a
 * nine-grid view. Three click paths are wired: a tap on the whole grid, a tap on a single image,
 * and a tap on the rounded container. All three open NewsDetailsActivity with the entry's id as
 * the "id" extra. The two local click classes capture the entry at bind time and use contextOf on
 * the enclosing adapter to get the Context for the launch.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPressListBinding;
import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.PressListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NewsListAdapter extends BAdapter<PressListBean, BaseDataBindingHolder<ItemPressListBinding>> {

   public NewsListAdapter(PressListVModel vm) {
      super(R.layout.item_list_news);
      this.viewModel = vm;
   }

   /**
    * Per-image callback for the grid. Only the item and the supplied context are used, so
    * whichever image index is tapped, the details page for the whole entry opens.
    */
   private static final void convert$onImageItemClick(PressListBean item, Context context, NineGridLayout gridLayout, int index, List strings) {
      IntentNavigator.startActivityWithBundle(context,
         NewsDetailsActivity.class,
         new BundleBuilder().addString("id", item.getId()).getBundle());
   }

   @Override
   protected void convert(BaseDataBindingHolder<ItemPressListBinding> holder, PressListBean item) {
      ItemPressListBinding dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         dataBinding.setPressList(item);
      }
      if (dataBinding != null) {
         dataBinding.setPresenter(this.viewModel);
      }
      if (dataBinding != null) {
         dataBinding.setPosition(holder.getAdapterPosition());
      }
      NineGridLayout gridLayout = dataBinding.nineGridLayout;
      // The image data is set on every bind because the grid view is recycled and may still hold
      // another entry's images.
      gridLayout.setImagesData(item.getImages_arr());
      gridLayout.loadImages();
      if (dataBinding != null) {
         NineGridLayout gridLayout1 = dataBinding.nineGridLayout;
         if (gridLayout1 != null) {
            // A local Kotlin-style lambda of arity 1. Its Object overload casts to View and
            // returns Unit.INSTANCE, as Function1 requires.
            final class GridClickHandler extends Lambda implements Function1 {
               final PressListBean item;

               @Override
               public Object invoke(Object view) {
                  invoke((View) view);
                  return Unit.INSTANCE;
               }

               public void invoke(View it) {
                  // The launch uses the id of the entry captured when this row was bound, not the
                  // holder position.
                  IntentNavigator.startActivityWithBundle(NewsListAdapter.contextOf(NewsListAdapter.this), NewsDetailsActivity.class, new BundleBuilder().addString("id", this.item.getId()).getBundle());
               }

               GridClickHandler(PressListBean item) {
                  super(1);
                  this.item = item;
               }
            }
            // Handles taps on the grid as a whole. The per-image listener below is set separately
            // and leads to the same screen.
            ViewKtKt.onClick(gridLayout1, 200L, new GridClickHandler(item));
         }
      }
      if (dataBinding != null) {
         NineGridLayout gridLayout1 = dataBinding.nineGridLayout;
         if (gridLayout1 != null) {
            // The lambda closes over the current item, so each rebind replaces it with one for the
            // newly shown entry.
            gridLayout1.setOnImageItemClickListener((context, clickedLayout, index, list) -> convert$onImageItemClick(item, context, clickedLayout, index, list));
         }
      }
      if (dataBinding != null) {
         QMUIRoundLinearLayout roundLayout = dataBinding.roundLayout;
         if (roundLayout != null) {
            // The same launch as the grid handler, attached to the rounded container so taps
            // outside the images also open the entry.
            final class RoundLayoutClickHandler extends Lambda implements Function1 {
               final PressListBean item;

               @Override
               public Object invoke(Object view) {
                  invoke((View) view);
                  return Unit.INSTANCE;
               }

               public void invoke(View it) {
                  IntentNavigator.startActivityWithBundle(NewsListAdapter.contextOf(NewsListAdapter.this), NewsDetailsActivity.class, new BundleBuilder().addString("id", this.item.getId()).getBundle());
               }

               RoundLayoutClickHandler(PressListBean item) {
                  super(1);
                  this.item = item;
               }
            }
            ViewKtKt.onClick(roundLayout, 200L, new RoundLayoutClickHandler(item));
         }
      }

   }

   /**
    * Gives the local click classes the adapter's Context for starting the activity.
    */
   public static final Context contextOf(NewsListAdapter adapter) {
      return adapter.getContext();
   }

   /**
    * Assigned once in the constructor and handed to every row's binding as its presenter.
    */
   private PressListVModel viewModel;
}
