package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.DemandCommentBinding2;
import com.vallavel.gaogao.databinding.ForumComtBinding;
import com.vallavel.gaogao.databinding.ItemBillHeadBinding;
import com.vallavel.gaogao.databinding.ItemImageBinding;
import com.vallavel.gaogao.databinding.ItemDemandBinding;
import com.vallavel.gaogao.databinding.ItemApplyOrderBinding;
import com.vallavel.gaogao.databinding.PurchaseVideoItemBinding2;
import com.vallavel.gaogao.databinding.ArticleItemBinding3;
import com.vallavel.gaogao.databinding.DemandReplayItemBinding2;
import com.vallavel.gaogao.databinding.GoodsCardItemBinding;
import com.vallavel.gaogao.databinding.MyCommentItemBinding4;
import com.vallavel.gaogao.databinding.RecommendItemBinding;
import com.vallavel.gaogao.databinding.DemandReplayItemBinding3;
import com.vallavel.gaogao.databinding.GoodsItemBinding2;
import com.vallavel.gaogao.databinding.PurchaseVideoBinding;
import com.vallavel.gaogao.databinding.DatumDetailBinding2;
import com.vallavel.gaogao.databinding.DemandCommentBinding3;
import com.vallavel.gaogao.databinding.OrderItemBindingImpl;
import com.vallavel.gaogao.databinding.RefundCaseItemBinding2;
import com.vallavel.gaogao.databinding.CommentItemBinding6;
import com.vallavel.gaogao.databinding.MsgListItemBinding2;
import com.vallavel.gaogao.databinding.MallCommtItemBinding;
import com.vallavel.gaogao.databinding.ApplyOrderItemBinding3;
import com.vallavel.gaogao.databinding.VideoCommentItemBinding2;
import com.vallavel.gaogao.databinding.VideoCommentItemBinding3;
import com.vallavel.gaogao.databinding.OrderItemBinding4;
import com.vallavel.gaogao.databinding.ItemFollowUpMessageBinding;
import com.vallavel.gaogao.databinding.ItemMoveChildBinding;
import com.vallavel.gaogao.databinding.ItemDemandListBinding;
import com.vallavel.gaogao.databinding.MallCommentItemBinding3;
import com.vallavel.gaogao.databinding.FollowUpMessageItemBinding;
import com.vallavel.gaogao.databinding.DemandCommtItemBinding;
import com.vallavel.gaogao.databinding.MyForumItemBinding5;
import com.vallavel.gaogao.databinding.MallCommtItemBinding2;
import com.vallavel.gaogao.databinding.CityItemBinding2;
import com.vallavel.gaogao.databinding.DemandItemBinding4;
import com.vallavel.gaogao.databinding.MyForumItemBinding9;
import com.vallavel.gaogao.databinding.SelectItemBinding3;
import com.vallavel.gaogao.databinding.CityItemBinding4;
import com.vallavel.gaogao.databinding.DemandItemBinding5;
import com.vallavel.gaogao.databinding.VideoItemBinding2;
import com.vallavel.gaogao.databinding.SearchItemBinding10;
import com.vallavel.gaogao.databinding.DemandCommtItemBinding3;
import com.vallavel.gaogao.databinding.DemandItemBinding6;
import com.vallavel.gaogao.databinding.VideoItemBinding3;
import com.vallavel.gaogao.databinding.ImageItemBinding;
import com.vallavel.gaogao.databinding.NewsItemBinding3;
import com.vallavel.gaogao.databinding.DemandCommtItemBinding4;
import com.vallavel.gaogao.databinding.ReplyListItemBinding2;
import com.vallavel.gaogao.databinding.SupplierCommentBinding;

/**
 * Maps layout ids to their generated binding classes. Only ids 301 to 350 are handled here. The
 * layout names in this range run in alphabetical order from item_bill_invoice to item_images.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Creates the binding for the layout ids 301 to 350 after checking that the
   * view's tag matches the expected layout; returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each known id accepts exactly one tag string and builds exactly one binding class. An id
    // that matches but comes with a different tag is treated as an error, not as a miss. Only ids
    // outside 301 to 350 fall through to the null at the end.
    switch (localizedLayoutId) {
      // Example: id 301 with tag "layout/item_bill_invoice_0" returns a new ItemBillHeadBinding.
      // Id 301 with any other tag throws. The binding class cannot be derived from the layout
      // name, so the pairing in each case is the only record of which class belongs to which
      // layout.
      case 301: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag therefore ends in the throw below with the message text
        // "Received: null". Only the "_0" form of the tag is accepted here.
        if ("layout/item_bill_invoice_0".equals(tag)) {
          return new ItemBillHeadBinding(component, view);
        }
        // Throwing here stops a view inflated from some other layout from being wrapped in a
        // binding that expects different child views. The message names the layout without the
        // "layout/" prefix and the "_0" suffix, followed by the tag actually received.
        throw new IllegalArgumentException("The tag for item_bill_invoice is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_buy_img_text_0".equals(tag)) {
          return new PurchaseVideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_img_text is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_buy_means_0".equals(tag)) {
          return new MyCommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_means is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_buy_video_0".equals(tag)) {
          return new PurchaseVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_video is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_cancel_0".equals(tag)) {
          return new RefundCaseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_carry_list_0".equals(tag)) {
          return new ApplyOrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carry_list is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_catch_means_msg_0".equals(tag)) {
          return new ItemFollowUpMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catch_means_msg is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_catch_msg_0".equals(tag)) {
          return new FollowUpMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catch_msg is invalid. Received: " + tag);
      }
      // item_city and item_city_to, at 309 and 310, use CityItemBinding2 and CityItemBinding4. The
      // two numbered classes differ only in their suffix, so check the number when editing either
      // case.
      case 309: {
        if ("layout/item_city_0".equals(tag)) {
          return new CityItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_city_to_0".equals(tag)) {
          return new CityItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_to is invalid. Received: " + tag);
      }
      // The prefixes item_comment_dd (311) and item_dd_comment (321) differ only in word order.
      // They map to DemandCommtItemBinding3 and DemandCommtItemBinding respectively.
      case 311: {
        if ("layout/item_comment_dd_0".equals(tag)) {
          return new DemandCommtItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_dd is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_comment_news_0".equals(tag)) {
          return new NewsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_news is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_comment_sp_0".equals(tag)) {
          return new SupplierCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sp is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_company_img_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_img is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_compll_0".equals(tag)) {
          return new ArticleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compll is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_data_all_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_all is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_data_group_list_0".equals(tag)) {
          return new DatumDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_group_list is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_datum_all_comment_0".equals(tag)) {
          return new CommentItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datum_all_comment is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_datum_comment_0".equals(tag)) {
          return new VideoCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datum_comment is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_day_0".equals(tag)) {
          return new ItemMoveChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_dd_comment_0".equals(tag)) {
          return new DemandCommtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_comment is invalid. Received: " + tag);
      }
      // Ids 322 to 324 (item_dd_lear, item_dd_praise, item_dd_press) map to DemandItemBinding4, 5
      // and 6 in that order. Swapping two of these cases would build a binding for the wrong
      // layout without any error, because the tag check only compares strings.
      case 322: {
        if ("layout/item_dd_lear_0".equals(tag)) {
          return new DemandItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_lear is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_dd_praise_0".equals(tag)) {
          return new DemandItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_praise is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_dd_press_0".equals(tag)) {
          return new DemandItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_press is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_dd_problem_0".equals(tag)) {
          return new DemandCommtItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_problem is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_dd_product_0".equals(tag)) {
          return new DemandCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_product is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_dd_publish_0".equals(tag)) {
          return new ItemDemandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_publish is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_dd_reflex_0".equals(tag)) {
          return new DemandReplayItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_reflex is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_dd_reply_0".equals(tag)) {
          return new DemandReplayItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_reply is invalid. Received: " + tag);
      }
      // item_dd_tuck uses DemandCommentBinding3, while item_dd_product at 326 uses
      // DemandCommentBinding2. These are separate classes, not interchangeable.
      case 330: {
        if ("layout/item_dd_tuck_0".equals(tag)) {
          return new DemandCommentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_tuck is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_delivery_0".equals(tag)) {
          return new MsgListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_demand_comment_0".equals(tag)) {
          return new VideoCommentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_comment is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_demand_list_0".equals(tag)) {
          return new ItemDemandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_list is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_discuss_answer_0".equals(tag)) {
          return new MyForumItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_answer is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_discuss_problem_0".equals(tag)) {
          return new MyForumItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discuss_problem is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_drama_0".equals(tag)) {
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_episodes_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episodes is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_forum_details_0".equals(tag)) {
          return new ReplyListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_details is invalid. Received: " + tag);
      }
      // item_fourm_comment is spelled as it stands. The case label text, the tag literal and the
      // message must all carry the same spelling, or a correctly tagged view will be rejected.
      case 339: {
        if ("layout/item_fourm_comment_0".equals(tag)) {
          return new ForumComtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fourm_comment is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_free_list_0".equals(tag)) {
          return new ItemApplyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_list is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_gd_recom_0".equals(tag)) {
          return new GoodsCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gd_recom is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_gd_sing_0".equals(tag)) {
          return new GoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gd_sing is invalid. Received: " + tag);
      }
      // Ids 343 to 347 cover the item_good_* layouts. They use three unrelated families of binding
      // classes (OrderItemBindingImpl, OrderItemBinding4, the MallComm* classes), so the class
      // name gives no hint of which layout it serves.
      case 343: {
        if ("layout/item_good_all_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_all is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_good_lear_0".equals(tag)) {
          return new MallCommtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_lear is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_good_order_0".equals(tag)) {
          return new OrderItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_order is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_good_publish_0".equals(tag)) {
          return new MallCommentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_publish is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_good_tuck_0".equals(tag)) {
          return new MallCommtItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_tuck is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_home_subject_0".equals(tag)) {
          return new SelectItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_subject is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_hot_list_0".equals(tag)) {
          return new SearchItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_list is invalid. Received: " + tag);
      }
      // 350 is the upper bound of this method. Adding a layout after item_images means adding a
      // new case here with its own id, tag literal and binding class.
      case 350: {
        if ("layout/item_images_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350. A null result means "not handled in this range",
    // which is distinct from the exceptions above. Example: id 300 or 351 returns null whatever
    // the tag is, including a null tag.
    return null;
  }

}
