package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.vallavel.gaogao.databinding.NewsCommentItemBinding;
import com.vallavel.gaogao.databinding.CommentItemBinding2;
import com.vallavel.gaogao.databinding.ItemMyReplyBinding;
import com.vallavel.gaogao.databinding.ItemRecruitChildBinding;
import com.vallavel.gaogao.databinding.NewsItemBinding;
import com.vallavel.gaogao.databinding.MyCommentItemBinding2;
import com.vallavel.gaogao.databinding.MyReplyItemBinding2;
import com.vallavel.gaogao.databinding.RtCommentItemBinding2;
import com.vallavel.gaogao.databinding.NewsCommentItemBinding4;
import com.vallavel.gaogao.databinding.MyCommentItemBinding3;
import com.vallavel.gaogao.databinding.ReportDetailBinding;
import com.vallavel.gaogao.databinding.CommentItemBinding4;
import com.vallavel.gaogao.databinding.NewsReplyItemBinding;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding3;
import com.vallavel.gaogao.databinding.ReportCaseItemBinding3;
import com.vallavel.gaogao.databinding.SupplierCommtItemBinding;
import com.vallavel.gaogao.databinding.NewsReplayItemBinding;
import com.vallavel.gaogao.databinding.MyForumItemBinding;
import com.vallavel.gaogao.databinding.RecruitTypeBinding2;
import com.vallavel.gaogao.databinding.MoveScheduleItemBinding;
import com.vallavel.gaogao.databinding.NewsCommentItemBinding6;
import com.vallavel.gaogao.databinding.ForumItemBinding4;
import com.vallavel.gaogao.databinding.CommentItemBinding7;
import com.vallavel.gaogao.databinding.SearchItemBinding4;
import com.vallavel.gaogao.databinding.PressListItemBinding;
import com.vallavel.gaogao.databinding.ForumItemBinding6;
import com.vallavel.gaogao.databinding.CommentItemBinding8;
import com.vallavel.gaogao.databinding.SearchItemBinding5;
import com.vallavel.gaogao.databinding.ApplyOrderItemBinding5;
import com.vallavel.gaogao.databinding.ForumPostItemBinding2;
import com.vallavel.gaogao.databinding.RtListItemBinding;
import com.vallavel.gaogao.databinding.ElSearchItemBinding6;
import com.vallavel.gaogao.databinding.MyForumBinding3;
import com.vallavel.gaogao.databinding.MyForumItemBinding6;
import com.vallavel.gaogao.databinding.RtCommtItemBinding2;
import com.vallavel.gaogao.databinding.MyForumItemBinding10;
import com.vallavel.gaogao.databinding.MyForumItemBinding11;
import com.vallavel.gaogao.databinding.RtCommentItemBinding6;
import com.vallavel.gaogao.databinding.NewsCommtItemBinding3;
import com.vallavel.gaogao.databinding.MyForumItemBinding15;
import com.vallavel.gaogao.databinding.ForumItemBinding10;
import com.vallavel.gaogao.databinding.RtCommtItemBinding4;
import com.vallavel.gaogao.databinding.NewsItemBinding2;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding8;
import com.vallavel.gaogao.databinding.MyReplyItemBinding4;
import com.vallavel.gaogao.databinding.GoodsItemBinding3;
import com.vallavel.gaogao.databinding.NewsCommtBinding;
import com.vallavel.gaogao.databinding.MyPraiseBinding4;
import com.vallavel.gaogao.databinding.ReplyItemBinding10;
import com.vallavel.gaogao.databinding.RtListItemBinding3;

/**
 * Maps each layout id declared below to the binding class that wraps a view inflated from that
 * layout. The ids are private to this class, so only code inside it can pass a value that reaches
 * a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run contiguously from 401 to 450 in the same order as the cases in bindLayoutById.
   * Each value must be unique, because two equal constants would become duplicate case labels and
   * the class would not compile. Adding a layout takes both a new constant and a matching case.
   */
  private static final int LAYOUT_ITEMNEWSLEAR = 401;

  private static final int LAYOUT_ITEMNEWSPRAISE = 402;

  private static final int LAYOUT_ITEMNEWSPRESS = 403;

  private static final int LAYOUT_ITEMNEWSPROBLEM = 404;

  private static final int LAYOUT_ITEMNEWSPRODUCT = 405;

  private static final int LAYOUT_ITEMNEWSPUBLISH = 406;

  private static final int LAYOUT_ITEMNEWSREFLEX = 407;

  private static final int LAYOUT_ITEMNEWSREPLY = 408;

  private static final int LAYOUT_ITEMNEWSTUCK = 409;

  private static final int LAYOUT_ITEMNSLIST = 410;

  private static final int LAYOUT_ITEMONLINELIST = 411;

  private static final int LAYOUT_ITEMPRAANSWER = 412;

  private static final int LAYOUT_ITEMPRAPING = 413;

  private static final int LAYOUT_ITEMPRAPROBLEM = 414;

  private static final int LAYOUT_ITEMPRAISEIMG = 415;

  private static final int LAYOUT_ITEMPRAISEMEANS = 416;

  private static final int LAYOUT_ITEMPRAISEPIN = 417;

  private static final int LAYOUT_ITEMPRAISEPINIMG = 418;

  private static final int LAYOUT_ITEMPRAISEPINMEANS = 419;

  private static final int LAYOUT_ITEMPRAISEVIDEOS = 420;

  private static final int LAYOUT_ITEMPRESSPROBLEM = 421;

  private static final int LAYOUT_ITEMQANSWER = 422;

  private static final int LAYOUT_ITEMQFOLLOW = 423;

  private static final int LAYOUT_ITEMQMYANSWER = 424;

  private static final int LAYOUT_ITEMQPOSE = 425;

  private static final int LAYOUT_ITEMQSCAN = 426;

  private static final int LAYOUT_ITEMQUEST = 427;

  private static final int LAYOUT_ITEMREFLEXANSWER = 428;

  private static final int LAYOUT_ITEMREFLEXPROBLEM = 429;

  private static final int LAYOUT_ITEMREPLYANSWER = 430;

  private static final int LAYOUT_ITEMREPLYPROBLEM = 431;

  private static final int LAYOUT_ITEMREPORT = 432;

  private static final int LAYOUT_ITEMREPORTCHILD = 433;

  private static final int LAYOUT_ITEMRTALL = 434;

  private static final int LAYOUT_ITEMRTCATCH = 435;

  private static final int LAYOUT_ITEMRTCATCHMSG = 436;

  private static final int LAYOUT_ITEMRTCOLL = 437;

  private static final int LAYOUT_ITEMRTLEAR = 438;

  private static final int LAYOUT_ITEMRTLIKE = 439;

  private static final int LAYOUT_ITEMRTPRAISE = 440;

  private static final int LAYOUT_ITEMRTPUBLISH = 441;

  private static final int LAYOUT_ITEMRTRECOM = 442;

  private static final int LAYOUT_ITEMRTSUB = 443;

  private static final int LAYOUT_ITEMRTTUCK = 444;

  private static final int LAYOUT_ITEMRTVOTE = 445;

  private static final int LAYOUT_ITEMSPRAISE = 446;

  private static final int LAYOUT_ITEMSCHEDULE = 447;

  private static final int LAYOUT_ITEMSEARCHASK = 448;

  private static final int LAYOUT_ITEMSEARCHDATA = 449;

  private static final int LAYOUT_ITEMSEARCHDEMAND = 450;

  /**
   * Builds the binding for a view once its layout id is known. The view's tag must also name that
   * same layout, so a mismatched pair fails loudly instead of producing a binding. The method
   * returns null only when layoutId matches no case. A known id with a wrong tag never returns; it
   * throws.
   */
  private final ViewDataBinding bindLayoutById(DataBindingComponent component, View view,
          int layoutId, Object tag) {
    // Each case follows one rule. An exact string match on the tag constructs exactly one binding
    // class; any other tag throws IllegalArgumentException naming the expected layout.
    switch(layoutId) {
          case LAYOUT_ITEMNEWSLEAR: {
            // The literal sits on the left, so a null tag compares false instead of throwing
            // NullPointerException. It then reaches the throw below, and the message reads
            // "Received: null".
            if ("layout/item_news_lear_0".equals(tag)) {
              return new NewsCommtItemBinding3(component, view);
            }
            // A tag for a different layout, or for the same layout with another suffix, is
            // rejected here. The view is never passed to a binding constructor when its tag does
            // not match.
            throw new IllegalArgumentException("The tag for item_news_lear is invalid. Received: " + tag);
          }
          // The tag string is the layout name with a "layout/" prefix and a "_0" suffix. This
          // case, for example, accepts only "layout/item_news_praise_0", so a layout rename has to
          // change the constant, the tag literal and the message together.
          case LAYOUT_ITEMNEWSPRAISE: {
            if ("layout/item_news_praise_0".equals(tag)) {
              return new NewsItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_praise is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSPRESS: {
            if ("layout/item_news_press_0".equals(tag)) {
              return new NewsCommtBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_press is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSPROBLEM: {
            if ("layout/item_news_problem_0".equals(tag)) {
              return new NewsCommentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_problem is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSPRODUCT: {
            if ("layout/item_news_product_0".equals(tag)) {
              return new NewsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_product is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSPUBLISH: {
            if ("layout/item_news_publish_0".equals(tag)) {
              return new NewsCommentItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_publish is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSREFLEX: {
            if ("layout/item_news_reflex_0".equals(tag)) {
              return new NewsReplyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_reflex is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSREPLY: {
            if ("layout/item_news_reply_0".equals(tag)) {
              return new NewsReplayItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_reply is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMNEWSTUCK: {
            if ("layout/item_news_tuck_0".equals(tag)) {
              return new NewsCommentItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_tuck is invalid. Received: " + tag);
          }
          // Which binding class a layout gets is fixed only by this switch, and the two names
          // often share no stem. Here item_ns_list builds PressListItemBinding, so find the class
          // in this switch rather than deriving it from the layout name.
          case LAYOUT_ITEMNSLIST: {
            if ("layout/item_ns_list_0".equals(tag)) {
              return new PressListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ns_list is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMONLINELIST: {
            if ("layout/item_online_list_0".equals(tag)) {
              return new ApplyOrderItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for item_online_list is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAANSWER: {
            if ("layout/item_pra_answer_0".equals(tag)) {
              return new MyForumBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pra_answer is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAPING: {
            if ("layout/item_pra_ping_0".equals(tag)) {
              return new MyForumItemBinding10(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pra_ping is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAPROBLEM: {
            if ("layout/item_pra_problem_0".equals(tag)) {
              return new MyForumItemBinding15(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pra_problem is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAISEIMG: {
            if ("layout/item_praise_img_0".equals(tag)) {
              return new MyPraiseItemBinding8(component, view);
            }
            throw new IllegalArgumentException("The tag for item_praise_img is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAISEMEANS: {
            if ("layout/item_praise_means_0".equals(tag)) {
              return new MyPraiseBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_praise_means is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAISEPIN: {
            if ("layout/item_praise_pin_0".equals(tag)) {
              return new CommentItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_praise_pin is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAISEPINIMG: {
            if ("layout/item_praise_pin_img_0".equals(tag)) {
              return new MyCommentItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_praise_pin_img is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAISEPINMEANS: {
            if ("layout/item_praise_pin_means_0".equals(tag)) {
              return new MyCommentItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_praise_pin_means is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPRAISEVIDEOS: {
            if ("layout/item_praise_videos_0".equals(tag)) {
              return new MyPraiseItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_praise_videos is invalid. Received: " + tag);
          }
          // The binding for item_press_problem is MyForumItemBinding. Several other cases build
          // other MyForumItemBinding classes with numeric suffixes, so an edit has to keep each
          // case paired with its own class.
          case LAYOUT_ITEMPRESSPROBLEM: {
            if ("layout/item_press_problem_0".equals(tag)) {
              return new MyForumItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_press_problem is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMQANSWER: {
            if ("layout/item_q_answer_0".equals(tag)) {
              return new ForumItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_q_answer is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMQFOLLOW: {
            if ("layout/item_q_follow_0".equals(tag)) {
              return new ForumItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_q_follow is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMQMYANSWER: {
            if ("layout/item_q_my_answer_0".equals(tag)) {
              return new ForumPostItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_q_my_answer is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMQPOSE: {
            if ("layout/item_q_pose_0".equals(tag)) {
              return new MyForumItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_q_pose is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMQSCAN: {
            if ("layout/item_q_scan_0".equals(tag)) {
              return new MyForumItemBinding11(component, view);
            }
            throw new IllegalArgumentException("The tag for item_q_scan is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMQUEST: {
            if ("layout/item_quest_0".equals(tag)) {
              return new ForumItemBinding10(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quest is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREFLEXANSWER: {
            if ("layout/item_reflex_answer_0".equals(tag)) {
              return new MyReplyItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reflex_answer is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREFLEXPROBLEM: {
            if ("layout/item_reflex_problem_0".equals(tag)) {
              return new ReplyItemBinding10(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reflex_problem is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREPLYANSWER: {
            if ("layout/item_reply_answer_0".equals(tag)) {
              return new ItemMyReplyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_answer is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREPLYPROBLEM: {
            if ("layout/item_reply_problem_0".equals(tag)) {
              return new MyReplyItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_problem is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREPORT: {
            if ("layout/item_report_0".equals(tag)) {
              return new ReportDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREPORTCHILD: {
            if ("layout/item_report_child_0".equals(tag)) {
              return new ReportCaseItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_report_child is invalid. Received: " + tag);
          }
          // item_rt_all builds RecruitTypeBinding2, which shares no stem with the layout name.
          // Change this class only together with the layout it wraps.
          case LAYOUT_ITEMRTALL: {
            if ("layout/item_rt_all_0".equals(tag)) {
              return new RecruitTypeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_all is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTCATCH: {
            if ("layout/item_rt_catch_0".equals(tag)) {
              return new CommentItemBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_catch is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTCATCHMSG: {
            if ("layout/item_rt_catch_msg_0".equals(tag)) {
              return new CommentItemBinding8(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_catch_msg is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTCOLL: {
            if ("layout/item_rt_coll_0".equals(tag)) {
              return new RtListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_coll is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTLEAR: {
            if ("layout/item_rt_lear_0".equals(tag)) {
              return new RtCommtItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_lear is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTLIKE: {
            if ("layout/item_rt_like_0".equals(tag)) {
              return new RtCommentItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_like is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTPRAISE: {
            if ("layout/item_rt_praise_0".equals(tag)) {
              return new RtCommtItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_praise is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTPUBLISH: {
            if ("layout/item_rt_publish_0".equals(tag)) {
              return new GoodsItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_publish is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTRECOM: {
            if ("layout/item_rt_recom_0".equals(tag)) {
              return new RtListItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_recom is invalid. Received: " + tag);
          }
          // item_rt_sub builds ItemRecruitChildBinding. This is one of the few cases where the
          // binding name starts with "Item", so it cannot be found by searching for the layout
          // name either.
          case LAYOUT_ITEMRTSUB: {
            if ("layout/item_rt_sub_0".equals(tag)) {
              return new ItemRecruitChildBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_sub is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTTUCK: {
            if ("layout/item_rt_tuck_0".equals(tag)) {
              return new RtCommentItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_tuck is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRTVOTE: {
            if ("layout/item_rt_vote_0".equals(tag)) {
              return new CommentItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rt_vote is invalid. Received: " + tag);
          }
          // item_s_praise builds SupplierCommtItemBinding. The short "s" in the id is matched
          // exactly by the tag, and no longer form of the name is accepted.
          case LAYOUT_ITEMSPRAISE: {
            if ("layout/item_s_praise_0".equals(tag)) {
              return new SupplierCommtItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_s_praise is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSCHEDULE: {
            if ("layout/item_schedule_0".equals(tag)) {
              return new MoveScheduleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSEARCHASK: {
            if ("layout/item_search_ask_0".equals(tag)) {
              return new SearchItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_ask is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSEARCHDATA: {
            if ("layout/item_search_data_0".equals(tag)) {
              return new SearchItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_data is invalid. Received: " + tag);
          }
          // This is the last id, 450. A new layout appended after it would take 451 and needs its
          // case added after this one to keep the ids and cases in step.
          case LAYOUT_ITEMSEARCHDEMAND: {
            if ("layout/item_search_demand_0".equals(tag)) {
              return new ElSearchItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_demand is invalid. Received: " + tag);
          }
    }
    // Reached only for an id outside 401 to 450, because every id in that range has a case that
    // either returns or throws. Callers therefore have to handle null as "no binding for this id",
    // separately from the exception thrown for a bad tag.
    return null;
  }

}
