package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.MainActivityBinding;
import com.vallavel.gaogao.databinding.MineMeansBinding2;
import com.vallavel.gaogao.databinding.MovePublishBinding2;
import com.vallavel.gaogao.databinding.MyReflexBinding2;
import com.vallavel.gaogao.databinding.ProfileCompactBinding;
import com.vallavel.gaogao.databinding.MineMoveBinding2;
import com.vallavel.gaogao.databinding.MoveSignBinding2;
import com.vallavel.gaogao.databinding.MyTuckBinding2;
import com.vallavel.gaogao.databinding.SearchBinding;
import com.vallavel.gaogao.databinding.MarkCountBinding;
import com.vallavel.gaogao.databinding.RefreshListBinding;
import com.vallavel.gaogao.databinding.UpdateDialogBinding;
import com.vallavel.gaogao.databinding.MineRecruitBinding;
import com.vallavel.gaogao.databinding.MeansLikeBinding2;
import com.vallavel.gaogao.databinding.MyCatchBinding;
import com.vallavel.gaogao.databinding.GroupManageBinding;
import com.vallavel.gaogao.databinding.TabsPageBinding;
import com.vallavel.gaogao.databinding.MineSpBinding;
import com.vallavel.gaogao.databinding.MyImgCatchBinding;
import com.vallavel.gaogao.databinding.ActivityPressDetailBinding;
import com.vallavel.gaogao.databinding.MeansPressBinding;
import com.vallavel.gaogao.databinding.MineVideoBinding;
import com.vallavel.gaogao.databinding.MyImgLearhistorBinding;
import com.vallavel.gaogao.databinding.NewsHomeBinding;
import com.vallavel.gaogao.databinding.MeansReplyBinding;
import com.vallavel.gaogao.databinding.MoveAllBinding;
import com.vallavel.gaogao.databinding.MyInfoBinding;
import com.vallavel.gaogao.databinding.NewsLearhistorBinding;
import com.vallavel.gaogao.databinding.MemberPanelBinding;
import com.vallavel.gaogao.databinding.MoveDetailBinding3;
import com.vallavel.gaogao.databinding.MyLearhistorBinding;
import com.vallavel.gaogao.databinding.NewsLikeBinding2;
import com.vallavel.gaogao.databinding.ListRefreshBinding;
import com.vallavel.gaogao.databinding.MoveHomeBinding;
import com.vallavel.gaogao.databinding.MyMeansCatchBinding;
import com.vallavel.gaogao.databinding.NewsListBinding;
import com.vallavel.gaogao.databinding.MarkCountBinding2;
import com.vallavel.gaogao.databinding.MainTabBinding;
import com.vallavel.gaogao.databinding.MyMeansLearhistorBinding;
import com.vallavel.gaogao.databinding.MineDemandBinding2;
import com.vallavel.gaogao.databinding.MoveLearhistorBinding;
import com.vallavel.gaogao.databinding.CourseBindingImpl;
import com.vallavel.gaogao.databinding.ActivityLookPdfBinding;
import com.vallavel.gaogao.databinding.ActivityMoveMsgBinding;
import com.vallavel.gaogao.databinding.ActivityMyMeansTuckBinding;
import com.vallavel.gaogao.databinding.OrderCenterBinding;
import com.vallavel.gaogao.databinding.LookPptBinding;
import com.vallavel.gaogao.databinding.MineImgTextBinding;
import com.vallavel.gaogao.databinding.MoveOrderBinding;
import com.vallavel.gaogao.databinding.MyPublishBinding;

/**
 * Maps a layout id and the tag on that layout's root view to the binding object for that layout.
 * Each layout id is paired with exactly one binding class. The pairing comes only from the case
 * bodies below, not from the class names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding on every call; nothing is cached or reused between calls. If the id is
   * not one of the cases, it returns null. If the id matches a case but the tag does not, it
   * throws IllegalArgumentException. So callers must treat null as "not handled here" and an
   * exception as "handled here, but the view does not belong to that layout".
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels must equal the integer ids of the layouts whose names appear in the tag
    // strings and messages. If those ids change, the labels must change with them, or a view will
    // be checked against the wrong layout's tag. Only 51 through 100 are handled; every other
    // value, including 0 and negative ids, reaches the null return.
    switch(layoutId) {
                    case 51: {
                        // The literal is the receiver of equals, so a null tag does not throw
                        // NullPointerException. It simply fails the match and reaches the throw
                        // below. The comparison is exact and case-sensitive, so the "layout/"
                        // prefix and the "_0" suffix must both be present. A tag such as
                        // "layout/activity_look_pdf_1" or "activity_look_pdf_0" is rejected.
                        if ("layout/activity_look_pdf_0".equals(tag)) {
                            return new ActivityLookPdfBinding(component, view);
                        }
                        // The message repeats the layout name and the tag that was received. When
                        // a view inflated from a different layout is passed with this id, the
                        // mismatch shows in the stack trace. Throwing here, rather than returning
                        // null, keeps a wrong view from being wrapped by a binding that expects
                        // different children.
                        throw new IllegalArgumentException("The tag for activity_look_pdf is invalid. Received: " + tag);
                    }
                    case 52: {
                        if ("layout/activity_look_ppt_0".equals(tag)) {
                            // The binding class name does not follow the layout name in this case,
                            // or in several others. Match layouts to classes by this switch, not
                            // by how the names read.
                            return new LookPptBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_look_ppt is invalid. Received: " + tag);
                    }
                    case 53: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case 54: {
                        if ("layout/activity_mean_buy_img_0".equals(tag)) {
                            // activity_mean_buy_img is bound with ProfileCompactBinding. Renaming
                            // either side means updating both the tag string and the constructor
                            // call here.
                            return new ProfileCompactBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mean_buy_img is invalid. Received: " + tag);
                    }
                    case 55: {
                        if ("layout/activity_means_comment_0".equals(tag)) {
                            // activity_means_comment is bound with SearchBinding. The tag string
                            // decides the match, not the class name.
                            return new SearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_means_comment is invalid. Received: " + tag);
                    }
                    case 56: {
                        if ("layout/activity_means_like_0".equals(tag)) {
                            return new MeansLikeBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_means_like is invalid. Received: " + tag);
                    }
                    case 57: {
                        if ("layout/activity_means_praise_0".equals(tag)) {
                            // activity_means_praise is bound with TabsPageBinding. Keep the tag,
                            // the message and the constructor in step when editing this case.
                            return new TabsPageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_means_praise is invalid. Received: " + tag);
                    }
                    case 58: {
                        if ("layout/activity_means_press_0".equals(tag)) {
                            return new MeansPressBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_means_press is invalid. Received: " + tag);
                    }
                    case 59: {
                        if ("layout/activity_means_reply_0".equals(tag)) {
                            return new MeansReplyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_means_reply is invalid. Received: " + tag);
                    }
                    case 60: {
                        if ("layout/activity_member_0".equals(tag)) {
                            return new MemberPanelBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
                    }
                    case 61: {
                        if ("layout/activity_member_recharge_0".equals(tag)) {
                            return new ListRefreshBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_member_recharge is invalid. Received: " + tag);
                    }
                    case 62: {
                        if ("layout/activity_mine_ask_0".equals(tag)) {
                            return new MarkCountBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_ask is invalid. Received: " + tag);
                    }
                    case 63: {
                        if ("layout/activity_mine_demand_0".equals(tag)) {
                            return new MineDemandBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_demand is invalid. Received: " + tag);
                    }
                    case 64: {
                        if ("layout/activity_mine_good_0".equals(tag)) {
                            // activity_mine_good is bound with OrderCenterBinding. As in every
                            // case, a matching tag always yields a new instance.
                            return new OrderCenterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_good is invalid. Received: " + tag);
                    }
                    case 65: {
                        if ("layout/activity_mine_img_text_0".equals(tag)) {
                            return new MineImgTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_img_text is invalid. Received: " + tag);
                    }
                    case 66: {
                        if ("layout/activity_mine_means_0".equals(tag)) {
                            return new MineMeansBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_means is invalid. Received: " + tag);
                    }
                    case 67: {
                        if ("layout/activity_mine_move_0".equals(tag)) {
                            return new MineMoveBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_move is invalid. Received: " + tag);
                    }
                    case 68: {
                        if ("layout/activity_mine_news_0".equals(tag)) {
                            return new MarkCountBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_news is invalid. Received: " + tag);
                    }
                    case 69: {
                        if ("layout/activity_mine_recruit_0".equals(tag)) {
                            return new MineRecruitBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_recruit is invalid. Received: " + tag);
                    }
                    case 70: {
                        if ("layout/activity_mine_sp_0".equals(tag)) {
                            return new MineSpBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_sp is invalid. Received: " + tag);
                    }
                    case 71: {
                        if ("layout/activity_mine_video_0".equals(tag)) {
                            return new MineVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mine_video is invalid. Received: " + tag);
                    }
                    case 72: {
                        if ("layout/activity_move_all_0".equals(tag)) {
                            return new MoveAllBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_all is invalid. Received: " + tag);
                    }
                    case 73: {
                        if ("layout/activity_move_details_0".equals(tag)) {
                            // The tag says "details" (plural) while the binding class name says
                            // Detail. The tag string must keep the exact spelling used by the
                            // layout.
                            return new MoveDetailBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_details is invalid. Received: " + tag);
                    }
                    case 74: {
                        if ("layout/activity_move_home_0".equals(tag)) {
                            return new MoveHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_home is invalid. Received: " + tag);
                    }
                    case 75: {
                        if ("layout/activity_move_indent_0".equals(tag)) {
                            // activity_move_indent is bound with MainTabBinding. The pairing
                            // exists only here.
                            return new MainTabBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_indent is invalid. Received: " + tag);
                    }
                    case 76: {
                        if ("layout/activity_move_learhistor_0".equals(tag)) {
                            return new MoveLearhistorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_learhistor is invalid. Received: " + tag);
                    }
                    case 77: {
                        if ("layout/activity_move_msg_0".equals(tag)) {
                            return new ActivityMoveMsgBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_msg is invalid. Received: " + tag);
                    }
                    case 78: {
                        if ("layout/activity_move_order_0".equals(tag)) {
                            return new MoveOrderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_order is invalid. Received: " + tag);
                    }
                    case 79: {
                        if ("layout/activity_move_publish_0".equals(tag)) {
                            return new MovePublishBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_publish is invalid. Received: " + tag);
                    }
                    case 80: {
                        if ("layout/activity_move_sign_0".equals(tag)) {
                            return new MoveSignBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_move_sign is invalid. Received: " + tag);
                    }
                    case 81: {
                        if ("layout/activity_msg_0".equals(tag)) {
                            // activity_msg is bound with RefreshListBinding. This is separate from
                            // case 61, which binds activity_member_recharge with
                            // ListRefreshBinding. Do not swap the two.
                            return new RefreshListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
                    }
                    case 82: {
                        if ("layout/activity_my_catch_0".equals(tag)) {
                            return new MyCatchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_catch is invalid. Received: " + tag);
                    }
                    case 83: {
                        if ("layout/activity_my_img_catch_0".equals(tag)) {
                            return new MyImgCatchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_img_catch is invalid. Received: " + tag);
                    }
                    case 84: {
                        if ("layout/activity_my_img_learhistor_0".equals(tag)) {
                            return new MyImgLearhistorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_img_learhistor is invalid. Received: " + tag);
                    }
                    case 85: {
                        if ("layout/activity_my_info_0".equals(tag)) {
                            return new MyInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
                    }
                    case 86: {
                        if ("layout/activity_my_learhistor_0".equals(tag)) {
                            return new MyLearhistorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_learhistor is invalid. Received: " + tag);
                    }
                    case 87: {
                        if ("layout/activity_my_means_catch_0".equals(tag)) {
                            return new MyMeansCatchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_means_catch is invalid. Received: " + tag);
                    }
                    case 88: {
                        if ("layout/activity_my_means_learhistor_0".equals(tag)) {
                            return new MyMeansLearhistorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_means_learhistor is invalid. Received: " + tag);
                    }
                    case 89: {
                        if ("layout/activity_my_means_reflex_0".equals(tag)) {
                            // activity_my_means_reflex is the only case bound with a class whose
                            // name ends in Impl. The constructor is still called with the same
                            // (component, view) pair as every other case.
                            return new CourseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_means_reflex is invalid. Received: " + tag);
                    }
                    case 90: {
                        if ("layout/activity_my_means_tuck_0".equals(tag)) {
                            return new ActivityMyMeansTuckBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_means_tuck is invalid. Received: " + tag);
                    }
                    case 91: {
                        if ("layout/activity_my_publish_0".equals(tag)) {
                            return new MyPublishBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_publish is invalid. Received: " + tag);
                    }
                    case 92: {
                        if ("layout/activity_my_reflex_0".equals(tag)) {
                            return new MyReflexBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_reflex is invalid. Received: " + tag);
                    }
                    case 93: {
                        if ("layout/activity_my_tuck_0".equals(tag)) {
                            return new MyTuckBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_tuck is invalid. Received: " + tag);
                    }
                    case 94: {
                        if ("layout/activity_my_update_0".equals(tag)) {
                            // activity_my_update is bound with UpdateDialogBinding. A mismatched
                            // tag throws here like every other case; it never falls back to null.
                            return new UpdateDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_update is invalid. Received: " + tag);
                    }
                    case 95: {
                        if ("layout/activity_news_comt_0".equals(tag)) {
                            // activity_news_comt is bound with GroupManageBinding. The spelling
                            // "comt" must match the tag exactly.
                            return new GroupManageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_news_comt is invalid. Received: " + tag);
                    }
                    case 96: {
                        if ("layout/activity_news_details_0".equals(tag)) {
                            // activity_news_details is bound with ActivityPressDetailBinding. This
                            // is not the same class as MoveDetailBinding3 in case 73.
                            return new ActivityPressDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
                    }
                    case 97: {
                        if ("layout/activity_news_home_0".equals(tag)) {
                            return new NewsHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_news_home is invalid. Received: " + tag);
                    }
                    case 98: {
                        if ("layout/activity_news_learhistor_0".equals(tag)) {
                            return new NewsLearhistorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_news_learhistor is invalid. Received: " + tag);
                    }
                    case 99: {
                        if ("layout/activity_news_like_0".equals(tag)) {
                            return new NewsLikeBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_news_like is invalid. Received: " + tag);
                    }
                    case 100: {
                        if ("layout/activity_news_list_0".equals(tag)) {
                            return new NewsListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
                    }
    }
    // Reached only when layoutId matched no case. A known id never gets here: each case either
    // returns or throws. The caller must check for null before using the result.
    return null;
  }
}
