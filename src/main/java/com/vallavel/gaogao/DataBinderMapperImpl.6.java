package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.ApplyListBinding3;
import com.vallavel.gaogao.databinding.AddressItemBinding2;
import com.vallavel.gaogao.databinding.ArticleItemBinding2;
import com.vallavel.gaogao.databinding.ArticleItemBinding4;
import com.vallavel.gaogao.databinding.ArticleItemBinding5;
import com.vallavel.gaogao.databinding.BillCatItemBinding;
import com.vallavel.gaogao.databinding.ChoiceDetailBinding;
import com.vallavel.gaogao.databinding.ChoiceListBinding;
import com.vallavel.gaogao.databinding.CitySearchBinding;
import com.vallavel.gaogao.databinding.CommentItemBinding15;
import com.vallavel.gaogao.databinding.DualToggleListBinding;
import com.vallavel.gaogao.databinding.ElSearchItemBinding4;
import com.vallavel.gaogao.databinding.FollowUpListBinding;
import com.vallavel.gaogao.databinding.ForumCommentBinding2;
import com.vallavel.gaogao.databinding.FormBinding;
import com.vallavel.gaogao.databinding.FragmentReflexProblemBinding2;
import com.vallavel.gaogao.databinding.FragmentSPraiseBinding;
import com.vallavel.gaogao.databinding.FragmentSpRecomBinding2;
import com.vallavel.gaogao.databinding.FragmentSupMineCatchBinding;
import com.vallavel.gaogao.databinding.FragmentVideoRecomBinding2;
import com.vallavel.gaogao.databinding.GoTopListBinding;
import com.vallavel.gaogao.databinding.GoTopListBinding2;
import com.vallavel.gaogao.databinding.GoodsItemBinding;
import com.vallavel.gaogao.databinding.GoodsSortBinding;
import com.vallavel.gaogao.databinding.GridSortBinding;
import com.vallavel.gaogao.databinding.GridTabBinding;
import com.vallavel.gaogao.databinding.ItemAllNeedBinding;
import com.vallavel.gaogao.databinding.ItemMoveBinding;
import com.vallavel.gaogao.databinding.ItemSearchBinding;
import com.vallavel.gaogao.databinding.ListItemBinding;
import com.vallavel.gaogao.databinding.ListPageBinding2;
import com.vallavel.gaogao.databinding.MyForumItemBinding14;
import com.vallavel.gaogao.databinding.OrderDetailBinding4;
import com.vallavel.gaogao.databinding.OrderItemBinding6;
import com.vallavel.gaogao.databinding.PhonePrefixItemBinding;
import com.vallavel.gaogao.databinding.PostDetailBinding2;
import com.vallavel.gaogao.databinding.PostHeaderBinding;
import com.vallavel.gaogao.databinding.PostItemBinding;
import com.vallavel.gaogao.databinding.RecommendCardBinding;
import com.vallavel.gaogao.databinding.RecommendItemBinding3;
import com.vallavel.gaogao.databinding.RefreshListBinding7;
import com.vallavel.gaogao.databinding.RefundOrderItemBinding;
import com.vallavel.gaogao.databinding.RtAllBinding;
import com.vallavel.gaogao.databinding.SearchBinding7;
import com.vallavel.gaogao.databinding.SearchFormBinding;
import com.vallavel.gaogao.databinding.SearchListBinding;
import com.vallavel.gaogao.databinding.SearchPageBinding;
import com.vallavel.gaogao.databinding.ServiceSortBinding;
import com.vallavel.gaogao.databinding.TimePickerBinding;
import com.vallavel.gaogao.databinding.TimePickerBinding2;

/**
 * Maps a layout id and a view's tag to the binding object for that view. This part covers one
 * block of 50 consecutive ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one. Any case
    // added here must keep that shape, or it would go on to run the following case's tag check.
    switch(layoutId) {
      // Ids run without gaps from 251 to 300, one case per layout. In each case, the number, the
      // tag literal and the name in the error text all refer to the same layout and must change
      // together.
      case  251: {
        // The tag must equal this literal exactly, including the "layout/" prefix and the "_0"
        // suffix. Calling equals on the literal means a view with no tag is rejected like any
        // other mismatch instead of causing a NullPointerException.
        if ("layout/fragment_reflex_answer_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. So a view inflated from
        // a different layout than the id claims fails here, at creation. The message includes the
        // received tag, which prints as "null" for an untagged view.
        throw new IllegalArgumentException("The tag for fragment_reflex_answer is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_reflex_problem_0".equals(tag)) {
          return new FragmentReflexProblemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reflex_problem is invalid. Received: " + tag);
      }
      // Binding class names do not follow layout names: fragment_reply_answer gets
      // OrderDetailBinding4. The tag check only compares the view's tag with the literal, not with
      // the class that gets built. A class moved to the wrong case would therefore go through here
      // without error, so change a pairing only together with the layout it belongs to.
      case  253: {
        if ("layout/fragment_reply_answer_0".equals(tag)) {
          return new OrderDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_answer is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_reply_problem_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_problem is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_rt_all_0".equals(tag)) {
          return new RtAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rt_all is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_rt_catch_msg_0".equals(tag)) {
          return new DualToggleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rt_catch_msg is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_rt_mine_catch_0".equals(tag)) {
          return new ChoiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rt_mine_catch is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_rt_recom_0".equals(tag)) {
          return new CitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rt_recom is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_s_praise_0".equals(tag)) {
          return new FragmentSPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_s_praise is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_search_dd_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_dd is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_searchall_forum_0".equals(tag)) {
          return new GoTopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchall_forum is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_searchall_out_0".equals(tag)) {
          return new GoTopListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchall_out is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_sp_all_0".equals(tag)) {
          return new GridTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sp_all is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_sp_comment_0".equals(tag)) {
          return new GoodsSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sp_comment is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_sp_recom_0".equals(tag)) {
          return new FragmentSpRecomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sp_recom is invalid. Received: " + tag);
      }
      // fragment_spraise_comment builds ChoiceDetailBinding, while the similarly named
      // fragment_s_praise at id 259 builds FragmentSPraiseBinding. Look up a layout's binding by
      // its id here, not by guessing from names.
      case  266: {
        if ("layout/fragment_spraise_comment_0".equals(tag)) {
          return new ChoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spraise_comment is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_sup_catch_msg_0".equals(tag)) {
          return new PostDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sup_catch_msg is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_sup_mine_catch_0".equals(tag)) {
          return new FragmentSupMineCatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sup_mine_catch is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_sup_problem_0".equals(tag)) {
          return new FollowUpListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sup_problem is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_sup_product_0".equals(tag)) {
          return new ApplyListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sup_product is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_tib_catch_0".equals(tag)) {
          return new SearchBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tib_catch is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_tib_msg_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tib_msg is invalid. Received: " + tag);
      }
      // fragment_time_left takes TimePickerBinding2 and fragment_time_right takes
      // TimePickerBinding. The numeric suffixes do not follow id order, so these two pairings must
      // not be swapped to make them look ordered.
      case  273: {
        if ("layout/fragment_time_left_0".equals(tag)) {
          return new TimePickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_left is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_time_right_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_right is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_v_catch_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v_catch is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_video_all_0".equals(tag)) {
          return new GridSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_all is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_video_comment_0".equals(tag)) {
          return new ServiceSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_video_recom_0".equals(tag)) {
          return new FragmentVideoRecomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_recom is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_zan_answer_0".equals(tag)) {
          return new ListPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zan_answer is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_zan_ping_0".equals(tag)) {
          return new PostHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zan_ping is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_zan_problem_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zan_problem is invalid. Received: " + tag);
      }
      // The tag literal and the error text must keep the layout name iitem_data_recom exactly as
      // written. Changing the spelling here alone makes every correctly tagged view at this id
      // fail the check.
      case  282: {
        if ("layout/iitem_data_recom_0".equals(tag)) {
          return new RecommendItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for iitem_data_recom is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_after_good_0".equals(tag)) {
          return new RefundOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_good is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_again_order_0".equals(tag)) {
          return new OrderItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_again_order is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_all_book_0".equals(tag)) {
          return new ArticleItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_book is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_all_goods_0".equals(tag)) {
          return new GoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_all_job_0".equals(tag)) {
          return new ItemSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_job is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_all_means_0".equals(tag)) {
          return new ArticleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_means is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_all_move_0".equals(tag)) {
          return new ElSearchItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_move is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_all_need_0".equals(tag)) {
          return new ItemAllNeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_need is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_all_news_0".equals(tag)) {
          return new ArticleItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_news is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_all_quest_0".equals(tag)) {
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_quest is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_all_supplier_0".equals(tag)) {
          return new ItemMoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_supplier is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_all_video_0".equals(tag)) {
          return new RecommendCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_video is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_answer_comment_0".equals(tag)) {
          return new ForumCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_comment is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_answer_problem_0".equals(tag)) {
          return new MyForumItemBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_problem is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_are_code_0".equals(tag)) {
          return new PhonePrefixItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_are_code is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_art_comment_0".equals(tag)) {
          return new CommentItemBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for item_art_comment is invalid. Received: " + tag);
      }
      // This is the top of this method's range; ids from 301 upward are not matched by any case
      // here and end at the null return.
      case  300: {
        if ("layout/item_bill_cut_0".equals(tag)) {
          return new BillCatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_cut is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 251 to 300. The null return means this range
    // has no binding for the id, which is different from the exception thrown for a bad tag.
    return null;
  }

}
