package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Turns a layout ID and its root view's tag into the binding instance for that layout. The
 * component and view are passed through unchanged to the chosen binding's constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Checks the layout tag for internal layout IDs 451 to 500 and returns the matching binding;
   * other IDs yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case holds one fixed triple: an ID, the tag text built from that layout's name, and a
    // binding class. Moving one part to another case pairs a view with the wrong binding, or makes
    // a valid tag throw. For example, 454 with "layout/item_search_lable_0" yields a TipBinding,
    // while 454 with "layout/item_search_hot_0" throws, because that tag belongs to 452.
    switch(internalId) {
      // The case labels run without gaps from 451 to 500, one layout per ID. An ID added inside
      // this range needs its own case here, or lookups for it fall through to null.
      case  451: {
        // A matching ID is not enough on its own: the tag must equal this literal exactly, so a
        // tag with any other suffix, such as "layout/item_search_good_1", is rejected. Calling
        // equals on the literal means a null tag compares false and reaches the throw below rather
        // than failing with a NullPointerException.
        if ("layout/item_search_good_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ElSearchItemBinding7(component, view);
        }
        // A recognised ID with a wrong or null tag throws here instead of returning null, so
        // callers cannot treat null as "tag mismatch". Only an ID outside the listed cases
        // produces null.
        throw new IllegalArgumentException("The tag for item_search_good is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SearchItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_search_img_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ElSearchItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_img is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_search_lable_0".equals(tag)) {
          // Binding class names do not follow the layout names: item_search_lable maps to
          // TipBinding, and item_tabs_img maps to TextBinding. This switch is the only place in
          // this file that ties a layout to its class, so renaming or replacing a binding class
          // means updating the constructor here.
          return new com.vallavel.gaogao.databinding.TipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lable is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_search_move_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ElSearchItemBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_move is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_search_news_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ItemElSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_news is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_search_rt_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_rt is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_search_sp_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_sp is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_search_video_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SearchItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_shop_cart_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.GoodCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_shop_order_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.OrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_order is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_sign_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SignItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_sort_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CateSubItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_sp_all_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sp_all is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_sp_coll_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sp_coll is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_sp_comment_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CommentItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sp_comment is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_sp_goods_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sp_goods is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_sp_recom_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sp_recom is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_sp_sub_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ItemCateSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sp_sub is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_speed_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SelectSpeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/item_spraise_comment_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spraise_comment is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_sup_catch_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierOverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_catch is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_sup_catch_msg_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_catch_msg is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_sup_lear_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierCommentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_lear is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_sup_press_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierCommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_press is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_sup_problem_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierCommentItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_problem is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_sup_product_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SupplierCommentItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_product is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_sup_publish_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SplierCommentBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_publish is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_sup_reflex_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ReplyItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_reflex is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_sup_reply_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ReplyItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_reply is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_sup_tuck_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.SplierCommtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_tuck is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_system_msg_0".equals(tag)) {
          // Some targets end in Impl and others do not, such as MessageItemBindingImpl next to
          // ItemTabBinding. Each name is used exactly as written, so a class listed here must keep
          // that name.
          return new com.vallavel.gaogao.databinding.MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_tab_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ItemTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_tabs_img_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tabs_img is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_tib_catch_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ForumPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tib_catch is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_tib_msg_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.MyForumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tib_msg is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_time_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ScheduleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_v_catch_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.PurchaseVideoItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_v_catch is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_v_comment_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CommentItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_v_comment is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_v_lear_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CommentItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_v_lear is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_v_press_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CommentItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_v_press is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_v_reply_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ReplyItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_v_reply is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_video_all_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.VideoTypeItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_all is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_video_comment_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.VideoCommentItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_video_ppt_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.VideoTypeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_ppt is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_video_recom_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ItemVideoRecomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_recom is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_video_single_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ItemVideoSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_single is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_video_sub_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.VideoSeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_vio_comment_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.CommentItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vio_comment is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_zan_answer_0".equals(tag)) {
          return new com.vallavel.gaogao.databinding.ForumItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zan_answer is invalid. Received: " + tag);
      }
    }
    // Every case either returns a binding or throws, and none falls through, so this line is
    // reached only when no case label matches internalId.
    return null;
  }

}
