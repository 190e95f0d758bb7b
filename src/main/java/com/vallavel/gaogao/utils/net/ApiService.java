package com.vallavel.gaogao.utils.net;

import com.vallavel.gaogao.model.AddressListBean;
import com.vallavel.gaogao.model.ApplyListBean;
import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.model.ArticalDetailBean;
import com.vallavel.gaogao.model.BannerBean;
import com.vallavel.gaogao.model.BillCatBean;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.model.BillInfoBean;
import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.model.CardTotalBean;
import com.vallavel.gaogao.model.CateTreeBean;
import com.vallavel.gaogao.model.CityDataBean;
import com.vallavel.gaogao.model.CommentListInfo;
import com.vallavel.gaogao.model.DatumDetailBean;
import com.vallavel.gaogao.model.DatumItemInfoBean;
import com.vallavel.gaogao.model.DeliveryDetailsBean;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.model.DemandDetailBean;
import com.vallavel.gaogao.model.DemandListBean;
import com.vallavel.gaogao.model.DemandReplayBean;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.model.FacilityNumBean;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.vallavel.gaogao.model.ForumBean;
import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.model.ForumInfoBean;
import com.vallavel.gaogao.model.GoodBean;
import com.vallavel.gaogao.model.GoodCartBean;
import com.vallavel.gaogao.model.GoodListBean;
import com.vallavel.gaogao.model.GoodsFreight;
import com.vallavel.gaogao.model.HistoryBean;
import com.vallavel.gaogao.model.HomeBannerBean;
import com.vallavel.gaogao.model.ImageSign;
import com.vallavel.gaogao.model.LogoutSwitchBean;
import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.model.MemberBillBean;
import com.vallavel.gaogao.model.MemberInfo;
import com.vallavel.gaogao.model.MemberList;
import com.vallavel.gaogao.model.ModulesCoverBean;
import com.vallavel.gaogao.model.MoveCommtBean;
import com.vallavel.gaogao.model.MoveDetailBean;
import com.vallavel.gaogao.model.MoveDetails;
import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.model.MoveMsgBean;
import com.vallavel.gaogao.model.MsgList;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.model.OrderImmediately;
import com.vallavel.gaogao.model.OrderItemBean;
import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.model.PayOrderBean;
import com.vallavel.gaogao.model.PhonePrefix;
import com.vallavel.gaogao.model.PressDetailBean;
import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.model.ReDetailBean;
import com.vallavel.gaogao.model.RecommendIImgBean;
import com.vallavel.gaogao.model.RecommendListBean;
import com.vallavel.gaogao.model.RecruitTypeBean;
import com.vallavel.gaogao.model.ReferVideoDetailBean;
import com.vallavel.gaogao.model.RefundCaseBean;
import com.vallavel.gaogao.model.ReplyInfo;
import com.vallavel.gaogao.model.ReplyListBean;
import com.vallavel.gaogao.model.ReportCaseBean;
import com.vallavel.gaogao.model.RtCollBean;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.model.RtListBean;
import com.vallavel.gaogao.model.SearchBean;
import com.vallavel.gaogao.model.ShareUrBean;
import com.vallavel.gaogao.model.SpDetailBean;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.model.SupMoreListBean;
import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.model.SysConfigBean;
import com.vallavel.gaogao.model.TicketInfo;
import com.vallavel.gaogao.model.TotalMarkNum;
import com.vallavel.gaogao.model.UnifiedLoginBean;
import com.vallavel.gaogao.model.UserLevelBean;
import com.vallavel.gaogao.model.UserMessageBean;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.model.VideoCredentialsBean;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.vallavel.gaogao.model.VideoTypeBean;
import com.vallavel.gaogao.update.bean.UpdateBean;
import com.torverio.base.net.PageHuntResp;
import com.torverio.base.net.PageListResp;
import com.torverio.base.net.PageResp;
import com.torverio.base.net.Resp;

import f.a.n;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Same endpoint as getSignedUrlTo. This one has no Continuation parameter, so Retrofit does
     * not handle it as a suspend call. Its return type must be covered by a call adapter
     * registered on the Retrofit instance, or the first call to it fails.
     */
    @GET("api/Upload/getSignedUrl")
    n<Resp<ImageSign>> getSignedUrl();

    /**
     * Suspend form of getSignedUrl. Both decode Resp<ImageSign>, so a change to that model affects
     * both.
     */
    @GET("api/Upload/getSignedUrl")
    Object getSignedUrlTo(Continuation<? super Resp<ImageSign>> continuation);

    @GET("api/Order/deliveryDetails")
    Object deliveryDetails(@Query("order_id") String order_id, Continuation<? super Resp<DeliveryDetailsBean>> continuation);

    /**
     * Calls changeApproveDelivery. is_mr carries the default flag, the same field name
     * setDeliveryAddress uses.
     */
    @FormUrlEncoded
    @POST("api/Address/changeApproveDelivery")
    Object addressDef(@Field("id") String id, @Field("is_mr") String is_mr, Continuation<? super Resp<Object>> continuation);

    /**
     * Order-side bill info, under the same model as the Activity getBillInfo. Only the path
     * differs.
     */
    @GET("api/Order/getBillInfo")
     Object getBillApplyInfo(@Query("id") String id, Continuation<? super Resp<BillInfoBean>> continuation);

    /**
     * The parameter is named id but is sent as order_id. deleteOrder and confirmReceipt below
     * follow the same pattern.
     */
    @FormUrlEncoded
    @POST("api/Order/cancelOrder")
    Object cancelOrder(@Field("order_id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Order/deleteOrder")
    Object deleteOrder(@Field("order_id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Order/confirmReceipt")
    Object confirmReceipt(@Field("order_id") String id, Continuation<? super Resp<Object>> continuation);

    @GET("api/Order/getOrderDetail")
   Object getOrderDetail(@Query("order_id") String order_id, Continuation<? super Resp<OrderDetailBean>> continuation);

    /**
     * Sends the new address id as add_id, the same name the freight and order-creation calls use.
     */
    @FormUrlEncoded
    @POST("api/Order/changeOrderDelivery")
    Object changeOrderDelivery(@Field("order_id") String order_id,
                               @Field("add_id") String add_id,
                               Continuation<? super Resp<Object>> continuation);



    /**
     * Three overloads share the name getOrderList and are told apart only by arity. This
     * six-argument one and the four-argument one (apply_refund, page_num, page) both call
     * api/Order/getOrderList and decode OrderListBean. The three-argument one (page_num, page)
     * calls api/Level_order/getOrderList and decodes MemberList. Dropping arguments at a call site
     * therefore switches endpoint and model with no compile error.
     */
    @GET("api/Order/getOrderList")
    Object getOrderList(@Query("status") String status,
                        @Query("search_key") String search_key,
                        @Query("apply_refund") String apply_refund,
                        @Query("page_num") Integer page_num,
                        @Query("page") Integer page, Continuation<? super PageListResp<OrderListBean>> continuation);

    /**
     * This and the next two calls all decode GoodsFreight: for one goods item and quantity, for
     * cart ids, and for an existing order. add_id is sent in each.
     */
    @GET("api/Order/getGoodsFreight")
    Object getGoodsFreight(@Query("goods_id") String goods_id,
                           @Query("num") String num,
                           @Query("add_id") String add_id,
                           Continuation<? super Resp<GoodsFreight>> continuation);


    /**
     * Freight for cart entries. ids is one string, so several entries must already be joined by
     * the caller.
     */
    @GET("api/Order/getTrolleyFreight")
    Object getTrolleyFreight(@Query("ids") String ids,
                             @Query("add_id") String add_id,
                           Continuation<? super Resp<GoodsFreight>> continuation);


    /**
     * The parameter is named order_id but is sent under the wire name id. The other freight calls
     * key on goods_id or ids instead.
     */
    @GET("api/Order/getOrderExpress")
    Object getOrderExpress(@Query("id") String order_id,
                           @Query("add_id") String add_id,
                           Continuation<? super Resp<GoodsFreight>> continuation);

    /**
     * The first of three order-creation calls, all decoding OrderImmediately. This one builds from
     * cart ids, the next from an existing order_id, and the third from a single goods_id, spec_id
     * and num. remark and bill_info are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("api/Order/createOrderByTrolley")
    Object createOrderByTrolley(@Field("ids") String ids,
                               @Field("add_id") String add_id,
                               @Field("remark") String remark,
                               @Field("bill_info") String bill_info,
                               Continuation<? super Resp<OrderImmediately>> continuation);





    /**
     * Creates an order from an existing order_id rather than from cart entries. The address,
     * remark and bill fields match createOrderByTrolley.
     */
    @FormUrlEncoded
    @POST("api/Order/createOrderByOrder")
    Object createOrderByOrder(@Field("order_id") String order_id,
                            @Field("add_id") String add_id,
                            @Field("remark") String remark,
                            @Field("bill_info") String bill_info,
                            Continuation<? super Resp<OrderImmediately>> continuation);



    /**
     * Creates an order straight from one goods_id, spec_id and num, without going through the
     * cart.
     */
    @FormUrlEncoded
    @POST("api/Order/createOrderImmediately")
    Object createOrderImmediately(@Field("goods_id") String goods_id,
                                  @Field("spec_id") String spec_id,
                                  @Field("num") String num,
                                  @Field("add_id") String add_id,
                                  @Field("remark") String remark,
                                  @Field("bill_info") String bill_info,
                                  Continuation<? super Resp<OrderImmediately>> continuation);

    @FormUrlEncoded
    @POST("api/Order/cancelApply")
    Object cancelApply(@Field("order_id") String order_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Order/refundExpress")
    Object refundExpress(@Field("id") String id,
                         @Field("express_company") String express_company,
                         @Field("express_no") String express_no,
                         Continuation<? super Resp<Object>> continuation);

    /**
     * id is sent as order_id. images goes as a single form field, so any list of images must
     * already be packed into one string by the caller.
     */
    @FormUrlEncoded
    @POST("api/Order/orderRefund")
    Object orderRefund(@Field("order_id") String id,
                       @Field("apply_case") String apply_case,
                       @Field("refund_type") String refund_type,
                       @Field("apply_remark") String apply_remark,
                       @Field("images") String images,
                       Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Order/addTrolleyFromOrder")
    Object addTrolleyFromOrder(@Field("order_id") String order_id, Continuation<? super Resp<Object>> continuation);

    @GET("api/Order/getRefundCase")
    Object getRefundCase(Continuation<? super Resp<RefundCaseBean>> continuation);


    @FormUrlEncoded
    @POST("api/Order/orderUrge")
    Object orderUrge(@Field("order_id") String order_id, Continuation<? super Resp<Object>> continuation);

    /*-----------------订单相关 结束-----------------------*/








    /*-------------------------------购物车相关 开始----------------------------*/

    @GET("api/Trolley/getTrolleyNum")
    Object getTrolleyNum(@Query("goods_id") String goods_id,
                         Continuation<? super Resp<CardTotalBean>> continuation);

    /**
     * ids is one string, so several cart entries must be joined before the call.
     */
    @FormUrlEncoded
    @POST("api/Trolley/cancelTrolleyList")
    Object cancelTrolleyList(@Field("ids") String ids,
                             Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Trolley/trolleyToCollect")
    Object trolleyToCollect(@Field("ids") String ids,
                             Continuation<? super Resp<Object>> continuation);


    @GET("api/Trolley/getTrolleyList")
    Object getTrolleyList(Continuation<? super Resp<GoodCartBean>> continuation);

    @FormUrlEncoded
    @POST("api/Trolley/addTrolley")
    Object addTrolley(@Field("goods_id") String goods_id,
                      @Field("spec_id") String spec_id,
                      @Field("num") String num,
                      Continuation<? super Resp<Object>> continuation);


    /**
     * type is sent alongside num. Both are strings, passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/Trolley/changeTrolleyNum")
    Object changeTrolleyNum(@Field("trolley_id") String trolley_id,
                            @Field("num") String num,
                            @Field("type") String type,
                            Continuation<? super Resp<Object>> continuation);


    /**
     * Sends goods_id with the trolley_id as well as the new spec_id and num.
     */
    @FormUrlEncoded
    @POST("api/Trolley/changeTrolleySpec")
    Object changeTrolleySpec(@Field("trolley_id") String trolley_id,
                             @Field("goods_id") String goods_id,
                             @Field("spec_id") String spec_id,
                             @Field("num") String num,
                             Continuation<? super Resp<Object>> continuation);

    /*---------------------购物车相关 结束--------------------*/







    /*-------------------------地址相关 开始-----------------*/

    @FormUrlEncoded
    @POST("api/Address/delDeliveryAddress")
    Object delDeliveryAddress(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    /**
     * Sends only page, so the page size is whatever the server applies by default.
     */
    @GET("api/Address/getDeliveryAddressList")
    Object addressList(@Query("page") Integer page, Continuation<? super PageListResp<AddressListBean>> continuation);

    @GET("api/Address/getDefaultAddress")
    Object getDefaultAddress(Continuation<? super Resp<AddressListBean>> continuation);


    /**
     * Every field is a form string, and a null one is left out of the form, id included.
     */
    @FormUrlEncoded
    @POST("api/Address/setDeliveryAddress")
    Object setDeliveryAddress( @Field("id") String id,
                               @Field("pro_name") String pro_name,
                               @Field("city_name") String city_name,
                               @Field("county_name") String county_name,
                               @Field("detail") String detail,
                               @Field("phone") String phone,
                               @Field("name") String name,
                               @Field("is_mr") String is_mr,Continuation<? super Resp<Object>> continuation);

    /*---------------------地址相关 结束--------------------*/






    /*------------------------发票相关 开始-------------------*/
    @FormUrlEncoded
    @POST("api/Bill/selBillHeader")
    Object selBillHeader(@Field("id") String id,
                         @Field("type") String type,
                         @Field("header") String header,
                         @Field("identify_number") String identify_number,
                         @Field("email") String email,
                         Continuation<? super Resp<Object>> continuation);

    @GET("api/Bill/getBillType")
    Object getBillType( Continuation<? super Resp<BillCatBean>> continuation);



    /**
     * The path is under Activity, not Bill, and url_id is sent as id. getBillApplyInfo (api/Order)
     * and getMemberBillInfo (api/Level_order) read bill info for the other two order kinds.
     */
    @GET("api/Activity/getBillInfo")
    Object getBillInfo(@Query("id") String url_id, Continuation<? super Resp<BillInfoBean>> continuation);

    @GET("api/Bill/getHeaderList")
    Object getHeaderList(@Query("page_num") Integer page_num,
                         @Query("page") Integer page,
                         Continuation<? super PageListResp<BillHeadBean>> continuation);

    /*---------------------发票相关 结束------------------------*/








    /*---------------------商品相关 开始--------------------*/
    @GET("api/Mall/getRecommendList")
    Object getGoodRecommendList(@Query("isShape") Boolean isShape,
                                @Query("rand_user") String rand_user,
                                @Query("page_num") Integer page_num,
                                @Query("page") Integer page,
                           Continuation<? super PageListResp<GoodListBean>>continuation);


    /**
     * Retrofit turns the Boolean isShape into "true" or "false" through toString, and a null drops
     * it from the query. third_classify and sort_type are passed through as given.
     */
    @GET("api/Mall/getGoodsList")
    Object getGoodsList(@Query("isShape") Boolean isShape,
                        @Query("third_classify") String third_classify,
                        @Query("sort_type") String sort_type,
                        @Query("page_num") Integer page_num,
                        @Query("page") Integer page,
                        Continuation<? super PageListResp<GoodListBean>>continuation);


    @GET("api/Mall/getGoodsDetail")
    Object getGoodsDetail(@Query("goods_id") String goods_id,
                          Continuation<? super Resp<GoodBean>>continuation);

    /**
     * The collect call carries a status field. supplierGoodsCollect sends only the id.
     */
    @FormUrlEncoded
    @POST("api/Mall/goodsCollect")
    Object goodsCollect(@Field("id") String id,
                         @Field("status") String status,
                         Continuation<? super Resp<Object>> continuation);


    /**
     * fid and pid select the category level. The Recruit and Supplier getThirdCate calls take the
     * same pair, and the Recruit one decodes RecruitTypeBean instead of CateTreeBean.
     */
    @GET("api/Mall/getThirdCate")
    Object getMallThirdCate(@Query("fid") String fid,
                            @Query("pid") String pid,
                            Continuation<? super Resp<CateTreeBean>> continuation);

    @GET("api/Mall/getMarkNum")
    Object getMallMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    @GET("api/Mall/getGoodsCate")
    Object getGoodsCate( Continuation<? super Resp<CateTreeBean>> continuation);


    @GET("api/Mall/getGoodsHistory")
    Object getGoodsHistory(@Query("name") String name,
                           @Query("page_num") Integer page_num,
                           @Query("page") Integer page,
                           Continuation<? super PageListResp<MallCommtBean>> continuation);

    @GET("api/Mall/getGoodsCollectList")
    Object getGoodsCollectList(
            @Query("page_num") Integer page_num,
            @Query("page") Integer page,
            Continuation<? super PageListResp<MallCommtBean>> continuation);

    @GET("api/Mall/getOwnGoodsList")
    Object getOwnGoodsList(
            @Query("page_num") Integer page_num,
            @Query("page") Integer page,
            Continuation<? super PageListResp<MallCommtBean>> continuation);

    /**
     * ids is sent under the singular name id, with type in a second field, like the other
     * batchesDel calls.
     */
    @FormUrlEncoded
    @POST("api/Mall/batchesDel")
    Object mallBatchesDel(@Field("id") String ids,
                          @Field("type") String type,
                          Continuation<? super Resp<Object>> continuation);



    /*---------------------商品相关 结束--------------------*/






    /*-------------------------------活动预约相关 开始---------------*/




    @GET("api/Expedite/getSysConfig")
    Object getSysConfig(@Query("search_name") String search_name, Continuation<? super Resp<SysConfigBean>> continuation);


    @GET("api/Activity/getApplyInfo")

    Object getApplyInfo(@Query("id") String id, Continuation<? super Resp<MoveDetailBean>> continuation);

    /**
     * phone, phone_pre and phone_code go as separate fields. apply_data, bill_info and
     * address_info are each one form field, so any structure inside them must be encoded by the
     * caller. A null one is dropped.
     */
    @FormUrlEncoded
    @POST("api/Activity/activityApply")
    Object activityApply(@Field("act_id") String act_id,
                                 @Field("phone") String phone,
                         @Field("phone_pre") String phone_pre,
                         @Field("phone_code") String phone_code,
                         @Field("pay_type") String pay_type,
                                 @Field("apply_data") String apply_data,
                                 @Field("bill_info") String bill_info,
                                 @Field("address_info") String address_info,
                                 Continuation<? super Resp<PayOrderBean>> continuation);

    /**
     * id is sent as order_id.
     */
    @FormUrlEncoded
    @POST("api/Activity/applyRefund")
    Object applyRefund(@Field("order_id") String id,
                                 Continuation<? super Resp<Object>> continuation);

    /**
     * Two methods are named unreadChange. This two-argument one calls api/Activity/unreadChange
     * with id and is_read. The three-argument one, which also sends type, calls
     * api/Video/unreadChange.
     */
    @FormUrlEncoded
    @POST("api/Activity/unreadChange")
    Object unreadChange(@Field("id") String id,
                           @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);
    @GET("api/Activity/getMessageList")
    Object getMessageList(@Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                            Continuation<? super PageListResp<MoveMsgBean>> continuation);

    @FormUrlEncoded
    @POST("api/Activity/delApplyOrder")
    Object delApplyOrder(@Field("order_id") String order_id,
                       Continuation<? super Resp<Object>> continuation);

    /**
     * Pays an existing activity order. payOrder, payGoodOrder and payOrderNew below also decode
     * PayOrderBean, each under a different controller.
     */
    @FormUrlEncoded
    @POST("api/Activity/payApplyOrder")
    Object payApplyOrder(@Field("order_id") String order_id,
                         @Field("pay_type") String pay_type,
                         Continuation<? super Resp<PayOrderBean>> continuation);

    @FormUrlEncoded
    @POST("api/Activity/cancelApplyOrder")
    Object cancelApplyOrder(@Field("id") String id,
                         Continuation<? super Resp<Object>> continuation);


    @GET("api/Activity/getApplyOrderList")
    Object getApplyOrderList(@Query("sel_type") String sel_type, @Query("sel_status") String sel_status, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<ApplyOrderList>> continuation);

    /**
     * ht_status is sent as sel_type.
     */
    @GET("api/Activity/getApplyList")
    Object getApplyList(@Query("sel_type") String ht_status, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<ApplyListBean>> continuation);


    /**
     * content is sent as title.
     */
    @GET("api/Activity/getMyActivityList")
    Object getMyActivityList(@Query("title") String content, @Query("page_num") Integer page_num,
                           @Query("page") Integer page, Continuation<? super PageListResp<MoveCommtBean>>continuation);
    @GET("api/Activity/getActivityList")
    Object getActivityList(@Query("page_num") Integer page_num, @Query("page") Integer page,
                           @Query("sel_type") String sel_type, Continuation<? super PageListResp<MoveListBean>>continuation);

    @GET("api/Activity/getRecommendList")
    Object getMoveRecommendList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MoveListBean>>continuation);

    @GET("api/Activity/getMarkNum")
    Object getActivityMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    @GET("api/Activity/getTicketInfo")
    Object getTicketInfo(@Query("id") String id, Continuation<? super Resp<TicketInfo>> continuation);

    /**
     * nums is sent as type. The batchesDel methods of every module share this id plus type form.
     */
    @FormUrlEncoded
    @POST("api/Activity/batchesDel")
    Object activityBatchesDel(@Field("id") String id ,@Field("type") String nums,Continuation<? super Resp<Object>> continuation);
    @GET("api/Activity/getActivityDetail")
    Object getActivityDetail(@Query("id") String id, Continuation<? super Resp<MoveDetails>> continuation);

    /**
     * The parameter named id is sent as the title filter, not as a record id.
     */
    @GET("api/Activity/getActivityTrack")
    Object getActivityTrack(@Query("title") String id, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MoveCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Activity/delTicket")
    Object delTicket(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Activity/applyBill")
    Object applyBill(@Field("id") String id,
                                 @Field("bill_info") String bill_info,
                                 @Field("address_info") String address_info, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Activity/activityTransmit")
    Object activityTransmit(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Activity/hxOrder")
    Object hxOrder(@Field("qr_content") String qr_content, Continuation<? super Resp<Object>> continuation);

    /* 活动预约相关   结束*/










    /***************************问艺人社区*************************************/

    @GET("api/Press/getMarkNum")
    Object getPressMarkNum(Continuation<? super Resp<TotalMarkNum>> continuation);

    @GET("api/Press/getRecommendList")
    Object getPressList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<PressListBean>> continuation);

    @FormUrlEncoded
    @POST("api/Press/pressCollect")
    Object pressCollect( @Field("id") String id,
                         @Field("status") String status,
                         Continuation<? super Resp<Object>> continuation);

    /**
     * The parameter named status carries the comment text and is sent as content.
     */
    @FormUrlEncoded
    @POST("api/Press/pressComment")
    Object pressComment( @Field("id") String id,
                         @Field("content") String status,
                         Continuation<? super Resp<Object>> continuation);

    @GET("api/Press/getReplyComment")
    Object getPressReplyComment(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsReplayBean>> continuation);

    @GET("api/Press/getMyPressList")
    Object getMyPressList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/getReplyPress")
    Object getReplyPress(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsReplayBean>> continuation);

    /**
     * content is sent as title.
     */
    @GET("api/Press/getMyPressComment")
    Object getMyPressComment(@Query("title") String content, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/commentMyPress")
    Object commentMyPress(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/getTagsPress")
    Object getTagsPress(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/getTagsComment")
    Object getPressTagsComment(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/praiseMyPress")
    Object praiseMyPress(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/praiseCommentList")
    Object praisePressCommentList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/getPressCollect")
    Object getPressCollect(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @GET("api/Press/getPressTrack")
    Object getPressTrack(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<NewsCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Press/pressTransmit")
    Object pressTransmit(@Field("id") String id,
                         Continuation<? super Resp<Object>> continuation);

    @GET("api/Press/getPressDetail")
    Object getPressDetail(@Query("id") String id, Continuation<? super Resp<PressDetailBean>> continuation);

    @GET("api/Press/getPressCommentList")
    Object getPressCommentList(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("id") String id, @Query("sort_type") String sort_type, Continuation<? super PageListResp<VideoComtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Press/pressCommentTags")
    Object pressCommentTags(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Press/delComment")
    Object pressDelComment(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Press/pressSecondComment")
    Object pressSecondComment(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Press/pressRead")
    Object pressRead(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    /**
     * nums is sent as type.
     */
    @FormUrlEncoded
    @POST("api/Press/batchesDel")
    Object batchesPressDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Press/unreadChange")
    Object unreadPressChange(@Field("id") String id, @Field("type") String type, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);

    /***************************问艺人社区 end *************************************/



    /***************************招工相关 开始*************************************/
    @GET("api/Recruit/getRecommendList")
    Object getRtRecommendList(@Query("city") String city,
                              @Query("rand_user") String rand_user,
                              @Query("page_num") Integer page_num,
                              @Query("page") Integer page,
                              Continuation<? super PageListResp<RtListBean>> continuation);
    /**
     * Three methods call api/Recruit/getRecruitList. This one filters by city, the next by
     * third_classify. The third decodes the same endpoint into Resp<RtCollBean> instead of a paged
     * list. A change to that endpoint's reply shape has to suit all three models.
     */
    @GET("api/Recruit/getRecruitList")
    Object getRtList(@Query("city") String city,
                     @Query("sort_type") String sort_type,
                     @Query("page_num") Integer page_num,
                     @Query("page") Integer page,
                     Continuation<? super PageListResp<RtListBean>> continuation);

    @GET("api/Recruit/getRecruitList")
    Object getRecruitList(@Query("third_classify") String third_classify,
                          @Query("sort_type") String sort_type,
                          @Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super PageListResp<RtListBean>> continuation);


    /**
     * Same request as getRecruitList, but the reply is decoded as a single Resp<RtCollBean>, not
     * PageListResp<RtListBean>.
     */
    @GET("api/Recruit/getRecruitList")
    Object getRecruitToList(@Query("third_classify") String third_classify,
                          @Query("sort_type") String sort_type,
                          @Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super Resp<RtCollBean>> continuation);

    @FormUrlEncoded
    @POST("api/Recruit/recruitCollect")
    Object recruitCollect(@Field("id") String id, @Field("status") String status, Continuation<? super Resp<Object>> continuation);

    @GET("api/Recruit/getRecruitCollect")
    Object getRecruitCollect(@Query("title") String title,
                             @Query("page_num") Integer page_num,
                             @Query("page") Integer page,
                             Continuation<? super PageListResp<RtCommtBean>> continuation);

    @GET("api/Recruit/getMarkNum")
    Object getRecruitMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);
    /**
     * Same fid and pid form as the Mall and Supplier calls, but decoded as RecruitTypeBean.
     */
    @GET("api/Recruit/getThirdCate")
    Object getRecruitThirdCate(@Query("fid") String fid,
                                 @Query("pid") String pid,
                                 Continuation<? super Resp<RecruitTypeBean>> continuation);


    @GET("api/Recruit/getRecruitCate")
    Object getRecruitCate(Continuation<? super Resp<CateTreeBean>> continuation);
    @GET("api/Recruit/getRecruitDetail")
    Object getRecruitDetail(@Query("id") String id, Continuation<? super Resp<ReDetailBean>> continuation);

    @FormUrlEncoded
    @POST("api/Recruit/sendResume")
    Object sendResume(@Field("recruit_id") String recruit_id,
                      @Field("type") String type,
                      @Field("images") String images,
                      Continuation<? super Resp<Object>> continuation);


    /**
     * Overloaded by name with the Video getFollowUpList. This one takes no title and calls the
     * Recruit path. The three-argument one calls api/Video/getFollowUpList and decodes
     * PurchaseVideoBean.
     */
    @GET("api/Recruit/getFollowUpList")
    Object getFollowUpList( @Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super PageListResp<RtCommtBean>> continuation);


    /**
     * Same overload pattern as getFollowUpList: without title this calls the Recruit path, and
     * with title the Video one, which decodes FollowUpMessageBean.
     */
    @GET("api/Recruit/getFollowUpMessage")
    Object getFollowUpMessage( @Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super PageListResp<RtCommtBean>> continuation);

    @GET("api/Recruit/getResumeInfo")
    Object getResumeInfo(@Query("resume_id") String resume_id,

                         Continuation<? super Resp<RtCommtBean>> continuation);

    @GET("api/Recruit/getBrowseList")
    Object getBrowseList(@Query("title") String title,
                         @Query("page_num") Integer page_num,
                         @Query("page") Integer page,
                         Continuation<? super PageListResp<RtCommtBean>> continuation);

    @GET("api/Recruit/resumeToRecruits")
    Object resumeToRecruits(
                           @Query("page_num") Integer page_num,
                           @Query("page") Integer page,
                           Continuation<? super PageListResp<RtCommtBean>> continuation);


    @GET("api/Recruit/getRecruitResumeList")
    Object getRecruitResumeList(@Query("recruit_id") String recruit_id,
                            @Query("page_num") Integer page_num,
                            @Query("page") Integer page,
                            Continuation<? super PageListResp<RtCommtBean>> continuation);

    @GET("api/Recruit/getOwnRecruitList")
    Object getOwnRecruitList(@Query("title") String title,
                                @Query("page_num") Integer page_num,
                                @Query("page") Integer page,
                                Continuation<? super PageListResp<RtCommtBean>> continuation);

    @GET("api/Recruit/getTagsRecruit")
    Object getTagsRecruit(@Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super PageListResp<RtCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Recruit/recruitTags")
    Object recruitTags( @Field("id") String id,   Continuation<? super Resp<Object>> continuation);


    @FormUrlEncoded
    @POST("api/Recruit/unreadChange")
    Object unreadRecruitChange(@Field("id") String id,
                       @Field("type") String type,
                       @Field("is_read") String is_read,
                               Continuation<? super Resp<Object>> continuation);
    @FormUrlEncoded
    @POST("api/Recruit/batchesDel")
    Object batchesRecruitDel(@Field("id") String id,
                                    @Field("type") String nums,
                         Continuation<? super Resp<Object>> continuation);
    @GET("api/Recruit/praiseRecruitList")
    Object praiseRecruitList( @Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super PageListResp<RtCommtBean>> continuation);



    @FormUrlEncoded
    @POST("api/Recruit/recruitTransmit")
    Object recruitTransmit( @Field("id") String id,   Continuation<? super Resp<Object>> continuation);
    /***************************招工相关 结束*************************************/











    @GET("api/Expedite/getBanner")
    Object getBanner(@Query("num") String num, Continuation<? super Resp<HomeBannerBean>> continuation);

    @GET("api/Expedite/getModulesCover")
    Object getModulesCover(@Query("tag") String tag, Continuation<? super Resp<ModulesCoverBean>> continuation);

    @GET("api/Video/getRecommendList")
    Object getVideoRecommendList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<RecommendListBean>> continuation);

    @GET("api/Article/getRecommendList")
    Object getImgTextRecommendList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<RecommendIImgBean>> continuation);

    @GET("api/Datum/getRecommendList")
    Object getDataRecommendList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<RecommendListBean>> continuation);

    @GET("api/Demand/getRecommendList")
    Object getRecommendList(@Query("rand_user") String rand_user, @Query("is_over") String is_over, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<DemandListBean>> continuation);

    /*****************************发现APP 开始*************************/

    @GET("api/Forum/getForumList")
    Object getForumList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<ForumBean>> continuation);

    @GET("api/Forum/getMarkNum")
    Object getForumMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    /**
     * forum_id follows the paging parameters, and a null forum_id is omitted.
     */
    @GET("api/Forum/getReplyList")
    Object getReplyList(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("forum_id") String forum_id, Continuation<? super PageListResp<ReplyListBean>> continuation);

    /**
     * This method and getReplyComListInfo send identical queries to api/Forum/getReplyCommentList.
     * This one decodes the reply as Resp<CommentListInfo>, the other as
     * PageListResp<ForumComtBean>.
     */
    @GET("api/Forum/getReplyCommentList")
    Object getReplyCommentListInfo(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("forum_id") String forum_id, @Query("reply_id") String reply_id, @Query("sort_type") String sort_type, Continuation<? super Resp<CommentListInfo>> continuation);

    /**
     * Same request as getReplyCommentListInfo, decoded as a paged list of ForumComtBean instead.
     */
    @GET("api/Forum/getReplyCommentList")
    Object getReplyComListInfo(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("forum_id") String forum_id, @Query("reply_id") String reply_id, @Query("sort_type") String sort_type, Continuation<? super PageListResp<ForumComtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Forum/replyForum")
    Object replyForum(@Field("id") String id,
                      @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    /**
     * A reply comment names both forum_id and reply_id.
     */
    @FormUrlEncoded
    @POST("api/Forum/commentReply")
    Object commentReply(@Field("forum_id") String forum_id,
                        @Field("reply_id") String reply_id,
                        @Field("content") String content, Continuation<? super Resp<Object>> continuation);


    @GET("api/Forum/getReplyInfo")
    Object getReplyInfo(@Query("id") String id, Continuation<? super Resp<ReplyInfo>> continuation);

    @GET("api/Forum/getForumInfo")
    Object getForumInfo(@Query("id") String id, Continuation<? super Resp<ForumInfoBean>> continuation);

    /**
     * Sends type together with like_id. videoTags uses the same pair of names.
     */
    @FormUrlEncoded
    @POST("api/Forum/forumTags")
    Object forumTags(@Field("type") String type, @Field("like_id") String like_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Forum/forumSecondComment")
    Object forumSecondComment(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Forum/batchesDel")
    Object batchesForumDel(@Field("id") String ids, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Forum/forumTransmit")
    Object forumTransmit(@Field("forum_id") String forum_id, Continuation<? super Resp<Object>> continuation);

    @GET("api/Forum/getTagsForum")
    Object getTagsForum(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/getTagsComment")
    Object getMyTagsComment(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/getCollectList")
    Object getCollectList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/getUserForumList")
    Object getUserForumList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    /**
     * Overloaded by name with the Supplier getReplyComment. The version with a leading type
     * argument calls the Forum path and decodes MyReplyBean. The version without it calls the
     * Supplier path and decodes SupReplayBean.
     */
    @GET("api/Forum/getReplyComment")
    Object getReplyComment(@Query("type") String type, @Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplyBean>> continuation);

    @GET("api/Forum/getReplyForum")
    Object getReplyForum(@Query("type") String type, @Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplyBean>> continuation);

    @GET("api/Forum/myReplyList")
    Object myReplyList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/praiseReplyList")
    Object praiseReplyList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/getTagsReply")
    Object getTagsReply(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/commentOnMyReply")
    Object commentOnMyReply(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/commentOnMyForum")
    Object commentOnMyForum(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/replyToMyForum")
    Object replyToMyForum(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/getForumTrack")
    Object getForumTrack(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/getFollowUpMessage")
    Object getForumFollowUpMessage(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/praiseCommentList")
    Object praiseCommentList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    /**
     * Overloaded by name with the Supplier myDiscuss. This one takes a leading type and calls the
     * Forum path. The title-only version calls api/Supplier/myDiscuss and decodes SplierCommtBean.
     */
    @GET("api/Forum/myDiscuss")
    Object myDiscuss(@Query("type") String type,@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    @GET("api/Forum/praiseForumList")
    Object praiseForumList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyForumBean>> continuation);

    /**
     * ids is sent as id, and nums as type.
     */
    @FormUrlEncoded
    @POST("api/Forum/unreadChange")
    Object unreadForumChange(@Field("id") String ids, @Field("type") String nums, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Forum/userReferForum")
    Object userReferForum(@Field("id") String id,
                          @Field("title") String title,
                          @Field("content") String content,
                          @Field("label") String label,
                          @Field("images") String images, Continuation<? super Resp<Object>> continuation);


    @FormUrlEncoded
    @POST("api/Forum/forumCollect")
    Object forumCollect(@Field("id") String id,
                        @Field("status") String status, Continuation<? super Resp<Object>> continuation);

    /*****************************发现APP 结束*************************/


    /*****************************视艺APP 开始*************************/
    /* 视频区*/

    @GET("api/Video/getVideoDetail")
    Object getVideoDetail(@Query("id") String id, Continuation<? super Resp<VideoDetailBean>> continuation);

    /**
     * getArticleSeriesList takes the same pair of classify queries and decodes the same
     * VideoTypeBean.
     */
    @GET("api/Video/getSeriesList")
    Object getSeriesList(@Query("first_classify") String first_classify, @Query("second_classify") String second_classify, Continuation<? super Resp<VideoTypeBean>> continuation);

    /**
     * ids is sent as id, and nums as type.
     */
    @FormUrlEncoded
    @POST("api/Video/batchesDel")
    Object batchesDel(@Field("id") String ids, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    @GET("api/Video/getCommentVideo")
    Object getCommentVideo(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Video/commentMyVideo")
    Object commentMyVideo(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Video/getReplayComment")
    Object getReplayComment(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplayBean>> continuation);

    @GET("api/Video/getReplyVideo")
    Object getReplyVideo(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplayBean>> continuation);

    @GET("api/Video/getTagsVideo")
    Object getTagsVideo(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Video/getMyVideoList")
    Object getMyVideoList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<BoundListBean>> continuation);

    @GET("api/Video/getPurchaseVideo")
    Object getPurchaseVideo(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<PurchaseVideoBean>> continuation);

    @GET("api/Video/getVideoCollect")
    Object getVideoCollect(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Video/getCateTree")
    Object getCateTree(@Query("type") String type, Continuation<? super Resp<CateTreeBean>> continuation);

    /**
     * The video is identified by video_type, video_id and url_id together, after the paging
     * parameters.
     */
    @GET("api/Video/getVideoCommentList")
    Object getVideoCommentList(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("video_type") String video_type, @Query("video_id") String video_id, @Query("url_id") String url_id, @Query("sort_type") String sort_type, Continuation<? super PageListResp<VideoComtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Video/secondCommend")
    Object secondCommend(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    /**
     * Overload of the Recruit getFollowUpList, picked when a title is passed.
     */
    @GET("api/Video/getFollowUpList")
    Object getFollowUpList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<PurchaseVideoBean>> continuation);

    /**
     * Overload of the Recruit getFollowUpMessage, picked when a title is passed.
     */
    @GET("api/Video/getFollowUpMessage")
    Object getFollowUpMessage(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<FollowUpMessageBean>> continuation);

    @GET("api/Video/getLearnHistory")
    Object getLearnHistory(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Video/getBoundList")
    Object getBoundList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<BoundListBean>> continuation);

    /**
     * Overload of the Activity unreadChange, told apart only by the extra type argument. Other
     * modules use distinct names (unreadForumChange, unreadMeansChange, unreadImgChange, and so
     * on).
     */
    @FormUrlEncoded
    @POST("api/Video/unreadChange")
    Object unreadChange(@Field("id") String id, @Field("type") String type, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);

    @GET("api/Video/getTagsComment")
    Object getTagsComment(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Video/praiseMyVideoList")
    Object praiseMyVideoList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Video/praiseMyComment")
    Object praiseMyComment(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    /**
     * The value named image_id is sent as title.
     */
    @FormUrlEncoded
    @POST("api/Video/userReferVideo")
    Object userReferVideo(@Field("id") String id,
                          @Field("title") String image_id,
                          @Field("video_url") String video_url,
                          @Field("desc") String desc,
                          @Field("label") String label, Continuation<? super Resp<Object>> continuation);

    @GET("api/Video/getMarkNum")
    Object getMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    @FormUrlEncoded
    @POST("api/Video/videoTags")
    Object videoTags(@Field("type") String type, @Field("like_id") String like_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Video/videoComment")
    Object videoComment(@Field("account_type") String account_type,
                        @Field("video_id") String video_id,
                        @Field("url_id") String url_id,
                        @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    /**
     * The item goes under coll_id, not id, with status beside it.
     */
    @FormUrlEncoded
    @POST("api/Video/videoCollect")
    Object videoCollect(@Field("coll_id") String coll_id,
                        @Field("status") String status, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Video/addTopSearch")
    Object addTopSearch(@Field("url_id") String url_id, Continuation<? super Resp<Object>> continuation);

    @GET("api/Video/userReferVideoDetail")
    Object userReferVideoDetail(@Query("id") String id, Continuation<? super Resp<ReferVideoDetailBean>> continuation);

    /**
     * track_time is sent as a string.
     */
    @FormUrlEncoded
    @POST("api/Video/videoPlay")
    Object videoPlay(@Field("video_id") String video_id,
                     @Field("url_id") String url_id,
                     @Field("track_time") String track_time, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Video/videoTransmit")
    Object videoTransmit(@Field("video_id") String video_id,
                         @Field("url_id") String url_id, Continuation<? super Resp<Object>> continuation);
    /*视艺相关 结束*/

    /*****************************资材APP 开始*************************/
    @GET("api/Datum/getDatumCollect")
    Object getDatumCollect(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Datum/getBoundList")
    Object getMeansBoundList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<BoundListBean>> continuation);

    @GET("api/Datum/getFollowUpList")
    Object getMeansFollowUpList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<PurchaseVideoBean>> continuation);

    @GET("api/Datum/getFollowUpMessage")
    Object getMeansFollowUpMessage(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<FollowUpMessageBean>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/unreadChange")
    Object unreadMeansChange(@Field("id") String id, @Field("type") String type, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);

    @GET("api/Datum/getMyDatumList")
    Object getMyDatumList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<BoundListBean>> continuation);

    @GET("api/Datum/getTagsDatum")
    Object getTagsDatum(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Datum/getLearnHistory")
    Object getMeansLearnHistory(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Datum/getPurchaseDatum")
    Object getPurchaseDatum(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Datum/getDatumCate")
    Object getDatumCate(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<RecommendListBean>> continuation);

    @GET("api/Datum/getDatumDetail")
    Object getDatumDetail(@Query("id") String id,
                          @Query("sort_type") String sort_type, Continuation<? super Resp<DatumDetailBean>> continuation);

    @GET("api/Datum/getDatumItemInfo")
    Object getDatumItemInfo(@Query("url_id") String url_id, Continuation<? super Resp<DatumItemInfoBean>> continuation);

    /**
     * Comments are keyed by url_id here, not by a datum_id.
     */
    @GET("api/Datum/getDatumCommentList")
    Object getDatumCommentList(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("url_id") String url_id, @Query("sort_type") String sort_type, Continuation<? super PageListResp<VideoComtBean>> continuation);

    @GET("api/Datum/getReplyComment")
    Object getMeansReplyComment(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplayBean>> continuation);

    @GET("api/Datum/getReplyDatum")
    Object getReplyDatum(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplayBean>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/batchesDel")
    Object batchesMeansDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    @GET("api/Datum/getTagsComment")
    Object getMeansTagsComment( @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Datum/getCommentDatum")
    Object getCommentDatum(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Datum/commentMyDatum")
    Object commentMyMeans(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Datum/praiseMyDatumList")
    Object praiseMyDatumList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Datum/getDatumList")
    Object getDataAllList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<RecommendListBean>> continuation);

    @GET("api/Datum/praiseMyComment")
    Object praiseMyMeanComment(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/userReferDatum")
    Object userReferDatum(@Field("id") String id,
                          @Field("title") String title,
                          @Field("datum_url") String datum_url,
                          @Field("desc") String desc,
                          @Field("label") String label, Continuation<? super Resp<Object>> continuation);

    /**
     * This method and secondDatumCommend post the same form to api/Datum/secondCommend.
     */
    @FormUrlEncoded
    @POST("api/Datum/secondCommend")
    Object secondMeansCommend(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    /**
     * Duplicate of secondMeansCommend.
     */
    @FormUrlEncoded
    @POST("api/Datum/secondCommend")
    Object secondDatumCommend(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @GET("api/Datum/getMarkNum")
    Object getDatumMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    /**
     * Datum items are identified by the pair datum_id and url_id. The collect, comment and
     * transmit calls below send the same pair.
     */
    @FormUrlEncoded
    @POST("api/Datum/datumTags")
    Object datumTags(@Field("datum_id") String datum_id,
                     @Field("url_id") String url_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/datumComment")
    Object datumComment(@Field("datum_id") String datum_id,
                        @Field("url_id") String url_id,
                        @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/datumCollect")
    Object datumCollect(@Field("datum_id") String datum_id,
                        @Field("url_id") String url_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/datumTransmit")
    Object datumTransmit(@Field("datum_id") String datum_id,
                         @Field("url_id") String url_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/delComment")
    Object delComment(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Datum/commentTags")
    Object commentTags(@Field("comment_id") String comment_id, Continuation<? super Resp<Object>> continuation);
    /*资材APP 结束*****************************/

    /*图文APP 开始******************************/

    @GET("api/Article/getLearnHistory")
    Object getArticleLearnHistory(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Article/getArticleCollect")
    Object getArticleCollect(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    /**
     * This path starts with "/", so Retrofit resolves it against the host root of the base URL
     * rather than appending it to the base URL's path. Every other path in this interface is
     * relative. If the base URL carries a path segment, this request drops it.
     */
    @GET("/api/Article/getArticleCate")
    Object getArticleCate(@Query("type") String type, Continuation<? super Resp<CateTreeBean>> continuation);

    /**
     * Same queries and model as getArticleDetail. Only the path differs.
     */
    @GET("api/Article/getArticleDetail2")
    Object getArticleDetail2(@Query("id") String id,
                             @Query("sort_type") String sort_type, Continuation<? super Resp<ArticalDetailBean>> continuation);

    @GET("api/Article/getArticleItemInfo")
    Object getArticleItemInfo(@Query("item_id") String item_id,
                              @Query("from") String from, Continuation<? super Resp<ArticalDetailBean>> continuation);

    @GET("api/Article/getReplyComment")
    Object getImgReplayComment(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplayBean>> continuation);

    @GET("api/Article/getReplyArticle")
    Object getReplyArticle(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyReplayBean>> continuation);

    @GET("api/Article/getPurchaseArticle")
    Object getPurchaseArticle(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<PurchaseVideoBean>> continuation);

    @GET("api/Article/getMarkNum")
    Object getImgMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    @GET("api/Article/getBoundList")
    Object getArticleBoundList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<BoundListBean>> continuation);

    @GET("api/Article/getMyArticleList")
    Object getMyArticleList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<BoundListBean>> continuation);

    @GET("api/Article/getFollowUpList")
    Object getArticleFollowUpList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<PurchaseVideoBean>> continuation);

    @GET("api/Article/getFollowUpMessage")
    Object getArticleFollowUpMessage(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<FollowUpMessageBean>> continuation);

    @GET("api/Article/getTagsArticle")
    Object getTagsArticle(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Article/getCommentArticle")
    Object getCommentArticle(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Article/commentMyArticle")
    Object commentMyImg(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    @GET("api/Article/getTagsComment")
    Object getArticleTagsComment( @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyCommentBean>> continuation);

    /**
     * See getArticleDetail2, which has the same parameters and model.
     */
    @GET("api/Article/getArticleDetail")
    Object getArticleDetail(@Query("id") String id,
                            @Query("sort_type") String sort_type, Continuation<? super Resp<ArticalDetailBean>> continuation);

    /**
     * This method and batImgchesDel post identical forms to api/Article/batchesDel. They differ
     * only in name.
     */
    @FormUrlEncoded
    @POST("api/Article/batchesDel")
    Object batchesArticleDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    /**
     * Duplicate of batchesArticleDel, same path and fields.
     */
    @FormUrlEncoded
    @POST("api/Article/batchesDel")
    Object batImgchesDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Article/delComment")
    Object articleBatchesDel(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @GET("api/Article/praiseMyArticleList")
    Object praiseMyArticleList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    @GET("api/Article/praiseMyComment")
    Object praiseImgMyComment(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MyPraiseBean>> continuation);

    /**
     * image_id is sent as images. document is a separate field after label.
     */
    @FormUrlEncoded
    @POST("api/Article/userReferArticle")
    Object userReferArticle(@Field("id") String id,
                            @Field("title") String title,
                            @Field("images") String image_id,
                            @Field("desc") String desc,
                            @Field("label") String label,
                            @Field("document") String document, Continuation<? super Resp<Object>> continuation);

    /**
     * This method and articleSecondCommend post the same form to api/Article/secondCommend.
     */
    @FormUrlEncoded
    @POST("api/Article/secondCommend")
    Object secondImgCommend(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    /**
     * Duplicate of secondImgCommend.
     */
    @FormUrlEncoded
    @POST("api/Article/secondCommend")
    Object articleSecondCommend(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @GET("api/Article/getSeriesList")
    Object getArticleSeriesList(@Query("first_classify") String first_classify, @Query("second_classify") String second_classify, Continuation<? super Resp<VideoTypeBean>> continuation);

    /**
     * video_id is sent as article_id, and url_id as item_id. The Article comment list keys on the
     * article and item pair.
     */
    @GET("api/Article/getArticleCommentList")
    Object getArticleCommentList(@Query("page_num") Integer page_num, @Query("page") Integer page, @Query("article_id") String video_id, @Query("item_id") String url_id, @Query("sort_type") String sort_type, Continuation<? super PageListResp<VideoComtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Article/unreadChange")
    Object unreadImgChange(@Field("id") String id, @Field("type") String type, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Article/articleComment")
    Object articleComment(@Field("article_id") String article_id,
                          @Field("item_id") String item_id,
                          @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    /**
     * Article items are addressed by article_id together with item_id.
     */
    @FormUrlEncoded
    @POST("api/Article/articleCollect")
    Object articleCollect(@Field("article_id") String article_id,
                          @Field("item_id") String item_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Article/articleTags")
    Object articleTags(@Field("item_id") String item_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Article/articleTransmit")
    Object articleTransmit(@Field("item_id") String item_id, Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/Article/commentTags")
    Object commentArticleTags(@Field("comment_id") String comment_id, Continuation<? super Resp<Object>> continuation);

    /*图文APP 结束******************************/

    /*****************************全局相关 开始*************************/

    //综合搜索（ES）
    @GET("api/Expedite/ElasticSearch")
    Object videoSearch(@Query("search") String search,
                       @Query("module") String module,
                       @Query("sort_type") String sort_type,
                       @Query("is_over") String is_over,
                       @Query("city") String city,
                       @Query("page_num") Integer page_num,
                       @Query("page") Integer page,
                       Continuation<? super PageHuntResp<ElSearchBean>>continuation);

    @FormUrlEncoded
    @POST("api/Expedite/sendSms")
    Object sendSms(@Field("phone") String phone, @Field("phone_pre") String phone_pre, Continuation<? super Resp<Object>> continuation);

    /**
     * Decodes the same ModulesCoverBean as getModulesCover, but takes no tag.
     */
    @GET("api/Expedite/getAppBootConfig")
    Object getAppBootConfig(Continuation<? super Resp<ModulesCoverBean>> continuation);

    @GET("api/Expedite/logoutSwitch")
    Object logoutSwitch(Continuation<? super Resp<LogoutSwitchBean>> continuation);

    /**
     * The list type sits inside Resp, and Retrofit hands the whole parameterized type
     * Resp<List<String>> to the converter. Changing the element type changes how the payload is
     * parsed.
     */
    @GET("api/Expedite/getBanPhoneModel")
    Object getBanPhoneModel(Continuation<? super Resp<List<String>>> continuation);

    /**
     * As with getBanPhoneModel, the converter receives Resp<List<PhonePrefix>>, not a raw list.
     */
    @GET("api/Expedite/getPhonePrefix")
    Object getPhonePrefix(Continuation<? super Resp<List<PhonePrefix>>> continuation);

    @GET("api/area/getAllCity")
    Object getAllCity(@Query("title") String title, Continuation<? super Resp<CityDataBean>> continuation);

    @GET("api/Expedite/getUserLevelSet")
    Object getUserLevelSet(Continuation<? super Resp<UserLevelBean>> continuation);

    /**
     * Same path and model as the six-argument getOrderList. This overload simply never sends
     * status or search_key. Passing nulls for those to the longer overload produces the same
     * query.
     */
    @GET("api/Order/getOrderList")
    Object getOrderList(@Query("apply_refund") String apply_refund, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<OrderListBean>> continuation);

    /**
     * Despite the shared name, this overload calls api/Level_order/getOrderList and decodes
     * MemberList. It is picked only when exactly page_num, page and the continuation are passed.
     */
    @GET("api/Level_order/getOrderList")
    Object getOrderList(@Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<MemberList>> continuation);

    /**
     * The Level_order payment. Same field names as payGoodOrder, but a different path.
     */
    @FormUrlEncoded
    @POST("api/Level_order/payOrder")
    Object payOrder(@Field("order_id") String order_id,
                    @Field("pay_type") String pay_type, Continuation<? super Resp<PayOrderBean>> continuation);

    /**
     * Goods-order payment under api/Order. It has the same fields as the Level_order payOrder
     * above.
     */
    @FormUrlEncoded
    @POST("api/Order/payOrder")
    Object payGoodOrder(@Field("order_id") String order_id,
                        @Field("pay_type") String pay_type, Continuation<? super Resp<PayOrderBean>> continuation);

    /**
     * Sends level_id and level_key in place of an order_id.
     */
    @FormUrlEncoded
    @POST("api/Level_order/payOrderNew")
    Object payOrderNew(@Field("level_id") String level_id,
                       @Field("level_key") String level_key,
                       @Field("pay_type") String pay_type, Continuation<? super Resp<PayOrderBean>> continuation);

    /**
     * Same field list as applyOrderBill. Only the controller path differs.
     */
    @FormUrlEncoded
    @POST("api/Level_order/applyBill")
    Object applyMemberBill(@Field("order_id") String order_id,
                     @Field("type") String type,
                     @Field("header") String header,
                     @Field("identify_number") String identify_number,
                     @Field("email") String email,
                     @Field("remark") String remark,
                     Continuation<? super Resp<Object>> continuation);
    /**
     * The goods-order counterpart of applyMemberBill.
     */
    @FormUrlEncoded
    @POST("api/Order/applyBill")
    Object applyOrderBill(@Field("order_id") String order_id,
                     @Field("type") String type,
                     @Field("header") String header,
                     @Field("identify_number") String identify_number,
                     @Field("email") String email,
                     @Field("remark") String remark,
                     Continuation<? super Resp<Object>> continuation);

    @GET("api/Level_order/getBillInfo")
    Object getMemberBillInfo(@Query("id") String id, Continuation<? super Resp<MemberBillBean>> continuation);

    /**
     * Takes page and page_num, but decodes a single Resp<HistoryBean> rather than PageListResp.
     */
    @GET("api/General/getSearchHistory")
    Object getSearchHistory(@Query("page_num") Integer page_num,
                            @Query("page") Integer page,
                            @Query("type") String type,
                            Continuation<? super Resp<HistoryBean>> continuation);
    @FormUrlEncoded
    @POST("api/General/delSearchHistory")
    Object delSearchHistory(@Field("id") String id,
                            Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/General/delTrack")
    Object delTrack(@Field("ids") String ids,
                    Continuation<? super Resp<Object>> continuation);

    /**
     * Query parameters are written in parameter order, so page comes before page_num here, unlike
     * most paged calls. A server reading them by name is unaffected.
     */
    @GET("api/Expedite/getTopSearch")
    Object getTopSearch(@Query("module") String module,
                        @Query("page") Integer page,
                        @Query("page_num") Integer page_num,
                        Continuation<? super PageListResp<SearchBean>> continuation);

    @GET("api/User_center/getUserInfo")
    Object getUserInfo(Continuation<? super Resp<MemberInfo>> continuation);

    @GET("api/User_center/delUser")
    Object delUser(Continuation<? super Resp<Object>> continuation);

    @GET("api/Expedite/getTotalMarkNum")
    Object getTotalMarkNum(Continuation<? super Resp<TotalMarkNum>> continuation);

    @POST("api/upload/upload")
    Object uploadImage(@Body MultipartBody file, Continuation<? super Resp<String>> continuation);

    /**************************文件传输***************************/
    @Multipart
    @POST("api/upload/upload")
    Object uploadImage(
            @Part  ArrayList<MultipartBody.Part> files,
            Continuation<? super Resp<String>> continuation
            );

    /**
     * Both unifiedLogin overloads post to the same endpoint and decode UnifiedLoginBean. The
     * six-argument one adds phone_pre. Form fields are written in parameter order, and a null
     * field is dropped. Example: calling the six-argument version with phone_pre = null sends
     * exactly account_type, account, code, facility_type, facility_code — the same form as this
     * one.
     */
    @FormUrlEncoded
    @POST("api/Login/unifiedLogin")
    Object unifiedLogin(@Field("account_type") String account_type,
                            @Field("account") String account,
                            @Field("code") String code,
                            @Field("facility_type") String facility_type,
                            @Field("facility_code") String facility_code,
                            Continuation<? super Resp<UnifiedLoginBean>> continuation);

    /**
     * Overload of unifiedLogin that also sends phone_pre. sendSms, facility_num and facility pass
     * phone_pre the same way, as a field separate from the account or phone.
     */
    @FormUrlEncoded
    @POST("api/Login/unifiedLogin")
    Object unifiedLogin(@Field("account_type") String account_type,
                        @Field("phone_pre") String phone_pre,
                        @Field("account") String account,
                        @Field("code") String code,
                        @Field("facility_type") String facility_type,
                        @Field("facility_code") String facility_code,
                        Continuation<? super Resp<UnifiedLoginBean>> continuation);

    @FormUrlEncoded
    @POST("api/Login/addActive")
    Object addActive(@Field("type") String type, Continuation<? super Resp<Object>> continuation);

    /**
     * tag selects the kind of share, with first_id and second_id as optional keys. A null is
     * omitted.
     */
    @GET("api/Expedite/getShareUrl")
    Object getShareUrl(@Query("tag") String tag,
                       @Query("first_id") String first_id,
                      @Query("second_id") String second_id,


                         Continuation<? super Resp<ShareUrBean>> continuation);


    /**
     * Shares its path with the getBanner(num) overload above, which decodes HomeBannerBean. This
     * one sends no num and decodes BannerBean. Passing a null num to the other overload also sends
     * no query, yet still decodes HomeBannerBean, so the model is chosen by the overload, not by
     * the request.
     */
    @GET("api/Expedite/getBanner")
    Object getBanner( Continuation<? super Resp<BannerBean>> continuation);

    @GET("api/Expedite/getServiceSet")
    Object getServiceSet( Continuation<? super Resp<FacilityNumBean>> continuation);

    /**
     * Sent as GET queries, so account and phone_pre appear in the URL rather than in a body.
     */
    @GET("api/Login/facility_num")
    Object facility_num(@Query("account_type") String account_type,
                        @Query("phone_pre") String phone_pre,
                        @Query("account") String account,
                        Continuation<? super Resp<FacilityNumBean>> continuation);

    /**
     * GET like facility_num, with facility_type added.
     */
    @GET("api/Login/facility")
    Object facility(@Query("account_type") String account_type,
                    @Query("phone_pre") String phone_pre,
                    @Query("account") String account,
                    @Query("facility_type") String facility_type,
                        Continuation<? super Resp<Object>> continuation);
    /**
     * A paged call sent as a POST form, with limit in place of page_num. It decodes the usual
     * PageListResp.
     */
    @FormUrlEncoded
    @POST("api/General/getUserMessage")
    Object getUserMessage(@Field("limit") Integer limit,
                          @Field("page") Integer page,
                              Continuation<? super PageListResp<UserMessageBean>> continuation);

    /**
     * Unlike the other paths, this one has no "api/" prefix. It resolves to the base URL followed
     * directly by "User_center/messageList", while the other user-centre calls sit under
     * "api/User_center/". The reply is decoded as PageResp, not PageListResp.
     */
    @FormUrlEncoded
    @POST("User_center/messageList")
    Object msgListPage(@Field("page_num") Integer page_num,
                       @Field("page") Integer page,
                          Continuation<? super PageResp<MsgList>> continuation);

    @FormUrlEncoded
    @POST("api/User_center/updateUserInfo")
    Object updateUserInfo(@Field("headimg") String headimg,
                          @Field("name") String name,
                              Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/User_center/modifyPhone")
    Object modifyPhone(@Field("phone") String phone,
                       @Field("code") String code,
                          Continuation<? super Resp<Object>> continuation);

    @FormUrlEncoded
    @POST("api/General/switchSet")
    Object switchSet(@Field("id") String id,@Field("type") String type,
                          Continuation<? super Resp<Object>> continuation);

    /**
     * The method name differs from the path, which is emailSms.
     */
    @FormUrlEncoded
    @POST("api/Expedite/emailSms")
    Object getEmailSms(@Field("email") String email, Continuation<? super Resp<Object>> continuation);

    @GET("api/Expedite/getVersionInfo")
    Object getVersionInfo(Continuation<? super Resp<UpdateBean>> continuation);

    /**
     * case_ids is one string, so several ids must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("api/Report/userReport")
    Object userReport(@Field("type") String type,
                          @Field("report_id") String report_id,
                          @Field("case_ids") String case_ids,
                              @Field("content") String content,
                                  Continuation<? super Resp<Object>> continuation);

    @GET("api/Video_demand/getVideoCredentials")
    Object getVideoCredentials(Continuation<? super Resp<VideoCredentialsBean>> continuation);

    /**
     * Decodes the same VideoCredentialsBean as getVideoCredentials, keyed by ali_vid.
     */
    @GET("api/Video_demand/getMezzanineInfo")
    Object getMezzanineInfo(@Query("ali_vid") String ali_vid, Continuation<? super Resp<VideoCredentialsBean>> continuation);

    @GET("api/Order/getOrderItem")
    Object getOrderItem(@Query("order_id") String order_id, Continuation<? super Resp<OrderItemBean>> continuation);

    /**
     * study_duration is sent as a string.
     */
    @FormUrlEncoded
    @POST("api/User_center/study")
    Object videoStudy(@Field("video_intro_id") String video_intro_id,
                          @Field("study_duration") String study_duration,
                              Continuation<? super Resp<Object>> continuation);

    @GET("api/Report/getReportCase")
    Object getReportCase(Continuation<? super Resp<ReportCaseBean>> continuation);


    /*-----------------全局相关 结束-------------------------------*/



    /*****************************咨询APP 开始*************************/
    @GET("api/Demand/getMarkNum")
    Object getDemandMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);
    @FormUrlEncoded
    @POST("api/Demand/demandCollect")
    Object demandCollect(@Field("id") String id, @Field("status") String status, Continuation<? super Resp<Object>> continuation);

    /**
     * The method name differs from the path, which is praiseCommentList.
     */
    @GET("api/Demand/praiseCommentList")
    Object demandCommentList(@Query("page_num") Integer page_num,
                         @Query("page") Integer page, Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Demand/commentTags")
    Object demandCommentTags(@Field("comment_id") String comment_id, Continuation<? super Resp<Object>> continuation);

    /**
     * Sends company and company_logo as queries beside id. A null is left out.
     */
    @GET("api/Demand/getDemandInfo")
    Object getDemandInfo(@Query("id") String id,
                         @Query("company") String company,
                         @Query("company_logo") String company_logo,
                         Continuation<? super Resp<DemandDetailBean>>continuation);

    @FormUrlEncoded
    @POST("api/Demand/demandTransmit")
    Object demandTransmit(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

    @GET("api/Demand/getDemandCommentList")
    Object getDemandCommentList(@Query("page_num") Integer page_num,
                              @Query("page") Integer page,
                                @Query("id") String id,
                                @Query("sort_type") String sort_type,
                                Continuation<? super PageListResp<VideoComtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Demand/demandComment")
    Object demandComment(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @GET("api/Demand/getTagsDemand")
    Object getDemandTagsDemand(@Query("page_num") Integer page_num,
                               @Query("page") Integer page,
                                 Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Demand/demandTags")
    Object demandTags(@Field("demand_id") String demand_id,Continuation<? super Resp<Object>> continuation);


    @GET("api/Demand/getTagsComment")
    Object getDemandTagsComment(@Query("page_num") Integer page_num,
                               @Query("page") Integer page,
                               Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @GET("api/Demand/praiseMyDemand")
    Object praiseMyDemand(@Query("page_num") Integer page_num,
                          @Query("page") Integer page,
                          Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Demand/demandSecondComment")
    Object demandSecondComment(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @GET("api/Demand/getCollectDemand")
    Object getCollectDemand(@Query("title") String title,
                                @Query("page_num") Integer page_num,
                                @Query("page") Integer page,
                                Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @GET("api/Demand/getMyDemandComment")
    Object getMyDemandComment(@Query("title") String title,
                              @Query("page_num") Integer page_num,
                              @Query("page") Integer page,
                              Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @GET("api/Demand/commentMyDemand")
    Object commentMyDemand(@Query("title") String title,
                           @Query("page_num") Integer page_num,
                           @Query("page") Integer page,
                           Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @GET("api/Demand/getReplyComment")
    Object getDemandReplayComment(@Query("title") String title,
                                  @Query("page_num") Integer page_num,
                                  @Query("page") Integer page,
                                  Continuation<? super PageListResp<DemandReplayBean>> continuation);

    @GET("api/Demand/getMyDemandList")
    Object getMyDemandList(@Query("title") String title,
                             @Query("page_num") Integer page_num,
                             @Query("page") Integer page,
                             Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @GET("api/Demand/getReplyDemand")
    Object getReplyDemand(@Query("title") String title,
                           @Query("page_num") Integer page_num,
                           @Query("page") Integer page,
                           Continuation<? super PageListResp<DemandReplayBean>> continuation);

    @FormUrlEncoded
    @POST("api/Demand/batchesDel")
    Object demandDatchesDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    @GET("api/Demand/getDemandTrack")
    Object getDemandTrack(@Query("title") String title,
                          @Query("page_num") Integer page_num,
                          @Query("page") Integer page, Continuation<? super PageListResp<DemandCommtBean>> continuation);

    @FormUrlEncoded
    @POST("api/Demand/unreadChange")
    Object unreadDemandChange(@Field("id") String id,@Field("type") String type, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);




    /*----------------咨询APP 结束---------------------------*/


    /*****************************支供 开始*************************/
    @GET("api/Supplier/getMarkNum")
    Object getSupMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);

    /**
     * Same path and model as getSupMarkNum.
     */
    @GET("api/Supplier/getMarkNum")
    Object getSpMarkNum(Continuation<? super Resp<MarkNuBean>> continuation);


    /**
     * Unlike the other collect calls, this one sends no status field.
     */
    @FormUrlEncoded
    @POST("api/Supplier/supplierGoodsCollect")
    Object supplierGoodsCollect(@Field("id") String id,Continuation<? super Resp<Object>> continuation);


    @FormUrlEncoded
    @POST("api/Supplier/supplierGoodsTransmit")
    Object supplierGoodsTransmit(@Field("id") String id,Continuation<? super Resp<Object>> continuation);


    @GET("api/Supplier/getRecommendList")
    Object getSupRecommendList(@Query("rand_user") String rand_user, @Query("page_num") Integer page_num, @Query("page") Integer page,
                               Continuation<? super PageListResp<SupListBean>> continuation);


    @GET("api/Supplier/getMyGoodsList")
    Object getMyGoodsList(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page, Continuation<? super PageListResp<SplierCommtBean>> continuation);

    @GET("api/Supplier/getReplayComment")
    Object getSupReplayComment(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page,
                               Continuation<? super PageListResp<SupReplayBean>> continuation);

    @GET("api/Supplier/getThirdCate")
    Object getThirdCate(@Query("fid") String fid, @Query("pid") String pid, Continuation<? super Resp<CateTreeBean>> continuation);

    @GET("api/Supplier/getSupplierCate")
    Object getSupplierCate( Continuation<? super Resp<CateTreeBean>> continuation);

    /**
     * No paging parameters, and the reply is a single Resp<SupMoreListBean>.
     */
    @GET("api/Supplier/getSupplierGoodsList")
    Object getSupplierGoodsList(@Query("supplier_id") String supplier_id,
                                @Query("sort_type") String sort_type,
                                Continuation<? super Resp<SupMoreListBean>> continuation);

    @GET("api/Supplier/getGoodsListByClassify")
    Object getGoodsListByClassify(@Query("third_classify") String third_classify,
                         @Query("sort_type") String sort_type,

                         @Query("page_num") Integer page_num,
                         @Query("page") Integer page,
                         Continuation<? super PageListResp<SupListBean>> continuation);

    @GET("api/Supplier/getSupplierGoodsDetail")
    Object getSupplierGoodsDetail(@Query("goods_id") String goods_id,
                                  Continuation<? super Resp<SpDetailBean>>continuation);

    @GET("api/Supplier/getSupplierGoodsTrack")
    Object getSupplierGoodsTrack(@Query("name") String name,
                           @Query("page_num") Integer page_num,
                           @Query("page") Integer page,
                           Continuation<? super PageListResp<SplierCommtBean>>continuation);


    @GET("api/Supplier/getCollectSupplierGoods")
    Object getCollectSupplierGoods(@Query("name") String name,
                                 @Query("page_num") Integer page_num,
                                 @Query("page") Integer page,
                                 Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @GET("api/Supplier/praiseGoodsList")
    Object praiseGoodsList(@Query("page_num") Integer page_num,
                                   @Query("page") Integer page,
                                   Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @GET("api/Supplier/praiseCommentList")
    Object praiseSupCommentList(@Query("page_num") Integer page_num,
                                @Query("page") Integer page,
                                Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @FormUrlEncoded
    @POST("api/Supplier/unreadChange")
    Object unreadSupplierChange(@Field("id") String id,@Field("type") String type, @Field("is_read") String is_read,Continuation<? super Resp<Object>> continuation);

    /**
     * Overload of the Forum myDiscuss, picked when no type argument is given.
     */
    @GET("api/Supplier/myDiscuss")
    Object myDiscuss(@Query("title") String title,
                               @Query("page_num") Integer page_num,
                               @Query("page") Integer page,
                               Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @GET("api/Supplier/getFollowUpList")
    Object getSupFollowUpList(@Query("title") String title,
                               @Query("page_num") Integer page_num,
                               @Query("page") Integer page,
                               Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @GET("api/Supplier/getFollowUpMessage")
    Object getSupFollowUpMessage(@Query("title") String title,
                              @Query("page_num") Integer page_num,
                              @Query("page") Integer page,
                              Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @GET("api/Supplier/getCommentList")
    Object getCommentList(@Query("page_num") Integer page_num,
                                 @Query("page") Integer page,
                                 @Query("goods_id") String goods_id,
                                 @Query("sort_type") String sort_type,
                                 Continuation<? super PageListResp<VideoComtBean>>continuation);


    /**
     * This method and batchesSupDel send the same form to api/Supplier/batchesDel.
     */
    @FormUrlEncoded
    @POST("api/Supplier/batchesDel")
    Object batchesSupplierDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);

    /**
     * Duplicate of batchesSupplierDel.
     */
    @FormUrlEncoded
    @POST("api/Supplier/batchesDel")
    Object batchesSupDel(@Field("id") String id, @Field("type") String nums, Continuation<? super Resp<Object>> continuation);




    @GET("api/Supplier/getTagsSupplierGoods")
    Object getTagsSupplierGoods(@Query("page_num") Integer page_num,
                          @Query("page") Integer page,Continuation<? super PageListResp<SplierCommtBean>>continuation);

    @FormUrlEncoded
    @POST("api/Supplier/supplierTags")
    Object supplierTags(@Field("id") String id,@Field("type") String type, Continuation<? super Resp<Object>> continuation);

    /**
     * Overload of the Forum getReplyComment. It has no type argument and calls
     * api/Supplier/getReplyComment.
     */
    @GET("api/Supplier/getReplyComment")
    Object getReplyComment(@Query("title") String title,
                               @Query("page_num") Integer page_num,
                               @Query("page") Integer page,
                               Continuation<? super PageListResp<SupReplayBean>>continuation);

    @GET("api/Supplier/getTagsComment")
    Object getSupTagsComment( @Query("page_num") Integer page_num,
                                   @Query("page") Integer page,
                                   Continuation<? super PageListResp<SplierCommtBean>>continuation);


    @FormUrlEncoded
    @POST("api/Supplier/firstComment")
    Object firstComment(@Field("goods_id") String goods_id,
                     @Field("content") String content,
                     Continuation<? super Resp<Object>> continuation);


    @FormUrlEncoded
    @POST("api/Supplier/secondComment")
    Object secondComment(@Field("id") String id, @Field("content") String content, Continuation<? super Resp<Object>> continuation);

    @GET("api/Supplier/commentOnMyGoods")
    Object commentOnMyGoods(@Query("title") String title, @Query("page_num") Integer page_num, @Query("page") Integer page,
                            Continuation<? super PageListResp<SplierCommtBean>> continuation);

          @FormUrlEncoded
    @POST("api/Press/PressTags")
        Object PressTags(@Field("id") String id, Continuation<? super Resp<Object>> continuation);

}
