package com.vallavel.gaogao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.databinding.ActivityAddAddressBinding;
import com.vallavel.gaogao.databinding.ActivityAddressBinding;
import com.vallavel.gaogao.databinding.ActivityAfterGoodBinding;
import com.vallavel.gaogao.databinding.AnswerBinding;
import com.vallavel.gaogao.databinding.ActivityApplyBillBinding;
import com.vallavel.gaogao.databinding.ActivityArticleDetailBinding;
import com.vallavel.gaogao.databinding.ActivityBillDetailsBinding;
import com.vallavel.gaogao.databinding.ActivityBillHeadBinding;
import com.vallavel.gaogao.databinding.ActivityBillInvoiceBinding;
import com.vallavel.gaogao.databinding.BindPhoneBinding;
import com.vallavel.gaogao.databinding.BuyImgTextBinding;
import com.vallavel.gaogao.databinding.ActivityBuyVideoBinding;
import com.vallavel.gaogao.databinding.CityActivityBinding;
import com.vallavel.gaogao.databinding.CompanyInfoBinding;
import com.vallavel.gaogao.databinding.ActivityCompllBinding2;
import com.vallavel.gaogao.databinding.DataDatumListBinding;
import com.vallavel.gaogao.databinding.UserCenterBinding;
import com.vallavel.gaogao.databinding.ActivityDatumDetailsBinding2;
import com.vallavel.gaogao.databinding.ScheduleManageBinding;
import com.vallavel.gaogao.databinding.RecordManageBinding;
import com.vallavel.gaogao.databinding.FanManageBinding;
import com.vallavel.gaogao.databinding.ActivityDdPressBinding;
import com.vallavel.gaogao.databinding.DdPublishBinding;
import com.vallavel.gaogao.databinding.DdReflexBinding;
import com.vallavel.gaogao.databinding.ActivityDdReplyBinding;
import com.vallavel.gaogao.databinding.TopBarListBinding;
import com.vallavel.gaogao.databinding.DemandDetailBinding;
import com.vallavel.gaogao.databinding.ActivityDemandHomeBinding;
import com.vallavel.gaogao.databinding.ActivityDemdBinding;
import com.vallavel.gaogao.databinding.SingleItemBinding;
import com.vallavel.gaogao.databinding.ForumDetailBinding;
import com.vallavel.gaogao.databinding.GoodCollActivityBinding;
import com.vallavel.gaogao.databinding.GoodsDetailBinding;
import com.vallavel.gaogao.databinding.UserHomeBinding;
import com.vallavel.gaogao.databinding.ManagePartBinding;
import com.vallavel.gaogao.databinding.GoodOrderBinding;
import com.vallavel.gaogao.databinding.ActivityGoodPayBinding;
import com.vallavel.gaogao.databinding.ActivityGoodPublishBinding;
import com.vallavel.gaogao.databinding.ActivityGoodSuccessBinding2;
import com.vallavel.gaogao.databinding.ActivityGoodTuckBinding;
import com.vallavel.gaogao.databinding.ProfileBinding;
import com.vallavel.gaogao.databinding.ActivityImgLikeBinding;
import com.vallavel.gaogao.databinding.ActivityImgMyReflexBinding;
import com.vallavel.gaogao.databinding.ListPageBinding;
import com.vallavel.gaogao.databinding.ForumListBinding;
import com.vallavel.gaogao.databinding.ActivityImgReplyBinding2;
import com.vallavel.gaogao.databinding.ArticleDetailBinding2;
import com.vallavel.gaogao.databinding.UserCenterBinding2;
import com.vallavel.gaogao.databinding.BillDetailBinding;
import com.vallavel.gaogao.databinding.ActivityLoginBinding;

/*
 * Maps layout codes and layout tags to the generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 50 with no gaps, and each is used as exactly one case label
   * below. Two constants with the same value would give duplicate case labels and fail to compile.
   * No code is 0, and SparseIntArray.get returns 0 for a missing key when no default is passed, so
   * such a result matches no case and falls through to the final return null. A new layout needs
   * its own unused constant and a matching case below.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAFTERGOOD = 3;

  private static final int LAYOUT_ACTIVITYANSWER = 4;

  private static final int LAYOUT_ACTIVITYAPPLYBILL = 5;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 7;

  private static final int LAYOUT_ACTIVITYBILLHEAD = 8;

  private static final int LAYOUT_ACTIVITYBILLINVOICE = 9;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 10;

  private static final int LAYOUT_ACTIVITYBUYIMGTEXT = 11;

  private static final int LAYOUT_ACTIVITYBUYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYCITY = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 14;

  private static final int LAYOUT_ACTIVITYCOMPLL = 15;

  private static final int LAYOUT_ACTIVITYDATADATUMLIST = 16;

  private static final int LAYOUT_ACTIVITYDATAHOME = 17;

  private static final int LAYOUT_ACTIVITYDATUMDETAILS = 18;

  private static final int LAYOUT_ACTIVITYDDCOMT = 19;

  private static final int LAYOUT_ACTIVITYDDLEARHISTOR = 20;

  private static final int LAYOUT_ACTIVITYDDLIKE = 21;

  private static final int LAYOUT_ACTIVITYDDPRESS = 22;

  private static final int LAYOUT_ACTIVITYDDPUBLISH = 23;

  private static final int LAYOUT_ACTIVITYDDREFLEX = 24;

  private static final int LAYOUT_ACTIVITYDDREPLY = 25;

  private static final int LAYOUT_ACTIVITYDDTUCK = 26;

  private static final int LAYOUT_ACTIVITYDEMANDDETAILS = 27;

  private static final int LAYOUT_ACTIVITYDEMANDHOME = 28;

  private static final int LAYOUT_ACTIVITYDEMD = 29;

  private static final int LAYOUT_ACTIVITYFLASH = 30;

  private static final int LAYOUT_ACTIVITYFORUMDETAILS = 31;

  private static final int LAYOUT_ACTIVITYGOODCOLL = 32;

  private static final int LAYOUT_ACTIVITYGOODDETAILS = 33;

  private static final int LAYOUT_ACTIVITYGOODHOME = 34;

  private static final int LAYOUT_ACTIVITYGOODLEARHISTOR = 35;

  private static final int LAYOUT_ACTIVITYGOODORDER = 36;

  private static final int LAYOUT_ACTIVITYGOODPAY = 37;

  private static final int LAYOUT_ACTIVITYGOODPUBLISH = 38;

  private static final int LAYOUT_ACTIVITYGOODSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYGOODTUCK = 40;

  private static final int LAYOUT_ACTIVITYIMGCOMMENT = 41;

  private static final int LAYOUT_ACTIVITYIMGLIKE = 42;

  private static final int LAYOUT_ACTIVITYIMGMYREFLEX = 43;

  private static final int LAYOUT_ACTIVITYIMGMYTUCK = 44;

  private static final int LAYOUT_ACTIVITYIMGPRESS = 45;

  private static final int LAYOUT_ACTIVITYIMGREPLY = 46;

  private static final int LAYOUT_ACTIVITYIMGTEXTDETAILS = 47;

  private static final int LAYOUT_ACTIVITYIMGTEXTHOME = 48;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 49;

  private static final int LAYOUT_ACTIVITYLOGIN = 50;

  /**
   * This must stay above the static block. Static initializers run in textual order, so if the
   * block came first, it would run while this field was still null. The 510 is only an initial
   * capacity. SparseIntArray grows past it, so it is not a limit on how many entries can be
   * stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(510);

  static {
    // Runs once, when the class is first initialized, after the lookup array above exists. The two
    // init calls run in this fixed order.
    initLayoutIds();
    initLayoutCodes();
  }

  /**
   * Builds the binding for one layout, picked by its local code (1 to 50) and checked against the
   * view's tag. The given component and view go straight to the binding's constructor. A known
   * code with a tag that differs in any way throws IllegalArgumentException. An unknown code
   * returns null and never throws.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case accepts one exact tag and builds one binding class. The class name does not always
    // follow the layout name, so the case is the only place that pairs them. Every case either
    // returns or throws, so no case falls through into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDADDRESS: {
        // Calling equals on the literal keeps a null tag from raising a NullPointerException. A
        // null tag, or a tag that is not a String, just fails the match and reaches the throw
        // below. The tag must match exactly, including the "_0" suffix, so a tag for another
        // layout or with another suffix is rejected.
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBinding(bindingComponent, view);
        }
        // String concatenation prints a null tag as "null", so the message always holds the value
        // that was received.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERGOOD: {
        if ("layout/activity_after_good_0".equals(tag)) {
          return new ActivityAfterGoodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWER: {
        if ("layout/activity_answer_0".equals(tag)) {
          return new AnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYBILL: {
        if ("layout/activity_apply_bill_0".equals(tag)) {
          return new ActivityApplyBillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILS: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          return new ActivityBillDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLHEAD: {
        if ("layout/activity_bill_head_0".equals(tag)) {
          return new ActivityBillHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINVOICE: {
        if ("layout/activity_bill_invoice_0".equals(tag)) {
          return new ActivityBillInvoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new BindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYIMGTEXT: {
        if ("layout/activity_buy_img_text_0".equals(tag)) {
          return new BuyImgTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_img_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYVIDEO: {
        if ("layout/activity_buy_video_0".equals(tag)) {
          return new ActivityBuyVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new CityActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYINFO: {
        if ("layout/activity_company_info_0".equals(tag)) {
          return new CompanyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLL: {
        if ("layout/activity_compll_0".equals(tag)) {
          // The class built for activity_compll ends in "2". The tag string is still
          // "layout/activity_compll_0", so the class name has no bearing on the match.
          return new ActivityCompllBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_compll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATADATUMLIST: {
        if ("layout/activity_data_datum_list_0".equals(tag)) {
          return new DataDatumListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_datum_list is invalid. Received: " + tag);
      }
      // Here the tag for activity_data_home builds UserCenterBinding. Renaming either side means
      // changing the string and the class in this case together.
      case  LAYOUT_ACTIVITYDATAHOME: {
        if ("layout/activity_data_home_0".equals(tag)) {
          return new UserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATUMDETAILS: {
        if ("layout/activity_datum_details_0".equals(tag)) {
          return new ActivityDatumDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_datum_details is invalid. Received: " + tag);
      }
      // From here to the activity_dd_tuck case, several dd layouts build bindings whose names
      // share nothing with the layout. The pairing in each case is what decides which class a view
      // gets.
      case  LAYOUT_ACTIVITYDDCOMT: {
        if ("layout/activity_dd_comt_0".equals(tag)) {
          return new ScheduleManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_comt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDLEARHISTOR: {
        if ("layout/activity_dd_learhistor_0".equals(tag)) {
          return new RecordManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_learhistor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDLIKE: {
        if ("layout/activity_dd_like_0".equals(tag)) {
          return new FanManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDPRESS: {
        if ("layout/activity_dd_press_0".equals(tag)) {
          return new ActivityDdPressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_press is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDPUBLISH: {
        if ("layout/activity_dd_publish_0".equals(tag)) {
          return new DdPublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDREFLEX: {
        if ("layout/activity_dd_reflex_0".equals(tag)) {
          return new DdReflexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_reflex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDREPLY: {
        if ("layout/activity_dd_reply_0".equals(tag)) {
          return new ActivityDdReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDTUCK: {
        if ("layout/activity_dd_tuck_0".equals(tag)) {
          return new TopBarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dd_tuck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDDETAILS: {
        if ("layout/activity_demand_details_0".equals(tag)) {
          return new DemandDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDHOME: {
        if ("layout/activity_demand_home_0".equals(tag)) {
          return new ActivityDemandHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMD: {
        if ("layout/activity_demd_0".equals(tag)) {
          return new ActivityDemdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demd is invalid. Received: " + tag);
      }
      // The tag for activity_flash builds SingleItemBinding. The tag string alone picks the class,
      // so the error message names the layout, not the binding.
      case  LAYOUT_ACTIVITYFLASH: {
        if ("layout/activity_flash_0".equals(tag)) {
          return new SingleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMDETAILS: {
        if ("layout/activity_forum_details_0".equals(tag)) {
          return new ForumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODCOLL: {
        if ("layout/activity_good_coll_0".equals(tag)) {
          return new GoodCollActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_coll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODDETAILS: {
        if ("layout/activity_good_details_0".equals(tag)) {
          return new GoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODHOME: {
        if ("layout/activity_good_home_0".equals(tag)) {
          return new UserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODLEARHISTOR: {
        if ("layout/activity_good_learhistor_0".equals(tag)) {
          return new ManagePartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_learhistor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODORDER: {
        if ("layout/activity_good_order_0".equals(tag)) {
          return new GoodOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODPAY: {
        if ("layout/activity_good_pay_0".equals(tag)) {
          return new ActivityGoodPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODPUBLISH: {
        if ("layout/activity_good_publish_0".equals(tag)) {
          return new ActivityGoodPublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSUCCESS: {
        if ("layout/activity_good_success_0".equals(tag)) {
          return new ActivityGoodSuccessBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODTUCK: {
        if ("layout/activity_good_tuck_0".equals(tag)) {
          return new ActivityGoodTuckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_tuck is invalid. Received: " + tag);
      }
      // The tag for activity_img_comment builds ProfileBinding. As in the other cases, any other
      // tag value for this code throws rather than returning null.
      case  LAYOUT_ACTIVITYIMGCOMMENT: {
        if ("layout/activity_img_comment_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGLIKE: {
        if ("layout/activity_img_like_0".equals(tag)) {
          return new ActivityImgLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGMYREFLEX: {
        if ("layout/activity_img_my_reflex_0".equals(tag)) {
          return new ActivityImgMyReflexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_my_reflex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGMYTUCK: {
        if ("layout/activity_img_my_tuck_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_my_tuck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGPRESS: {
        if ("layout/activity_img_press_0".equals(tag)) {
          return new ForumListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_press is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGREPLY: {
        if ("layout/activity_img_reply_0".equals(tag)) {
          return new ActivityImgReplyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_reply is invalid. Received: " + tag);
      }
      // The tag for activity_img_text_details builds ArticleDetailBinding2, a different class from
      // the one built for activity_article_detail above, even though the names are alike.
      case  LAYOUT_ACTIVITYIMGTEXTDETAILS: {
        if ("layout/activity_img_text_details_0".equals(tag)) {
          return new ArticleDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_text_details is invalid. Received: " + tag);
      }
      // The tag here is "activity_imgtext_home", with no underscore between img and text, unlike
      // the other img_text layouts. The string must keep that exact spelling to match.
      case  LAYOUT_ACTIVITYIMGTEXTHOME: {
        if ("layout/activity_imgtext_home_0".equals(tag)) {
          return new UserCenterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_imgtext_home is invalid. Received: " + tag);
      }
      // The tag for activity_invoice_details builds BillDetailBinding. This is a different class
      // from ActivityBillDetailsBinding, which is built for activity_bill_details.
      case  LAYOUT_ACTIVITYINVOICEDETAILS: {
        if ("layout/activity_invoice_details_0".equals(tag)) {
          return new BillDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
      }
      // This is the highest code, 50. Any value above it reaches the final return null.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    }
    // Reached only when the code matches none of the constants above, for example 0, a negative
    // value or anything over 50. Callers get null rather than an exception here, unlike a known
    // code with a bad tag.
    return null;
  }

}
