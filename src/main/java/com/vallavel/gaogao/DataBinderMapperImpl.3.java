package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.WidgetHeadVideoBinding;
import com.vallavel.gaogao.databinding.ActivityNewsTuckBinding;
import com.vallavel.gaogao.databinding.ActivityQCommentMyBinding;
import com.vallavel.gaogao.databinding.ActivityReportBinding;
import com.vallavel.gaogao.databinding.FilterPanelBinding;
import com.vallavel.gaogao.databinding.PolicyBinding;
import com.vallavel.gaogao.databinding.MoveDetailBinding;
import com.vallavel.gaogao.databinding.ActivityQFollowBinding;
import com.vallavel.gaogao.databinding.ActivityReportSuccessBinding;
import com.vallavel.gaogao.databinding.ActivitySearchAskBinding;
import com.vallavel.gaogao.databinding.WidgetSearchBinding;
import com.vallavel.gaogao.databinding.MoveDetailBinding2;
import com.vallavel.gaogao.databinding.ActivityQMyAnswerBinding;
import com.vallavel.gaogao.databinding.ActivityResumeDetailsBinding;
import com.vallavel.gaogao.databinding.ActivitySearchDataBinding;
import com.vallavel.gaogao.databinding.OrderDetailBinding2;
import com.vallavel.gaogao.databinding.ActivityQPoseBinding;
import com.vallavel.gaogao.databinding.ActivityRtCatchBinding;
import com.vallavel.gaogao.databinding.FilterPanelBinding2;
import com.vallavel.gaogao.databinding.MoveApplyDetailBinding;
import com.vallavel.gaogao.databinding.MineFansBinding;
import com.vallavel.gaogao.databinding.ActivityRtCollBinding2;
import com.vallavel.gaogao.databinding.SearchBinding2;
import com.vallavel.gaogao.databinding.ActivityPaySuccessBinding2;
import com.vallavel.gaogao.databinding.MessageTabBinding;
import com.vallavel.gaogao.databinding.ApplyListBinding;
import com.vallavel.gaogao.databinding.SearchBinding3;
import com.vallavel.gaogao.databinding.ForumItemBinding5;
import com.vallavel.gaogao.databinding.OrderNowBinding;
import com.vallavel.gaogao.databinding.ActivityQReplyMyBinding2;
import com.vallavel.gaogao.databinding.ActivityRtLearhistorBinding2;
import com.vallavel.gaogao.databinding.ActivitySearchMoveBinding2;
import com.vallavel.gaogao.databinding.ForumItemBinding7;
import com.vallavel.gaogao.databinding.ActivityPubAnswerBinding;
import com.vallavel.gaogao.databinding.ActivityQScanBinding;
import com.vallavel.gaogao.databinding.ActivityRtLikeBinding;
import com.vallavel.gaogao.databinding.PartItemBinding2;
import com.vallavel.gaogao.databinding.RichEditorPanelBindingImpl;
import com.vallavel.gaogao.databinding.JobDetailBindingImpl;
import com.vallavel.gaogao.databinding.HomeTopBinding;
import com.vallavel.gaogao.databinding.GoodSpecsItemBinding;
import com.vallavel.gaogao.databinding.ActivityNewsPressBinding;
import com.vallavel.gaogao.databinding.ActivityPublishArticBinding;
import com.vallavel.gaogao.databinding.ActivityRecruitHomeBinding;
import com.vallavel.gaogao.databinding.ActivityRtPublishBinding;
import com.vallavel.gaogao.databinding.WidgetBottomBarBinding;
import com.vallavel.gaogao.databinding.SearchBindingImpl;
import com.vallavel.gaogao.databinding.FileOpenBindingImpl;
import com.vallavel.gaogao.databinding.ActivityRefundBinding;
import com.vallavel.gaogao.databinding.ActivityRtTuckBinding;
import com.vallavel.gaogao.databinding.RoundButtonImageBinding2;
import com.vallavel.gaogao.databinding.RecordListBinding2;
import com.vallavel.gaogao.databinding.VideoEditBinding;
import com.vallavel.gaogao.databinding.OrderRefundDetailBinding;
import com.vallavel.gaogao.databinding.RefreshListBinding6;
import com.vallavel.gaogao.databinding.WidgetHeadGoodBinding;
import com.vallavel.gaogao.databinding.ManageListBindingImpl;
import com.vallavel.gaogao.databinding.ReadListBindingImpl;
import com.vallavel.gaogao.databinding.ActivityRegisterBinding2;
import com.vallavel.gaogao.databinding.ActivityScannerBinding2;

/**
 * <p>A concrete implementation of {@link DataBinderMapper}</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for item, popup and widget layouts, checking the view's layout tag first.
  private final ViewDataBinding createItemAndWidgetBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 501 to 510 are handled here. Any other id skips every case and reaches the null
    // return, including ids 101 to 150, which belong to createActivityBinding.
    switch(layoutId) {
                // Every case ends in either a return or a throw, so no case falls through into the
                // next one even though there is no break.
                case  501: {
          // The literal sits on the left of equals, so a null tag gives false instead of a
          // NullPointerException. A view with no tag therefore reaches the throw and reports
          // "Received: null".
          if ("layout/item_zan_ping_0".equals(tag)) {
            return new ForumItemBinding5(component, view);
          }
          // A known id whose view carries a different tag is an error, not a null result. Only an
          // unknown id yields null. The received tag goes into the message so the layout that
          // actually inflated the view can be found.
          throw new IllegalArgumentException("The tag for item_zan_ping is invalid. Received: " + tag);
        }
        case  502: {
          if ("layout/item_zan_problem_0".equals(tag)) {
            return new ForumItemBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zan_problem is invalid. Received: " + tag);
        }
        case  503: {
          if ("layout/popu_item_look_0".equals(tag)) {
            return new PartItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_item_look is invalid. Received: " + tag);
        }
        case  504: {
          if ("layout/popu_list_spec_0".equals(tag)) {
            return new GoodSpecsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_list_spec is invalid. Received: " + tag);
        }
        case  505: {
          // The tag must match exactly and is case-sensitive. With id 505, the tag
          // "layout/widget_bottom_bar_0" gives a WidgetBottomBarBinding, while
          // "layout/widget_bottom_bar" or "layout/widget_bottom_bar_1" goes to the throw below.
          if ("layout/widget_bottom_bar_0".equals(tag)) {
            // This constructor takes an array of root views, so the single view is wrapped in a
            // one-element array. Ids 506 and 509 do the same, and every other case in both methods
            // passes the view itself. Passing the bare view to these three would not compile
            // against the array form.
            return new WidgetBottomBarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_bottom_bar is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/widget_guide_0".equals(tag)) {
            return new RoundButtonImageBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_guide is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/widget_head_good_0".equals(tag)) {
            return new WidgetHeadGoodBinding(component, view);
          }
          // The layout name appears twice in each case, once in the tag literal and once in the
          // message. Renaming a layout means changing both, or the message will name a layout the
          // check no longer tests.
          throw new IllegalArgumentException("The tag for widget_head_good is invalid. Received: " + tag);
        }
        case  508: {
          if ("layout/widget_head_video_0".equals(tag)) {
            return new WidgetHeadVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_head_video is invalid. Received: " + tag);
        }
        case  509: {
          if ("layout/widget_policy_0".equals(tag)) {
            return new PolicyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_policy is invalid. Received: " + tag);
        }
        case  510: {
          if ("layout/widget_search_0".equals(tag)) {
            return new WidgetSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_search is invalid. Received: " + tag);
        }
    }
    // Null here means "no binding for this id in this group". It is never thrown, so whatever
    // calls this method has to tell a null result apart from a real binding before using it.
    return null;
  }

  // Creates the binding for activity layouts, checking the view's layout tag first.
  private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids 101 to 150 form one unbroken run, with one case per layout. Nothing else checks that an
    // id, its tag string and its binding class belong together, so a new layout needs all three
    // set consistently in a single case.
    switch(layoutId) {
                // The id picks the case and the tag only confirms it. If an id is paired with the
                // wrong tag string, every view of that layout is rejected with an
                // IllegalArgumentException instead of being bound.
                case  101: {
          if ("layout/activity_news_press_0".equals(tag)) {
            return new ActivityNewsPressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_press is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_news_publish_0".equals(tag)) {
            // Binding class names here do not follow the layout names: activity_news_publish gets
            // SearchBindingImpl, and activity_pay gets MoveApplyDetailBinding. Read the pairing
            // from this switch rather than guessing it from a class name.
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_publish is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_news_reflex_0".equals(tag)) {
            return new RecordListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_reflex is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/activity_news_reply_0".equals(tag)) {
            return new ManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_reply is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_news_tuck_0".equals(tag)) {
            return new ActivityNewsTuckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_tuck is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_now_sign_0".equals(tag)) {
            // The class name suggests a different screen from the tag. The tag is what this check
            // compares, so activity_now_sign is the layout bound here.
            return new MoveDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_now_sign is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/activity_online_details_0".equals(tag)) {
            return new MoveDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_details is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new MoveApplyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new OrderNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_pub_answer_0".equals(tag)) {
            return new ActivityPubAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pub_answer is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/activity_pub_issues_0".equals(tag)) {
            // As with the other mismatched names, activity_pub_issues is the layout accepted here,
            // whatever RichEditorPanelBindingImpl's name suggests.
            return new RichEditorPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pub_issues is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/activity_publish_artic_0".equals(tag)) {
            return new ActivityPublishArticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_artic is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_publish_data_0".equals(tag)) {
            return new FileOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_data is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/activity_publish_video_0".equals(tag)) {
            return new VideoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/activity_q_answer_0".equals(tag)) {
            return new ReadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_answer is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_q_comment_my_0".equals(tag)) {
            return new ActivityQCommentMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_comment_my is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_q_follow_0".equals(tag)) {
            return new ActivityQFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_follow is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/activity_q_my_answer_0".equals(tag)) {
            return new ActivityQMyAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_my_answer is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_q_pose_0".equals(tag)) {
            return new ActivityQPoseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_pose is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_q_praise_0".equals(tag)) {
            return new MineFansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_praise is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/activity_q_regard_0".equals(tag)) {
            return new MessageTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_regard is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_q_reply_my_0".equals(tag)) {
            return new ActivityQReplyMyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_reply_my is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_q_scan_0".equals(tag)) {
            return new ActivityQScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_scan is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_recruit_details_0".equals(tag)) {
            return new JobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit_details is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_recruit_home_0".equals(tag)) {
            return new ActivityRecruitHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit_home is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new OrderRefundDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_report_success_0".equals(tag)) {
            return new ActivityReportSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_success is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_resume_details_0".equals(tag)) {
            return new ActivityResumeDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_details is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_rt_catch_0".equals(tag)) {
            return new ActivityRtCatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_catch is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/activity_rt_coll_0".equals(tag)) {
            return new ActivityRtCollBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_coll is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/activity_rt_job_0".equals(tag)) {
            return new ApplyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_job is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/activity_rt_learhistor_0".equals(tag)) {
            return new ActivityRtLearhistorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_learhistor is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/activity_rt_like_0".equals(tag)) {
            return new ActivityRtLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_like is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/activity_rt_praise_0".equals(tag)) {
            // activity_rt_praise is bound by HomeTopBinding and activity_q_praise by
            // MineFansBinding. Two layouts with similar names get unrelated classes, so check the
            // tag when changing either one.
            return new HomeTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_praise is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/activity_rt_publish_0".equals(tag)) {
            return new ActivityRtPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_publish is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/activity_rt_tuck_0".equals(tag)) {
            return new ActivityRtTuckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_tuck is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/activity_rt_vote_0".equals(tag)) {
            return new RefreshListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_vote is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/activity_search_all_0".equals(tag)) {
            // activity_search_all and activity_search_demand use FilterPanelBinding and
            // FilterPanelBinding2, which are separate classes despite the shared stem. Swapping
            // them would hand a layout a binding generated for the other one.
            return new FilterPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/activity_search_ask_0".equals(tag)) {
            return new ActivitySearchAskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_ask is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/activity_search_data_0".equals(tag)) {
            return new ActivitySearchDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_data is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/activity_search_demand_0".equals(tag)) {
            return new FilterPanelBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_demand is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/activity_search_good_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_good is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/activity_search_img_0".equals(tag)) {
            return new SearchBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_img is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/activity_search_move_0".equals(tag)) {
            return new ActivitySearchMoveBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_move is invalid. Received: " + tag);
        }
    }
    // As in the item and widget method, an id outside 101 to 150 falls past every case and returns
    // null without checking the tag at all. Even a null or malformed tag produces null here when
    // the id is unknown.
    return null;
  }

}
