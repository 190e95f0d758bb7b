package com.vallavel.gaogao;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends androidx DataBinderMapper. The layout table it holds is static, so it is shared by every
 * instance of this class rather than built per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Maps layout resource names to their R.layout ids.
 */
private static class LayoutIdMap {

    /**
     * 510 equals the entries the two methods add: 500 in registerLayouts and 10 in
     * registerRemainingLayouts. HashMap rounds the capacity up to a 512-slot table. With the
     * default 0.75 load factor its threshold is 384, so inserting the 385th entry doubles the
     * table to 1024 (threshold 768), and all 510 entries then fit without another resize. Raising
     * this number does not avoid that one resize unless it reaches at least 680, since 510 / 0.75
     * = 680.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(510);

    /**
     * Adds the first 500 entries, from activity_add_address through item_zan_answer. The map holds
     * the full set of 510 only after both this method and registerRemainingLayouts have run. A
     * lookup for a key from the second batch returns null until then. Both methods only call put
     * with fixed pairs, so running either one again leaves the map unchanged.
     */
    private static void registerLayouts() {
        // Every key follows the form "layout/" + resource name + "_0". The resource name must
        // match the R.layout field on the same line exactly. Adding a layout means adding one line
        // in this form. A key typed in any other form, for example without the "_0" suffix, is a
        // different string to the map and will not be found. HashMap.get then returns null, and
        // unboxing that null Integer into an int throws NullPointerException, so a reader must
        // check for null before using the value.
        layoutIds.put("layout/activity_add_address_0", R.layout.activity_add_address);
        layoutIds.put("layout/activity_address_0", R.layout.activity_address);
        layoutIds.put("layout/activity_after_good_0", R.layout.activity_after_good);
        layoutIds.put("layout/activity_answer_0", R.layout.activity_answer);
        layoutIds.put("layout/activity_apply_bill_0", R.layout.activity_apply_bill);
        layoutIds.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
        layoutIds.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
        layoutIds.put("layout/activity_bill_head_0", R.layout.activity_bill_head);
        layoutIds.put("layout/activity_bill_invoice_0", R.layout.activity_bill_invoice);
        layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
        layoutIds.put("layout/activity_buy_img_text_0", R.layout.activity_buy_img_text);
        layoutIds.put("layout/activity_buy_video_0", R.layout.activity_buy_video);
        layoutIds.put("layout/activity_city_0", R.layout.activity_city);
        layoutIds.put("layout/activity_company_info_0", R.layout.activity_company_info);
        layoutIds.put("layout/activity_compll_0", R.layout.activity_compll);
        layoutIds.put("layout/activity_data_datum_list_0", R.layout.activity_data_datum_list);
        layoutIds.put("layout/activity_data_home_0", R.layout.activity_data_home);
        layoutIds.put("layout/activity_datum_details_0", R.layout.activity_datum_details);
        layoutIds.put("layout/activity_dd_comt_0", R.layout.activity_dd_comt);
        layoutIds.put("layout/activity_dd_learhistor_0", R.layout.activity_dd_learhistor);
        layoutIds.put("layout/activity_dd_like_0", R.layout.activity_dd_like);
        layoutIds.put("layout/activity_dd_press_0", R.layout.activity_dd_press);
        layoutIds.put("layout/activity_dd_publish_0", R.layout.activity_dd_publish);
        layoutIds.put("layout/activity_dd_reflex_0", R.layout.activity_dd_reflex);
        layoutIds.put("layout/activity_dd_reply_0", R.layout.activity_dd_reply);
        layoutIds.put("layout/activity_dd_tuck_0", R.layout.activity_dd_tuck);
        layoutIds.put("layout/activity_demand_details_0", R.layout.activity_demand_details);
        layoutIds.put("layout/activity_demand_home_0", R.layout.activity_demand_home);
        layoutIds.put("layout/activity_demd_0", R.layout.activity_demd);
        layoutIds.put("layout/activity_flash_0", R.layout.activity_flash);
        layoutIds.put("layout/activity_forum_details_0", R.layout.activity_forum_details);
        layoutIds.put("layout/activity_good_coll_0", R.layout.activity_good_coll);
        layoutIds.put("layout/activity_good_details_0", R.layout.activity_good_details);
        layoutIds.put("layout/activity_good_home_0", R.layout.activity_good_home);
        layoutIds.put("layout/activity_good_learhistor_0", R.layout.activity_good_learhistor);
        layoutIds.put("layout/activity_good_order_0", R.layout.activity_good_order);
        layoutIds.put("layout/activity_good_pay_0", R.layout.activity_good_pay);
        layoutIds.put("layout/activity_good_publish_0", R.layout.activity_good_publish);
        layoutIds.put("layout/activity_good_success_0", R.layout.activity_good_success);
        layoutIds.put("layout/activity_good_tuck_0", R.layout.activity_good_tuck);
        layoutIds.put("layout/activity_img_comment_0", R.layout.activity_img_comment);
        layoutIds.put("layout/activity_img_like_0", R.layout.activity_img_like);
        layoutIds.put("layout/activity_img_my_reflex_0", R.layout.activity_img_my_reflex);
        layoutIds.put("layout/activity_img_my_tuck_0", R.layout.activity_img_my_tuck);
        layoutIds.put("layout/activity_img_press_0", R.layout.activity_img_press);
        layoutIds.put("layout/activity_img_reply_0", R.layout.activity_img_reply);
        layoutIds.put("layout/activity_img_text_details_0", R.layout.activity_img_text_details);
        layoutIds.put("layout/activity_imgtext_home_0", R.layout.activity_imgtext_home);
        layoutIds.put("layout/activity_invoice_details_0", R.layout.activity_invoice_details);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_look_pdf_0", R.layout.activity_look_pdf);
        layoutIds.put("layout/activity_look_ppt_0", R.layout.activity_look_ppt);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_mean_buy_img_0", R.layout.activity_mean_buy_img);
        layoutIds.put("layout/activity_means_comment_0", R.layout.activity_means_comment);
        layoutIds.put("layout/activity_means_like_0", R.layout.activity_means_like);
        layoutIds.put("layout/activity_means_praise_0", R.layout.activity_means_praise);
        layoutIds.put("layout/activity_means_press_0", R.layout.activity_means_press);
        layoutIds.put("layout/activity_means_reply_0", R.layout.activity_means_reply);
        layoutIds.put("layout/activity_member_0", R.layout.activity_member);
        layoutIds.put("layout/activity_member_recharge_0", R.layout.activity_member_recharge);
        layoutIds.put("layout/activity_mine_ask_0", R.layout.activity_mine_ask);
        layoutIds.put("layout/activity_mine_demand_0", R.layout.activity_mine_demand);
        layoutIds.put("layout/activity_mine_good_0", R.layout.activity_mine_good);
        layoutIds.put("layout/activity_mine_img_text_0", R.layout.activity_mine_img_text);
        layoutIds.put("layout/activity_mine_means_0", R.layout.activity_mine_means);
        layoutIds.put("layout/activity_mine_move_0", R.layout.activity_mine_move);
        layoutIds.put("layout/activity_mine_news_0", R.layout.activity_mine_news);
        layoutIds.put("layout/activity_mine_recruit_0", R.layout.activity_mine_recruit);
        layoutIds.put("layout/activity_mine_sp_0", R.layout.activity_mine_sp);
        layoutIds.put("layout/activity_mine_video_0", R.layout.activity_mine_video);
        layoutIds.put("layout/activity_move_all_0", R.layout.activity_move_all);
        layoutIds.put("layout/activity_move_details_0", R.layout.activity_move_details);
        layoutIds.put("layout/activity_move_home_0", R.layout.activity_move_home);
        layoutIds.put("layout/activity_move_indent_0", R.layout.activity_move_indent);
        layoutIds.put("layout/activity_move_learhistor_0", R.layout.activity_move_learhistor);
        layoutIds.put("layout/activity_move_msg_0", R.layout.activity_move_msg);
        layoutIds.put("layout/activity_move_order_0", R.layout.activity_move_order);
        layoutIds.put("layout/activity_move_publish_0", R.layout.activity_move_publish);
        layoutIds.put("layout/activity_move_sign_0", R.layout.activity_move_sign);
        layoutIds.put("layout/activity_msg_0", R.layout.activity_msg);
        layoutIds.put("layout/activity_my_catch_0", R.layout.activity_my_catch);
        layoutIds.put("layout/activity_my_img_catch_0", R.layout.activity_my_img_catch);
        layoutIds.put("layout/activity_my_img_learhistor_0", R.layout.activity_my_img_learhistor);
        layoutIds.put("layout/activity_my_info_0", R.layout.activity_my_info);
        layoutIds.put("layout/activity_my_learhistor_0", R.layout.activity_my_learhistor);
        layoutIds.put("layout/activity_my_means_catch_0", R.layout.activity_my_means_catch);
        layoutIds.put("layout/activity_my_means_learhistor_0", R.layout.activity_my_means_learhistor);
        layoutIds.put("layout/activity_my_means_reflex_0", R.layout.activity_my_means_reflex);
        layoutIds.put("layout/activity_my_means_tuck_0", R.layout.activity_my_means_tuck);
        layoutIds.put("layout/activity_my_publish_0", R.layout.activity_my_publish);
        layoutIds.put("layout/activity_my_reflex_0", R.layout.activity_my_reflex);
        layoutIds.put("layout/activity_my_tuck_0", R.layout.activity_my_tuck);
        layoutIds.put("layout/activity_my_update_0", R.layout.activity_my_update);
        layoutIds.put("layout/activity_news_comt_0", R.layout.activity_news_comt);
        layoutIds.put("layout/activity_news_details_0", R.layout.activity_news_details);
        layoutIds.put("layout/activity_news_home_0", R.layout.activity_news_home);
        layoutIds.put("layout/activity_news_learhistor_0", R.layout.activity_news_learhistor);
        layoutIds.put("layout/activity_news_like_0", R.layout.activity_news_like);
        layoutIds.put("layout/activity_news_list_0", R.layout.activity_news_list);
        layoutIds.put("layout/activity_news_press_0", R.layout.activity_news_press);
        layoutIds.put("layout/activity_news_publish_0", R.layout.activity_news_publish);
        layoutIds.put("layout/activity_news_reflex_0", R.layout.activity_news_reflex);
        layoutIds.put("layout/activity_news_reply_0", R.layout.activity_news_reply);
        layoutIds.put("layout/activity_news_tuck_0", R.layout.activity_news_tuck);
        layoutIds.put("layout/activity_now_sign_0", R.layout.activity_now_sign);
        layoutIds.put("layout/activity_online_details_0", R.layout.activity_online_details);
        layoutIds.put("layout/activity_order_details_0", R.layout.activity_order_details);
        layoutIds.put("layout/activity_pay_0", R.layout.activity_pay);
        layoutIds.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
        layoutIds.put("layout/activity_place_order_0", R.layout.activity_place_order);
        layoutIds.put("layout/activity_pub_answer_0", R.layout.activity_pub_answer);
        layoutIds.put("layout/activity_pub_issues_0", R.layout.activity_pub_issues);
        layoutIds.put("layout/activity_publish_artic_0", R.layout.activity_publish_artic);
        layoutIds.put("layout/activity_publish_data_0", R.layout.activity_publish_data);
        layoutIds.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
        layoutIds.put("layout/activity_q_answer_0", R.layout.activity_q_answer);
        layoutIds.put("layout/activity_q_comment_my_0", R.layout.activity_q_comment_my);
        layoutIds.put("layout/activity_q_follow_0", R.layout.activity_q_follow);
        layoutIds.put("layout/activity_q_my_answer_0", R.layout.activity_q_my_answer);
        layoutIds.put("layout/activity_q_pose_0", R.layout.activity_q_pose);
        layoutIds.put("layout/activity_q_praise_0", R.layout.activity_q_praise);
        layoutIds.put("layout/activity_q_regard_0", R.layout.activity_q_regard);
        layoutIds.put("layout/activity_q_reply_my_0", R.layout.activity_q_reply_my);
        layoutIds.put("layout/activity_q_scan_0", R.layout.activity_q_scan);
        layoutIds.put("layout/activity_recruit_details_0", R.layout.activity_recruit_details);
        layoutIds.put("layout/activity_recruit_home_0", R.layout.activity_recruit_home);
        layoutIds.put("layout/activity_refund_0", R.layout.activity_refund);
        layoutIds.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
        layoutIds.put("layout/activity_register_0", R.layout.activity_register);
        layoutIds.put("layout/activity_report_0", R.layout.activity_report);
        layoutIds.put("layout/activity_report_success_0", R.layout.activity_report_success);
        layoutIds.put("layout/activity_resume_details_0", R.layout.activity_resume_details);
        layoutIds.put("layout/activity_rt_catch_0", R.layout.activity_rt_catch);
        layoutIds.put("layout/activity_rt_coll_0", R.layout.activity_rt_coll);
        layoutIds.put("layout/activity_rt_job_0", R.layout.activity_rt_job);
        layoutIds.put("layout/activity_rt_learhistor_0", R.layout.activity_rt_learhistor);
        layoutIds.put("layout/activity_rt_like_0", R.layout.activity_rt_like);
        layoutIds.put("layout/activity_rt_praise_0", R.layout.activity_rt_praise);
        layoutIds.put("layout/activity_rt_publish_0", R.layout.activity_rt_publish);
        layoutIds.put("layout/activity_rt_tuck_0", R.layout.activity_rt_tuck);
        layoutIds.put("layout/activity_rt_vote_0", R.layout.activity_rt_vote);
        layoutIds.put("layout/activity_scanner_0", R.layout.activity_scanner);
        layoutIds.put("layout/activity_search_all_0", R.layout.activity_search_all);
        layoutIds.put("layout/activity_search_ask_0", R.layout.activity_search_ask);
        layoutIds.put("layout/activity_search_data_0", R.layout.activity_search_data);
        layoutIds.put("layout/activity_search_demand_0", R.layout.activity_search_demand);
        layoutIds.put("layout/activity_search_good_0", R.layout.activity_search_good);
        layoutIds.put("layout/activity_search_img_0", R.layout.activity_search_img);
        layoutIds.put("layout/activity_search_move_0", R.layout.activity_search_move);
        layoutIds.put("layout/activity_search_news_0", R.layout.activity_search_news);
        layoutIds.put("layout/activity_search_rt_0", R.layout.activity_search_rt);
        layoutIds.put("layout/activity_search_sp_0", R.layout.activity_search_sp);
        layoutIds.put("layout/activity_search_video_0", R.layout.activity_search_video);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_shop_cart_0", R.layout.activity_shop_cart);
        layoutIds.put("layout/activity_sign_0", R.layout.activity_sign);
        layoutIds.put("layout/activity_sp_coll_0", R.layout.activity_sp_coll);
        layoutIds.put("layout/activity_sp_comt_0", R.layout.activity_sp_comt);
        layoutIds.put("layout/activity_sp_details_0", R.layout.activity_sp_details);
        layoutIds.put("layout/activity_sp_home_0", R.layout.activity_sp_home);
        layoutIds.put("layout/activity_sp_list_0", R.layout.activity_sp_list);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_sup_catch_0", R.layout.activity_sup_catch);
        layoutIds.put("layout/activity_sup_learhistor_0", R.layout.activity_sup_learhistor);
        layoutIds.put("layout/activity_sup_press_0", R.layout.activity_sup_press);
        layoutIds.put("layout/activity_sup_publish_0", R.layout.activity_sup_publish);
        layoutIds.put("layout/activity_sup_reflex_0", R.layout.activity_sup_reflex);
        layoutIds.put("layout/activity_sup_reply_0", R.layout.activity_sup_reply);
        layoutIds.put("layout/activity_sup_tuck_0", R.layout.activity_sup_tuck);
        layoutIds.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
        layoutIds.put("layout/activity_test_0", R.layout.activity_test);
        layoutIds.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
        layoutIds.put("layout/activity_up_notes_0", R.layout.activity_up_notes);
        layoutIds.put("layout/activity_v_comment_0", R.layout.activity_v_comment);
        layoutIds.put("layout/activity_v_like_me_0", R.layout.activity_v_like_me);
        layoutIds.put("layout/activity_v_praise_0", R.layout.activity_v_praise);
        layoutIds.put("layout/activity_v_press_0", R.layout.activity_v_press);
        layoutIds.put("layout/activity_v_reply_0", R.layout.activity_v_reply);
        layoutIds.put("layout/activity_video_details_0", R.layout.activity_video_details);
        layoutIds.put("layout/activity_video_home_0", R.layout.activity_video_home);
        layoutIds.put("layout/activity_web_0", R.layout.activity_web);
        layoutIds.put("layout/activity_webview_0", R.layout.activity_webview);
        layoutIds.put("layout/activity_zip_details_0", R.layout.activity_zip_details);
        // The fragment_ entries start here. They use the same key form and sort order as the
        // activity_ entries above.
        layoutIds.put("layout/fragment_answer_problem_0", R.layout.fragment_answer_problem);
        layoutIds.put("layout/fragment_artic_comment_0", R.layout.fragment_artic_comment);
        layoutIds.put("layout/fragment_carry_list_0", R.layout.fragment_carry_list);
        layoutIds.put("layout/fragment_catch_means_msg_0", R.layout.fragment_catch_means_msg);
        layoutIds.put("layout/fragment_catch_msg_0", R.layout.fragment_catch_msg);
        layoutIds.put("layout/fragment_data_all_0", R.layout.fragment_data_all);
        layoutIds.put("layout/fragment_data_recom_0", R.layout.fragment_data_recom);
        layoutIds.put("layout/fragment_datum_comment_0", R.layout.fragment_datum_comment);
        layoutIds.put("layout/fragment_dd_comment_0", R.layout.fragment_dd_comment);
        layoutIds.put("layout/fragment_dd_praise_0", R.layout.fragment_dd_praise);
        layoutIds.put("layout/fragment_dd_problem_0", R.layout.fragment_dd_problem);
        layoutIds.put("layout/fragment_dd_product_0", R.layout.fragment_dd_product);
        layoutIds.put("layout/fragment_demand_list_0", R.layout.fragment_demand_list);
        layoutIds.put("layout/fragment_discuss_answer_0", R.layout.fragment_discuss_answer);
        layoutIds.put("layout/fragment_discuss_problem_0", R.layout.fragment_discuss_problem);
        layoutIds.put("layout/fragment_empoly_dialog_0", R.layout.fragment_empoly_dialog);
        layoutIds.put("layout/fragment_fourm_comment_0", R.layout.fragment_fourm_comment);
        layoutIds.put("layout/fragment_free_list_0", R.layout.fragment_free_list);
        layoutIds.put("layout/fragment_gd_all_0", R.layout.fragment_gd_all);
        layoutIds.put("layout/fragment_gd_recom_0", R.layout.fragment_gd_recom);
        layoutIds.put("layout/fragment_good_all_0", R.layout.fragment_good_all);
        layoutIds.put("layout/fragment_good_head_0", R.layout.fragment_good_head);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_hot_0", R.layout.fragment_hot);
        layoutIds.put("layout/fragment_hot_list_0", R.layout.fragment_hot_list);
        layoutIds.put("layout/fragment_img_catch_0", R.layout.fragment_img_catch);
        layoutIds.put("layout/fragment_img_catch_msg_0", R.layout.fragment_img_catch_msg);
        layoutIds.put("layout/fragment_imgtext_all_0", R.layout.fragment_imgtext_all);
        layoutIds.put("layout/fragment_imgtext_recom_0", R.layout.fragment_imgtext_recom);
        layoutIds.put("layout/fragment_like_means_praise_0", R.layout.fragment_like_means_praise);
        layoutIds.put("layout/fragment_like_praise_0", R.layout.fragment_like_praise);
        layoutIds.put("layout/fragment_like_praise_img_0", R.layout.fragment_like_praise_img);
        layoutIds.put("layout/fragment_likeme_img_0", R.layout.fragment_likeme_img);
        layoutIds.put("layout/fragment_likeme_means_0", R.layout.fragment_likeme_means);
        layoutIds.put("layout/fragment_likeme_video_0", R.layout.fragment_likeme_video);
        layoutIds.put("layout/fragment_look_answer_0", R.layout.fragment_look_answer);
        layoutIds.put("layout/fragment_look_company_0", R.layout.fragment_look_company);
        layoutIds.put("layout/fragment_means_catch_0", R.layout.fragment_means_catch);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_move_allto_0", R.layout.fragment_move_allto);
        layoutIds.put("layout/fragment_move_list_0", R.layout.fragment_move_list);
        layoutIds.put("layout/fragment_move_recom_0", R.layout.fragment_move_recom);
        layoutIds.put("layout/fragment_my_img_text_0", R.layout.fragment_my_img_text);
        layoutIds.put("layout/fragment_my_means_0", R.layout.fragment_my_means);
        layoutIds.put("layout/fragment_my_sign_0", R.layout.fragment_my_sign);
        layoutIds.put("layout/fragment_my_videos_0", R.layout.fragment_my_videos);
        layoutIds.put("layout/fragment_need_comment_0", R.layout.fragment_need_comment);
        layoutIds.put("layout/fragment_news_comment_0", R.layout.fragment_news_comment);
        layoutIds.put("layout/fragment_news_discuss_0", R.layout.fragment_news_discuss);
        layoutIds.put("layout/fragment_news_praise_0", R.layout.fragment_news_praise);
        layoutIds.put("layout/fragment_news_problem_0", R.layout.fragment_news_problem);
        layoutIds.put("layout/fragment_news_product_0", R.layout.fragment_news_product);
        layoutIds.put("layout/fragment_ns_list_0", R.layout.fragment_ns_list);
        layoutIds.put("layout/fragment_online_list_0", R.layout.fragment_online_list);
        layoutIds.put("layout/fragment_online_order_0", R.layout.fragment_online_order);
        layoutIds.put("layout/fragment_pra_answer_0", R.layout.fragment_pra_answer);
        layoutIds.put("layout/fragment_pra_ping_0", R.layout.fragment_pra_ping);
        layoutIds.put("layout/fragment_pra_problem_0", R.layout.fragment_pra_problem);
        layoutIds.put("layout/fragment_praise_img_0", R.layout.fragment_praise_img);
        layoutIds.put("layout/fragment_praise_means_0", R.layout.fragment_praise_means);
        layoutIds.put("layout/fragment_praise_pin_0", R.layout.fragment_praise_pin);
        layoutIds.put("layout/fragment_praise_pin_img_0", R.layout.fragment_praise_pin_img);
        layoutIds.put("layout/fragment_praise_pin_means_0", R.layout.fragment_praise_pin_means);
        layoutIds.put("layout/fragment_praise_videos_0", R.layout.fragment_praise_videos);
        layoutIds.put("layout/fragment_press_problem_0", R.layout.fragment_press_problem);
        layoutIds.put("layout/fragment_quest_0", R.layout.fragment_quest);
        layoutIds.put("layout/fragment_reflex_answer_0", R.layout.fragment_reflex_answer);
        layoutIds.put("layout/fragment_reflex_problem_0", R.layout.fragment_reflex_problem);
        layoutIds.put("layout/fragment_reply_answer_0", R.layout.fragment_reply_answer);
        layoutIds.put("layout/fragment_reply_problem_0", R.layout.fragment_reply_problem);
        layoutIds.put("layout/fragment_rt_all_0", R.layout.fragment_rt_all);
        layoutIds.put("layout/fragment_rt_catch_msg_0", R.layout.fragment_rt_catch_msg);
        layoutIds.put("layout/fragment_rt_mine_catch_0", R.layout.fragment_rt_mine_catch);
        layoutIds.put("layout/fragment_rt_recom_0", R.layout.fragment_rt_recom);
        layoutIds.put("layout/fragment_s_praise_0", R.layout.fragment_s_praise);
        layoutIds.put("layout/fragment_search_dd_0", R.layout.fragment_search_dd);
        layoutIds.put("layout/fragment_searchall_forum_0", R.layout.fragment_searchall_forum);
        layoutIds.put("layout/fragment_searchall_out_0", R.layout.fragment_searchall_out);
        layoutIds.put("layout/fragment_sp_all_0", R.layout.fragment_sp_all);
        layoutIds.put("layout/fragment_sp_comment_0", R.layout.fragment_sp_comment);
        layoutIds.put("layout/fragment_sp_recom_0", R.layout.fragment_sp_recom);
        layoutIds.put("layout/fragment_spraise_comment_0", R.layout.fragment_spraise_comment);
        layoutIds.put("layout/fragment_sup_catch_msg_0", R.layout.fragment_sup_catch_msg);
        layoutIds.put("layout/fragment_sup_mine_catch_0", R.layout.fragment_sup_mine_catch);
        layoutIds.put("layout/fragment_sup_problem_0", R.layout.fragment_sup_problem);
        layoutIds.put("layout/fragment_sup_product_0", R.layout.fragment_sup_product);
        layoutIds.put("layout/fragment_tib_catch_0", R.layout.fragment_tib_catch);
        layoutIds.put("layout/fragment_tib_msg_0", R.layout.fragment_tib_msg);
        layoutIds.put("layout/fragment_time_left_0", R.layout.fragment_time_left);
        layoutIds.put("layout/fragment_time_right_0", R.layout.fragment_time_right);
        layoutIds.put("layout/fragment_v_catch_0", R.layout.fragment_v_catch);
        layoutIds.put("layout/fragment_video_all_0", R.layout.fragment_video_all);
        layoutIds.put("layout/fragment_video_comment_0", R.layout.fragment_video_comment);
        layoutIds.put("layout/fragment_video_recom_0", R.layout.fragment_video_recom);
        layoutIds.put("layout/fragment_zan_answer_0", R.layout.fragment_zan_answer);
        layoutIds.put("layout/fragment_zan_ping_0", R.layout.fragment_zan_ping);
        layoutIds.put("layout/fragment_zan_problem_0", R.layout.fragment_zan_problem);
        // The name iitem_data_recom is used exactly as it appears in R.layout. It sorts before
        // item_address because the second characters compare as 'i' before 't'. Renaming the key
        // without renaming the resource would break the match between key and id.
        layoutIds.put("layout/iitem_data_recom_0", R.layout.iitem_data_recom);
        // The item_ entries start here and run past the end of this method. The remainder carries
        // on at the top of registerRemainingLayouts.
        layoutIds.put("layout/item_address_0", R.layout.item_address);
        layoutIds.put("layout/item_after_good_0", R.layout.item_after_good);
        layoutIds.put("layout/item_again_order_0", R.layout.item_again_order);
        layoutIds.put("layout/item_all_book_0", R.layout.item_all_book);
        layoutIds.put("layout/item_all_goods_0", R.layout.item_all_goods);
        layoutIds.put("layout/item_all_job_0", R.layout.item_all_job);
        layoutIds.put("layout/item_all_means_0", R.layout.item_all_means);
        layoutIds.put("layout/item_all_move_0", R.layout.item_all_move);
        layoutIds.put("layout/item_all_need_0", R.layout.item_all_need);
        layoutIds.put("layout/item_all_news_0", R.layout.item_all_news);
        layoutIds.put("layout/item_all_quest_0", R.layout.item_all_quest);
        layoutIds.put("layout/item_all_supplier_0", R.layout.item_all_supplier);
        layoutIds.put("layout/item_all_video_0", R.layout.item_all_video);
        layoutIds.put("layout/item_answer_comment_0", R.layout.item_answer_comment);
        layoutIds.put("layout/item_answer_problem_0", R.layout.item_answer_problem);
        layoutIds.put("layout/item_are_code_0", R.layout.item_are_code);
        layoutIds.put("layout/item_art_comment_0", R.layout.item_art_comment);
        layoutIds.put("layout/item_bill_cut_0", R.layout.item_bill_cut);
        layoutIds.put("layout/item_bill_invoice_0", R.layout.item_bill_invoice);
        layoutIds.put("layout/item_buy_img_text_0", R.layout.item_buy_img_text);
        layoutIds.put("layout/item_buy_means_0", R.layout.item_buy_means);
        layoutIds.put("layout/item_buy_video_0", R.layout.item_buy_video);
        layoutIds.put("layout/item_cancel_0", R.layout.item_cancel);
        layoutIds.put("layout/item_carry_list_0", R.layout.item_carry_list);
        layoutIds.put("layout/item_catch_means_msg_0", R.layout.item_catch_means_msg);
        layoutIds.put("layout/item_catch_msg_0", R.layout.item_catch_msg);
        layoutIds.put("layout/item_city_0", R.layout.item_city);
        layoutIds.put("layout/item_city_to_0", R.layout.item_city_to);
        layoutIds.put("layout/item_comment_dd_0", R.layout.item_comment_dd);
        layoutIds.put("layout/item_comment_news_0", R.layout.item_comment_news);
        layoutIds.put("layout/item_comment_sp_0", R.layout.item_comment_sp);
        layoutIds.put("layout/item_company_img_0", R.layout.item_company_img);
        layoutIds.put("layout/item_compll_0", R.layout.item_compll);
        layoutIds.put("layout/item_data_all_0", R.layout.item_data_all);
        layoutIds.put("layout/item_data_group_list_0", R.layout.item_data_group_list);
        layoutIds.put("layout/item_datum_all_comment_0", R.layout.item_datum_all_comment);
        layoutIds.put("layout/item_datum_comment_0", R.layout.item_datum_comment);
        layoutIds.put("layout/item_day_0", R.layout.item_day);
        layoutIds.put("layout/item_dd_comment_0", R.layout.item_dd_comment);
        layoutIds.put("layout/item_dd_lear_0", R.layout.item_dd_lear);
        layoutIds.put("layout/item_dd_praise_0", R.layout.item_dd_praise);
        layoutIds.put("layout/item_dd_press_0", R.layout.item_dd_press);
        layoutIds.put("layout/item_dd_problem_0", R.layout.item_dd_problem);
        layoutIds.put("layout/item_dd_product_0", R.layout.item_dd_product);
        layoutIds.put("layout/item_dd_publish_0", R.layout.item_dd_publish);
        layoutIds.put("layout/item_dd_reflex_0", R.layout.item_dd_reflex);
        layoutIds.put("layout/item_dd_reply_0", R.layout.item_dd_reply);
        layoutIds.put("layout/item_dd_tuck_0", R.layout.item_dd_tuck);
        layoutIds.put("layout/item_delivery_0", R.layout.item_delivery);
        layoutIds.put("layout/item_demand_comment_0", R.layout.item_demand_comment);
        layoutIds.put("layout/item_demand_list_0", R.layout.item_demand_list);
        layoutIds.put("layout/item_discuss_answer_0", R.layout.item_discuss_answer);
        layoutIds.put("layout/item_discuss_problem_0", R.layout.item_discuss_problem);
        layoutIds.put("layout/item_drama_0", R.layout.item_drama);
        layoutIds.put("layout/item_episodes_0", R.layout.item_episodes);
        layoutIds.put("layout/item_forum_details_0", R.layout.item_forum_details);
        layoutIds.put("layout/item_fourm_comment_0", R.layout.item_fourm_comment);
        layoutIds.put("layout/item_free_list_0", R.layout.item_free_list);
        layoutIds.put("layout/item_gd_recom_0", R.layout.item_gd_recom);
        layoutIds.put("layout/item_gd_sing_0", R.layout.item_gd_sing);
        layoutIds.put("layout/item_good_all_0", R.layout.item_good_all);
        layoutIds.put("layout/item_good_lear_0", R.layout.item_good_lear);
        layoutIds.put("layout/item_good_order_0", R.layout.item_good_order);
        layoutIds.put("layout/item_good_publish_0", R.layout.item_good_publish);
        layoutIds.put("layout/item_good_tuck_0", R.layout.item_good_tuck);
        layoutIds.put("layout/item_home_subject_0", R.layout.item_home_subject);
        layoutIds.put("layout/item_hot_list_0", R.layout.item_hot_list);
        layoutIds.put("layout/item_images_0", R.layout.item_images);
        layoutIds.put("layout/item_img_catch_msg_0", R.layout.item_img_catch_msg);
        layoutIds.put("layout/item_img_comment_0", R.layout.item_img_comment);
        layoutIds.put("layout/item_img_my_reflex_0", R.layout.item_img_my_reflex);
        layoutIds.put("layout/item_img_my_tuck_0", R.layout.item_img_my_tuck);
        layoutIds.put("layout/item_img_press_0", R.layout.item_img_press);
        layoutIds.put("layout/item_img_reply_0", R.layout.item_img_reply);
        layoutIds.put("layout/item_img_text_catch_0", R.layout.item_img_text_catch);
        layoutIds.put("layout/item_img_text_lear_0", R.layout.item_img_text_lear);
        layoutIds.put("layout/item_imgtext_comment_0", R.layout.item_imgtext_comment);
        layoutIds.put("layout/item_job_rt_0", R.layout.item_job_rt);
        layoutIds.put("layout/item_like_img_0", R.layout.item_like_img);
        layoutIds.put("layout/item_like_means_0", R.layout.item_like_means);
        layoutIds.put("layout/item_like_means_praise_0", R.layout.item_like_means_praise);
        layoutIds.put("layout/item_like_praise_0", R.layout.item_like_praise);
        layoutIds.put("layout/item_like_praise_img_0", R.layout.item_like_praise_img);
        layoutIds.put("layout/item_like_video_0", R.layout.item_like_video);
        layoutIds.put("layout/item_list_demand_0", R.layout.item_list_demand);
        layoutIds.put("layout/item_list_imgetext_0", R.layout.item_list_imgetext);
        layoutIds.put("layout/item_list_news_0", R.layout.item_list_news);
        layoutIds.put("layout/item_logy_0", R.layout.item_logy);
        layoutIds.put("layout/item_mall_0", R.layout.item_mall);
        layoutIds.put("layout/item_mall_sub_0", R.layout.item_mall_sub);
        layoutIds.put("layout/item_means_catch_0", R.layout.item_means_catch);
        layoutIds.put("layout/item_means_comment_0", R.layout.item_means_comment);
        layoutIds.put("layout/item_means_lear_0", R.layout.item_means_lear);
        layoutIds.put("layout/item_means_press_0", R.layout.item_means_press);
        layoutIds.put("layout/item_means_reply_0", R.layout.item_means_reply);
        layoutIds.put("layout/item_member_0", R.layout.item_member);
        layoutIds.put("layout/item_member_recharge_0", R.layout.item_member_recharge);
        layoutIds.put("layout/item_member_to_0", R.layout.item_member_to);
        layoutIds.put("layout/item_move_all_0", R.layout.item_move_all);
        layoutIds.put("layout/item_move_lear_0", R.layout.item_move_lear);
        layoutIds.put("layout/item_move_list_0", R.layout.item_move_list);
        layoutIds.put("layout/item_move_msg_0", R.layout.item_move_msg);
        layoutIds.put("layout/item_move_ppt_0", R.layout.item_move_ppt);
        layoutIds.put("layout/item_move_publish_0", R.layout.item_move_publish);
        layoutIds.put("layout/item_move_recom_0", R.layout.item_move_recom);
        layoutIds.put("layout/item_msg_0", R.layout.item_msg);
        layoutIds.put("layout/item_my_img_text_0", R.layout.item_my_img_text);
        layoutIds.put("layout/item_my_means_0", R.layout.item_my_means);
        layoutIds.put("layout/item_my_means_reflex_0", R.layout.item_my_means_reflex);
        layoutIds.put("layout/item_my_means_tuck_0", R.layout.item_my_means_tuck);
        layoutIds.put("layout/item_my_reflex_0", R.layout.item_my_reflex);
        layoutIds.put("layout/item_my_sign_0", R.layout.item_my_sign);
        layoutIds.put("layout/item_my_tuck_0", R.layout.item_my_tuck);
        layoutIds.put("layout/item_my_videos_0", R.layout.item_my_videos);
        layoutIds.put("layout/item_need_comment_0", R.layout.item_need_comment);
        layoutIds.put("layout/item_news_all_comment_0", R.layout.item_news_all_comment);
        layoutIds.put("layout/item_news_comment_0", R.layout.item_news_comment);
        layoutIds.put("layout/item_news_discuss_0", R.layout.item_news_discuss);
        layoutIds.put("layout/item_news_lear_0", R.layout.item_news_lear);
        layoutIds.put("layout/item_news_praise_0", R.layout.item_news_praise);
        layoutIds.put("layout/item_news_press_0", R.layout.item_news_press);
        layoutIds.put("layout/item_news_problem_0", R.layout.item_news_problem);
        layoutIds.put("layout/item_news_product_0", R.layout.item_news_product);
        layoutIds.put("layout/item_news_publish_0", R.layout.item_news_publish);
        layoutIds.put("layout/item_news_reflex_0", R.layout.item_news_reflex);
        layoutIds.put("layout/item_news_reply_0", R.layout.item_news_reply);
        layoutIds.put("layout/item_news_tuck_0", R.layout.item_news_tuck);
        layoutIds.put("layout/item_ns_list_0", R.layout.item_ns_list);
        layoutIds.put("layout/item_online_list_0", R.layout.item_online_list);
        layoutIds.put("layout/item_pra_answer_0", R.layout.item_pra_answer);
        layoutIds.put("layout/item_pra_ping_0", R.layout.item_pra_ping);
        layoutIds.put("layout/item_pra_problem_0", R.layout.item_pra_problem);
        layoutIds.put("layout/item_praise_img_0", R.layout.item_praise_img);
        layoutIds.put("layout/item_praise_means_0", R.layout.item_praise_means);
        layoutIds.put("layout/item_praise_pin_0", R.layout.item_praise_pin);
        layoutIds.put("layout/item_praise_pin_img_0", R.layout.item_praise_pin_img);
        layoutIds.put("layout/item_praise_pin_means_0", R.layout.item_praise_pin_means);
        layoutIds.put("layout/item_praise_videos_0", R.layout.item_praise_videos);
        layoutIds.put("layout/item_press_problem_0", R.layout.item_press_problem);
        layoutIds.put("layout/item_q_answer_0", R.layout.item_q_answer);
        layoutIds.put("layout/item_q_follow_0", R.layout.item_q_follow);
        layoutIds.put("layout/item_q_my_answer_0", R.layout.item_q_my_answer);
        layoutIds.put("layout/item_q_pose_0", R.layout.item_q_pose);
        layoutIds.put("layout/item_q_scan_0", R.layout.item_q_scan);
        layoutIds.put("layout/item_quest_0", R.layout.item_quest);
        layoutIds.put("layout/item_reflex_answer_0", R.layout.item_reflex_answer);
        layoutIds.put("layout/item_reflex_problem_0", R.layout.item_reflex_problem);
        layoutIds.put("layout/item_reply_answer_0", R.layout.item_reply_answer);
        layoutIds.put("layout/item_reply_problem_0", R.layout.item_reply_problem);
        layoutIds.put("layout/item_report_0", R.layout.item_report);
        layoutIds.put("layout/item_report_child_0", R.layout.item_report_child);
        layoutIds.put("layout/item_rt_all_0", R.layout.item_rt_all);
        layoutIds.put("layout/item_rt_catch_0", R.layout.item_rt_catch);
        layoutIds.put("layout/item_rt_catch_msg_0", R.layout.item_rt_catch_msg);
        layoutIds.put("layout/item_rt_coll_0", R.layout.item_rt_coll);
        layoutIds.put("layout/item_rt_lear_0", R.layout.item_rt_lear);
        layoutIds.put("layout/item_rt_like_0", R.layout.item_rt_like);
        layoutIds.put("layout/item_rt_praise_0", R.layout.item_rt_praise);
        layoutIds.put("layout/item_rt_publish_0", R.layout.item_rt_publish);
        layoutIds.put("layout/item_rt_recom_0", R.layout.item_rt_recom);
        layoutIds.put("layout/item_rt_sub_0", R.layout.item_rt_sub);
        layoutIds.put("layout/item_rt_tuck_0", R.layout.item_rt_tuck);
        layoutIds.put("layout/item_rt_vote_0", R.layout.item_rt_vote);
        layoutIds.put("layout/item_s_praise_0", R.layout.item_s_praise);
        layoutIds.put("layout/item_schedule_0", R.layout.item_schedule);
        layoutIds.put("layout/item_search_ask_0", R.layout.item_search_ask);
        layoutIds.put("layout/item_search_data_0", R.layout.item_search_data);
        layoutIds.put("layout/item_search_demand_0", R.layout.item_search_demand);
        layoutIds.put("layout/item_search_good_0", R.layout.item_search_good);
        layoutIds.put("layout/item_search_hot_0", R.layout.item_search_hot);
        layoutIds.put("layout/item_search_img_0", R.layout.item_search_img);
        layoutIds.put("layout/item_search_lable_0", R.layout.item_search_lable);
        layoutIds.put("layout/item_search_move_0", R.layout.item_search_move);
        layoutIds.put("layout/item_search_news_0", R.layout.item_search_news);
        layoutIds.put("layout/item_search_rt_0", R.layout.item_search_rt);
        layoutIds.put("layout/item_search_sp_0", R.layout.item_search_sp);
        layoutIds.put("layout/item_search_video_0", R.layout.item_search_video);
        layoutIds.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
        layoutIds.put("layout/item_shop_order_0", R.layout.item_shop_order);
        layoutIds.put("layout/item_sign_0", R.layout.item_sign);
        layoutIds.put("layout/item_sort_0", R.layout.item_sort);
        layoutIds.put("layout/item_sp_all_0", R.layout.item_sp_all);
        layoutIds.put("layout/item_sp_coll_0", R.layout.item_sp_coll);
        layoutIds.put("layout/item_sp_comment_0", R.layout.item_sp_comment);
        layoutIds.put("layout/item_sp_goods_0", R.layout.item_sp_goods);
        layoutIds.put("layout/item_sp_recom_0", R.layout.item_sp_recom);
        layoutIds.put("layout/item_sp_sub_0", R.layout.item_sp_sub);
        layoutIds.put("layout/item_speed_0", R.layout.item_speed);
        layoutIds.put("layout/item_spraise_comment_0", R.layout.item_spraise_comment);
        layoutIds.put("layout/item_sup_catch_0", R.layout.item_sup_catch);
        layoutIds.put("layout/item_sup_catch_msg_0", R.layout.item_sup_catch_msg);
        layoutIds.put("layout/item_sup_lear_0", R.layout.item_sup_lear);
        layoutIds.put("layout/item_sup_press_0", R.layout.item_sup_press);
        layoutIds.put("layout/item_sup_problem_0", R.layout.item_sup_problem);
        layoutIds.put("layout/item_sup_product_0", R.layout.item_sup_product);
        layoutIds.put("layout/item_sup_publish_0", R.layout.item_sup_publish);
        layoutIds.put("layout/item_sup_reflex_0", R.layout.item_sup_reflex);
        layoutIds.put("layout/item_sup_reply_0", R.layout.item_sup_reply);
        layoutIds.put("layout/item_sup_tuck_0", R.layout.item_sup_tuck);
        layoutIds.put("layout/item_system_msg_0", R.layout.item_system_msg);
        layoutIds.put("layout/item_tab_0", R.layout.item_tab);
        layoutIds.put("layout/item_tabs_img_0", R.layout.item_tabs_img);
        layoutIds.put("layout/item_tib_catch_0", R.layout.item_tib_catch);
        layoutIds.put("layout/item_tib_msg_0", R.layout.item_tib_msg);
        layoutIds.put("layout/item_time_0", R.layout.item_time);
        layoutIds.put("layout/item_v_catch_0", R.layout.item_v_catch);
        layoutIds.put("layout/item_v_comment_0", R.layout.item_v_comment);
        layoutIds.put("layout/item_v_lear_0", R.layout.item_v_lear);
        layoutIds.put("layout/item_v_press_0", R.layout.item_v_press);
        layoutIds.put("layout/item_v_reply_0", R.layout.item_v_reply);
        layoutIds.put("layout/item_video_all_0", R.layout.item_video_all);
        layoutIds.put("layout/item_video_comment_0", R.layout.item_video_comment);
        layoutIds.put("layout/item_video_ppt_0", R.layout.item_video_ppt);
        layoutIds.put("layout/item_video_recom_0", R.layout.item_video_recom);
        layoutIds.put("layout/item_video_single_0", R.layout.item_video_single);
        layoutIds.put("layout/item_video_sub_0", R.layout.item_video_sub);
        layoutIds.put("layout/item_vio_comment_0", R.layout.item_vio_comment);
        // This is the 500th entry and the last one this method adds. The next key in sort order,
        // item_zan_ping, is put by registerRemainingLayouts.
        layoutIds.put("layout/item_zan_answer_0", R.layout.item_zan_answer);
    }

    /**
     * Adds the last 10 entries, continuing the sorted order from item_zan_ping through
     * widget_search. These keys do not overlap with registerLayouts, so the order in which the two
     * methods run does not change the final contents.
     */
    private static void registerRemainingLayouts() {
        // These two lines finish the item_zan_ group started at the end of registerLayouts. They
        // sit in this method only because the list is split here, so they follow on directly in
        // sort order.
        layoutIds.put("layout/item_zan_ping_0", R.layout.item_zan_ping);
        layoutIds.put("layout/item_zan_problem_0", R.layout.item_zan_problem);
        // The popu_ entries sort after every item_ entry because 'p' follows 'i'.
        layoutIds.put("layout/popu_item_look_0", R.layout.popu_item_look);
        layoutIds.put("layout/popu_list_spec_0", R.layout.popu_list_spec);
        // The widget_ entries are the last group in sort order. A new widget_ layout that sorts
        // after widget_search belongs at the end of this method.
        layoutIds.put("layout/widget_bottom_bar_0", R.layout.widget_bottom_bar);
        layoutIds.put("layout/widget_guide_0", R.layout.widget_guide);
        layoutIds.put("layout/widget_head_good_0", R.layout.widget_head_good);
        layoutIds.put("layout/widget_head_video_0", R.layout.widget_head_video);
        layoutIds.put("layout/widget_policy_0", R.layout.widget_policy);
        layoutIds.put("layout/widget_search_0", R.layout.widget_search);
    }
}
}
