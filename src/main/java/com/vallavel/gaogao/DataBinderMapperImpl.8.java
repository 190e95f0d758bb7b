package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.vallavel.gaogao.databinding.MyCommentBinding2;
import com.vallavel.gaogao.databinding.MyPraiseBinding2;
import com.vallavel.gaogao.databinding.UserLevelBinding2;
import com.vallavel.gaogao.databinding.ReplyItemBinding2;
import com.vallavel.gaogao.databinding.ReplyItemBinding3;
import com.vallavel.gaogao.databinding.PraiseItemBinding;
import com.vallavel.gaogao.databinding.MemberListItemBinding2;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding2;
import com.vallavel.gaogao.databinding.PraiseItemBinding3;
import com.vallavel.gaogao.databinding.DemandItemBinding2;
import com.vallavel.gaogao.databinding.VipPriceItemBinding;
import com.vallavel.gaogao.databinding.MyReplyItemBinding3;
import com.vallavel.gaogao.databinding.ItemMyCommentBinding;
import com.vallavel.gaogao.databinding.ItemRecommendImgBinding;
import com.vallavel.gaogao.databinding.ItemMoveListBinding;
import com.vallavel.gaogao.databinding.ApplyListItemBinding;
import com.vallavel.gaogao.databinding.ReplyItemBinding5;
import com.vallavel.gaogao.databinding.PressItemBinding;
import com.vallavel.gaogao.databinding.MoveCommtItemBinding;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding4;
import com.vallavel.gaogao.databinding.PurchaseVideoItemBinding4;
import com.vallavel.gaogao.databinding.VideoArrItemBinding;
import com.vallavel.gaogao.databinding.MoveListItemBinding2;
import com.vallavel.gaogao.databinding.BoundListItemBinding2;
import com.vallavel.gaogao.databinding.DeliveItemBinding;
import com.vallavel.gaogao.databinding.MoveMsgItemBinding;
import com.vallavel.gaogao.databinding.MyCommentItemBinding5;
import com.vallavel.gaogao.databinding.VideoComtItemBinding;
import com.vallavel.gaogao.databinding.VideoCommentItemBinding4;
import com.vallavel.gaogao.databinding.VideoCommentItemBinding5;
import com.vallavel.gaogao.databinding.VideoCommentBinding4;
import com.vallavel.gaogao.databinding.CateSubItemBinding3;
import com.vallavel.gaogao.databinding.VideoTypeItemBinding4;
import com.vallavel.gaogao.databinding.RtCommtItemBinding;
import com.vallavel.gaogao.databinding.PurchaseVideoItemBinding7;
import com.vallavel.gaogao.databinding.MoveCommentBinding;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding6;
import com.vallavel.gaogao.databinding.MyCommentItemBinding7;
import com.vallavel.gaogao.databinding.MoveListItemBinding4;
import com.vallavel.gaogao.databinding.NewsCommtItemBinding;
import com.vallavel.gaogao.databinding.ItemPraiseBinding;
import com.vallavel.gaogao.databinding.ItemCommentBinding;
import com.vallavel.gaogao.databinding.ItemMsgBinding;
import com.vallavel.gaogao.databinding.PraiseItemBinding4;
import com.vallavel.gaogao.databinding.CommentItemBinding14;
import com.vallavel.gaogao.databinding.BoundListItemBinding3;
import com.vallavel.gaogao.databinding.FollowUpMessageItemBinding3;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding10;
import com.vallavel.gaogao.databinding.ReplyItemBinding9;
import com.vallavel.gaogao.databinding.BoundItemBinding;

/**
 * Maps a layout id and the tag found on its root view to the binding class for that layout. This
 * file holds only the block for ids 351 to 400.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding for one of the ids 351 to 400. A matching id must come with the exact tag of
   * its layout, or the call throws. Any other id returns null, so a null result means "not handled
   * here" and is never a tag error.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids in this block are consecutive, 351 to 400, and the cases follow the alphabetical order
    // of the layout names. An id therefore stands for a position in that list. To add or rename a
    // layout, keep each id, tag and binding class in agreement.
    switch(localizedLayoutId) {
      case  351: {
        // The literal comes first in the comparison, so a null tag is simply unequal and ends in
        // the throw below, never in a NullPointerException. The match is exact and case-sensitive:
        // "layout/" plus the layout name plus "_0".
        if ("layout/item_img_catch_msg_0".equals(tag)) {
          return new FollowUpMessageItemBinding3(component, view);
        }
        // The id named this layout but the view carries another tag or none. A null tag shows up
        // as "Received: null". Throwing here stops a binding from being built over a view whose
        // structure does not match.
        throw new IllegalArgumentException("The tag for item_img_catch_msg is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_img_comment_0".equals(tag)) {
          // Binding class names do not follow the layout names, for example item_img_comment maps
          // to MyCommentBinding2. Only this case ties the two together, so change both sides at
          // once.
          return new MyCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_comment is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_img_my_reflex_0".equals(tag)) {
          return new ReplyItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_my_reflex is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_img_my_tuck_0".equals(tag)) {
          return new PraiseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_my_tuck is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_img_press_0".equals(tag)) {
          // Another case where the names disagree: item_img_press maps to ItemMyCommentBinding,
          // and item_means_lear further down maps to ItemCommentBinding. Look up the pairing here
          // rather than deriving it from the name.
          return new ItemMyCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_press is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_img_reply_0".equals(tag)) {
          return new ReplyItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_reply is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_img_text_catch_0".equals(tag)) {
          return new PurchaseVideoItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_text_catch is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_img_text_lear_0".equals(tag)) {
          return new MyCommentItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_text_lear is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_imgtext_comment_0".equals(tag)) {
          return new VideoCommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imgtext_comment is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_job_rt_0".equals(tag)) {
          return new RtCommtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_rt is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_like_img_0".equals(tag)) {
          return new MyPraiseItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_img is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_like_means_0".equals(tag)) {
          // item_like_means (362) and item_like_means_praise (363) differ only by a suffix. The
          // tags are compared whole, so one layout's tag never satisfies the other's case.
          return new ItemPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_means is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_like_means_praise_0".equals(tag)) {
          return new PraiseItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_means_praise is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_like_praise_0".equals(tag)) {
          return new MyPraiseItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_praise is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_like_praise_img_0".equals(tag)) {
          return new MyPraiseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_praise_img is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_like_video_0".equals(tag)) {
          return new PraiseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_video is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_list_demand_0".equals(tag)) {
          return new DemandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_demand is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_list_imgetext_0".equals(tag)) {
          return new ItemRecommendImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_imgetext is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_list_news_0".equals(tag)) {
          return new PressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_news is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_logy_0".equals(tag)) {
          return new VideoArrItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logy is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_mall_0".equals(tag)) {
          return new DeliveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_mall_sub_0".equals(tag)) {
          // item_mall (371) and item_mall_sub (372) are separate layouts with separate bindings. A
          // view tagged for one fails the other's check and throws instead of being bound with the
          // wrong class.
          return new CateSubItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_sub is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_means_catch_0".equals(tag)) {
          return new PurchaseVideoItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_means_catch is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_means_comment_0".equals(tag)) {
          return new MyCommentItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_means_comment is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_means_lear_0".equals(tag)) {
          return new ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_means_lear is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_means_press_0".equals(tag)) {
          return new CommentItemBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_means_press is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_means_reply_0".equals(tag)) {
          return new ReplyItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_means_reply is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_member_0".equals(tag)) {
          return new UserLevelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_member_recharge_0".equals(tag)) {
          return new MemberListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_recharge is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_member_to_0".equals(tag)) {
          return new VipPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_to is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_move_all_0".equals(tag)) {
          return new ItemMoveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_all is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_move_lear_0".equals(tag)) {
          return new MoveCommtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_lear is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_move_list_0".equals(tag)) {
          return new MoveListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_list is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_move_msg_0".equals(tag)) {
          return new MoveMsgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_msg is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_move_ppt_0".equals(tag)) {
          return new VideoTypeItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_ppt is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_move_publish_0".equals(tag)) {
          return new MoveCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_publish is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_move_recom_0".equals(tag)) {
          return new MoveListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_recom is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_msg_0".equals(tag)) {
          // item_msg (388) and item_move_msg (384) both end in "msg" but sit at different ids.
          // Their order here comes from alphabetical sorting, not from the two being related.
          return new ItemMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_my_img_text_0".equals(tag)) {
          return new BoundListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_img_text is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_my_means_0".equals(tag)) {
          return new BoundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_means is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_my_means_reflex_0".equals(tag)) {
          return new ReplyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_means_reflex is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_my_means_tuck_0".equals(tag)) {
          return new MyPraiseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_means_tuck is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_my_reflex_0".equals(tag)) {
          // item_my_reflex (393) and item_img_my_reflex (353) use different binding classes,
          // MyReplyItemBinding3 and ReplyItemBinding3. Sharing a suffix does not make their
          // bindings interchangeable.
          return new MyReplyItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reflex is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_my_sign_0".equals(tag)) {
          return new ApplyListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_sign is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_my_tuck_0".equals(tag)) {
          return new MyPraiseItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_tuck is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_my_videos_0".equals(tag)) {
          return new BoundListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_videos is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_need_comment_0".equals(tag)) {
          return new VideoComtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_need_comment is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_news_all_comment_0".equals(tag)) {
          return new VideoCommentItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_all_comment is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_news_comment_0".equals(tag)) {
          return new VideoCommentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_comment is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/item_news_discuss_0".equals(tag)) {
          return new NewsCommtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_discuss is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 351 to 400. Every case inside that range either returns
    // a binding or throws, so none falls through to this line.
    return null;
  }

}
