package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.FragmentFourmCommentBinding;
import com.vallavel.gaogao.databinding.FragmentFreeListBinding;
import com.vallavel.gaogao.databinding.FragmentGdAllBinding;
import com.vallavel.gaogao.databinding.FragmentGdRecomBinding;
import com.vallavel.gaogao.databinding.FragmentGoodAllBinding;
import com.vallavel.gaogao.databinding.FragmentGoodHeadBinding;
import com.vallavel.gaogao.databinding.FragmentHomeBinding;
import com.vallavel.gaogao.databinding.FragmentHotBinding;
import com.vallavel.gaogao.databinding.FragmentHotListBinding;
import com.vallavel.gaogao.databinding.FragmentImgCatchBinding;
import com.vallavel.gaogao.databinding.FragmentImgCatchMsgBinding;
import com.vallavel.gaogao.databinding.FragmentImgTextAllBinding;
import com.vallavel.gaogao.databinding.FragmentImgtextRecomBinding;
import com.vallavel.gaogao.databinding.FragmentLikeMeansPraiseBinding;
import com.vallavel.gaogao.databinding.FragmentLikePraiseBinding;
import com.vallavel.gaogao.databinding.FragmentLikePraiseImgBinding;
import com.vallavel.gaogao.databinding.FragmentLikemeImgBinding;
import com.vallavel.gaogao.databinding.FragmentLikemeMeansBinding;
import com.vallavel.gaogao.databinding.FragmentLikemeVideoBinding;
import com.vallavel.gaogao.databinding.FragmentLookAnswerBinding;
import com.vallavel.gaogao.databinding.FragmentLookCompanyBinding;
import com.vallavel.gaogao.databinding.FragmentMeansCatchBinding;
import com.vallavel.gaogao.databinding.FragmentMineBinding;
import com.vallavel.gaogao.databinding.FragmentMoveAllToBinding;
import com.vallavel.gaogao.databinding.FragmentMoveListBinding;
import com.vallavel.gaogao.databinding.FragmentMoveRecomBinding;
import com.vallavel.gaogao.databinding.FragmentMyImgTextBinding;
import com.vallavel.gaogao.databinding.FragmentMyMeansBinding;
import com.vallavel.gaogao.databinding.FragmentMySignBinding;
import com.vallavel.gaogao.databinding.FragmentMyVideosBinding;
import com.vallavel.gaogao.databinding.FragmentNeedCommentBinding;
import com.vallavel.gaogao.databinding.FragmentNewsCommentBinding;
import com.vallavel.gaogao.databinding.FragmentNewsDiscussBinding;
import com.vallavel.gaogao.databinding.FragmentNewsPraiseBinding;
import com.vallavel.gaogao.databinding.FragmentNewsProblemBinding;
import com.vallavel.gaogao.databinding.FragmentNewsProductBinding;
import com.vallavel.gaogao.databinding.FragmentNsListBinding;
import com.vallavel.gaogao.databinding.FragmentOnlineListBinding;
import com.vallavel.gaogao.databinding.FragmentOnlineOrderBinding;
import com.vallavel.gaogao.databinding.FragmentPraAnswerBinding;
import com.vallavel.gaogao.databinding.FragmentPraPingBinding;
import com.vallavel.gaogao.databinding.FragmentPraProblemBinding;
import com.vallavel.gaogao.databinding.FragmentPraiseImgBinding;
import com.vallavel.gaogao.databinding.FragmentPraiseMeansBinding;
import com.vallavel.gaogao.databinding.FragmentPraisePinBinding;
import com.vallavel.gaogao.databinding.FragmentPraisePinImgBinding;
import com.vallavel.gaogao.databinding.FragmentPraisePinMeansBinding;
import com.vallavel.gaogao.databinding.FragmentPraiseVideosBinding;
import com.vallavel.gaogao.databinding.FragmentPressProblemBinding;
import com.vallavel.gaogao.databinding.FragmentQuestBinding;

/**
 * Maps a numeric layout id, plus the tag found on an inflated root view, to the matching generated
 * binding class. This part covers the fragment layouts with ids from 201 to 250. Each id is paired
 * with exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // An id outside 201 to 250 skips the switch entirely and reaches the null return below.
    switch (layoutId) {
        // The id, the tag literal and the binding class in each case must be changed together.
        // Changing only the tag literal makes every inflation of that layout throw. Changing only
        // the class returns a binding for a different layout.
        case 201:
            // The tag is compared as "literal".equals(tag), so a view with no tag gives false
            // instead of a NullPointerException. It then ends in the exception on the next line,
            // reading "Received: null". Only the "_0" form of each tag is accepted; a root view
            // tagged with any other suffix for the same layout is rejected the same way.
            if ("layout/fragment_fourm_comment_0".equals(tag)) {
              // A new binding object is created on every call. Nothing here caches or reuses a
              // binding for the same view, so calling twice for one view yields two separate
              // bindings.
              return new FragmentFourmCommentBinding(component, view);
            }
            // A mismatched tag means the view did not come from the layout this id names, so no
            // binding is built for it. The exception reports the tag that was actually found. The
            // message text gives the layout name without the "layout/" prefix and the "_0" suffix.
            throw new IllegalArgumentException("The tag for fragment_fourm_comment is invalid. Received: " + tag);
        case 202:
            if ("layout/fragment_free_list_0".equals(tag)) {
              return new FragmentFreeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_free_list is invalid. Received: " + tag);
        case 203:
            if ("layout/fragment_gd_all_0".equals(tag)) {
              return new FragmentGdAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gd_all is invalid. Received: " + tag);
        case 204:
            if ("layout/fragment_gd_recom_0".equals(tag)) {
              return new FragmentGdRecomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gd_recom is invalid. Received: " + tag);
        case 205:
            if ("layout/fragment_good_all_0".equals(tag)) {
              return new FragmentGoodAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_good_all is invalid. Received: " + tag);
        case 206:
            if ("layout/fragment_good_head_0".equals(tag)) {
              return new FragmentGoodHeadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_good_head is invalid. Received: " + tag);
        case 207:
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case 208:
            if ("layout/fragment_hot_0".equals(tag)) {
              return new FragmentHotBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        case 209:
            if ("layout/fragment_hot_list_0".equals(tag)) {
              return new FragmentHotListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
        case 210:
            if ("layout/fragment_img_catch_0".equals(tag)) {
              return new FragmentImgCatchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_img_catch is invalid. Received: " + tag);
        case 211:
            if ("layout/fragment_img_catch_msg_0".equals(tag)) {
              return new FragmentImgCatchMsgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_img_catch_msg is invalid. Received: " + tag);
        case 212:
            // The tag follows the layout name "fragment_imgtext_all", not the binding class name,
            // which splits "ImgText" into two words. When matching a case to its layout, go by the
            // tag string rather than the class name.
            if ("layout/fragment_imgtext_all_0".equals(tag)) {
              return new FragmentImgTextAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_imgtext_all is invalid. Received: " + tag);
        case 213:
            if ("layout/fragment_imgtext_recom_0".equals(tag)) {
              return new FragmentImgtextRecomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_imgtext_recom is invalid. Received: " + tag);
        case 214:
            if ("layout/fragment_like_means_praise_0".equals(tag)) {
              return new FragmentLikeMeansPraiseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_like_means_praise is invalid. Received: " + tag);
        case 215:
            if ("layout/fragment_like_praise_0".equals(tag)) {
              return new FragmentLikePraiseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_like_praise is invalid. Received: " + tag);
        case 216:
            if ("layout/fragment_like_praise_img_0".equals(tag)) {
              return new FragmentLikePraiseImgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_like_praise_img is invalid. Received: " + tag);
        case 217:
            if ("layout/fragment_likeme_img_0".equals(tag)) {
              return new FragmentLikemeImgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_likeme_img is invalid. Received: " + tag);
        case 218:
            if ("layout/fragment_likeme_means_0".equals(tag)) {
              return new FragmentLikemeMeansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_likeme_means is invalid. Received: " + tag);
        case 219:
            if ("layout/fragment_likeme_video_0".equals(tag)) {
              return new FragmentLikemeVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_likeme_video is invalid. Received: " + tag);
        case 220:
            if ("layout/fragment_look_answer_0".equals(tag)) {
              return new FragmentLookAnswerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_look_answer is invalid. Received: " + tag);
        case 221:
            if ("layout/fragment_look_company_0".equals(tag)) {
              return new FragmentLookCompanyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_look_company is invalid. Received: " + tag);
        case 222:
            if ("layout/fragment_means_catch_0".equals(tag)) {
              return new FragmentMeansCatchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_means_catch is invalid. Received: " + tag);
        case 223:
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case 224:
            // As in case 212, the tag spells "allto" as one word while the class name reads
            // MoveAllTo. The tag string is what is compared against the view.
            if ("layout/fragment_move_allto_0".equals(tag)) {
              return new FragmentMoveAllToBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_allto is invalid. Received: " + tag);
        case 225:
            if ("layout/fragment_move_list_0".equals(tag)) {
              return new FragmentMoveListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_list is invalid. Received: " + tag);
        case 226:
            if ("layout/fragment_move_recom_0".equals(tag)) {
              return new FragmentMoveRecomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_move_recom is invalid. Received: " + tag);
        case 227:
            if ("layout/fragment_my_img_text_0".equals(tag)) {
              return new FragmentMyImgTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_img_text is invalid. Received: " + tag);
        case 228:
            if ("layout/fragment_my_means_0".equals(tag)) {
              return new FragmentMyMeansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_means is invalid. Received: " + tag);
        case 229:
            if ("layout/fragment_my_sign_0".equals(tag)) {
              return new FragmentMySignBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_sign is invalid. Received: " + tag);
        case 230:
            if ("layout/fragment_my_videos_0".equals(tag)) {
              return new FragmentMyVideosBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_videos is invalid. Received: " + tag);
        case 231:
            if ("layout/fragment_need_comment_0".equals(tag)) {
              return new FragmentNeedCommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_need_comment is invalid. Received: " + tag);
        case 232:
            if ("layout/fragment_news_comment_0".equals(tag)) {
              return new FragmentNewsCommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_comment is invalid. Received: " + tag);
        case 233:
            if ("layout/fragment_news_discuss_0".equals(tag)) {
              return new FragmentNewsDiscussBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_discuss is invalid. Received: " + tag);
        case 234:
            if ("layout/fragment_news_praise_0".equals(tag)) {
              return new FragmentNewsPraiseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_praise is invalid. Received: " + tag);
        case 235:
            if ("layout/fragment_news_problem_0".equals(tag)) {
              return new FragmentNewsProblemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_problem is invalid. Received: " + tag);
        case 236:
            if ("layout/fragment_news_product_0".equals(tag)) {
              return new FragmentNewsProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_product is invalid. Received: " + tag);
        case 237:
            if ("layout/fragment_ns_list_0".equals(tag)) {
              return new FragmentNsListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ns_list is invalid. Received: " + tag);
        case 238:
            if ("layout/fragment_online_list_0".equals(tag)) {
              return new FragmentOnlineListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_online_list is invalid. Received: " + tag);
        case 239:
            if ("layout/fragment_online_order_0".equals(tag)) {
              return new FragmentOnlineOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_online_order is invalid. Received: " + tag);
        case 240:
            if ("layout/fragment_pra_answer_0".equals(tag)) {
              return new FragmentPraAnswerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pra_answer is invalid. Received: " + tag);
        case 241:
            if ("layout/fragment_pra_ping_0".equals(tag)) {
              return new FragmentPraPingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pra_ping is invalid. Received: " + tag);
        case 242:
            if ("layout/fragment_pra_problem_0".equals(tag)) {
              return new FragmentPraProblemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pra_problem is invalid. Received: " + tag);
        case 243:
            if ("layout/fragment_praise_img_0".equals(tag)) {
              return new FragmentPraiseImgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_praise_img is invalid. Received: " + tag);
        case 244:
            if ("layout/fragment_praise_means_0".equals(tag)) {
              return new FragmentPraiseMeansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_praise_means is invalid. Received: " + tag);
        case 245:
            if ("layout/fragment_praise_pin_0".equals(tag)) {
              return new FragmentPraisePinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_praise_pin is invalid. Received: " + tag);
        case 246:
            if ("layout/fragment_praise_pin_img_0".equals(tag)) {
              return new FragmentPraisePinImgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_praise_pin_img is invalid. Received: " + tag);
        case 247:
            if ("layout/fragment_praise_pin_means_0".equals(tag)) {
              return new FragmentPraisePinMeansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_praise_pin_means is invalid. Received: " + tag);
        case 248:
            if ("layout/fragment_praise_videos_0".equals(tag)) {
              return new FragmentPraiseVideosBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_praise_videos is invalid. Received: " + tag);
        case 249:
            if ("layout/fragment_press_problem_0".equals(tag)) {
              return new FragmentPressProblemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_press_problem is invalid. Received: " + tag);
        case 250:
            if ("layout/fragment_quest_0".equals(tag)) {
              return new FragmentQuestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quest is invalid. Received: " + tag);
    }
    // Reached only for an id outside 201 to 250. Null here means "not handled by this mapper"
    // rather than an error, so callers must check for it before using the result. A bad tag for a
    // known id never gets here, because that case throws first.
    return null;
  }

}
