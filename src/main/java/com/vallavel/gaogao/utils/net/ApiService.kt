/*
 * Declares the Retrofit contract for the app's backend API, covering orders, cart, addresses,
 * invoices, mall goods, activities, press, recruitment, forum, video, datum, article, demand,
 * supplier and account endpoints. Retrofit turns each annotated method into an HTTP request
 * against a path relative to its base URL. GET methods put their arguments in the query string.
 * Form-encoded POST methods put them in the request body. Every method except one is a suspend
 * function that returns the parsed body or throws. The interface holds no state, and several
 * endpoints are reachable through more than one method, either by overloads or by duplicate
 * declarations.
 */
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

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Has no implementation of its own; callers use the proxy Retrofit builds from these annotations.
 * Every parameter is nullable with no default, so each argument must be passed, even if only as
 * null. Retrofit leaves a null query or field value out of the request altogether.
 */
public interface ApiService {

    /**
     * This is the only method that returns an RxJava Observable, so Retrofit can build it only
     * when an RxJava 2 call adapter is available. The request is not sent when this method is
     * called; it starts when the Observable is subscribed to, and again on each new subscription.
     */
    @GET("api/Upload/getSignedUrl")
    fun getSignedUrl(): Observable<Resp<ImageSign>>

    /**
     * Requests the same path as getSignedUrl, but as a coroutine. It suspends until the body is
     * parsed, and throws rather than returning when the status is not 2xx or the network fails.
     */
    @GET("api/Upload/getSignedUrl")
    suspend fun getSignedUrlTo(): Resp<ImageSign>

    /**
     * order_id goes in the query string; passing null sends the request with no order_id at all,
     * not an empty value.
     */
    @GET("api/Order/deliveryDetails")
    suspend fun deliveryDetails(@Query("order_id") order_id: String?): Resp<DeliveryDetailsBean>

    /**
     * The form-encoded body carries both fields. is_mr is a String, so the caller chooses the
     * exact text sent; a Resp<Any> result leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("api/Address/changeApproveDelivery")
    suspend fun addressDef(@Field("id") id: String?, @Field("is_mr") is_mr: String?): Resp<Any>

    /**
     * Hits the Order controller's getBillInfo. getBillInfo below parses the same BillInfoBean but
     * from the Activity controller, so the two are not interchangeable.
     */
    @GET("api/Order/getBillInfo")
     suspend fun getBillApplyInfo(@Query("id") id: String?): Resp<BillInfoBean>

    /**
     * The Kotlin parameter is named id but goes on the wire as order_id; the annotation value, not
     * the parameter name, sets the form key.
     */
    @FormUrlEncoded
    @POST("api/Order/cancelOrder")
    suspend fun cancelOrder(@Field("order_id") id: String?): Resp<Any>

    /**
     * Carries the same single order_id form field as cancelOrder; only the path differs, so
     * swapping the two methods compiles silently.
     */
    @FormUrlEncoded
    @POST("api/Order/deleteOrder")
    suspend fun deleteOrder(@Field("order_id") id: String?): Resp<Any>

    /**
     * Sends the order under order_id in the form body; the untyped Resp<Any> result is useful
     * mainly for its status.
     */
    @FormUrlEncoded
    @POST("api/Order/confirmReceipt")
    suspend fun confirmReceipt(@Field("order_id") id: String?): Resp<Any>

    /**
     * Same order_id query key as deliveryDetails, but parsed into the fuller OrderDetailBean.
     */
    @GET("api/Order/getOrderDetail")
   suspend fun getOrderDetail(@Query("order_id") order_id: String?): Resp<OrderDetailBean>

    /**
     * Sends the order id and the new address id together in one form body; if either is null, that
     * field is dropped rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/Order/changeOrderDelivery")
    suspend fun changeOrderDelivery(@Field("order_id") order_id: String?,
                               @Field("add_id") add_id: String?): Resp<Any>



    /**
     * This is one of three getOrderList overloads, and Kotlin picks among them by argument count
     * and types. This five-argument form and the three-argument one both request
     * api/Order/getOrderList; the two-argument form requests api/Level_order. page_num and page
     * are both Int?, so passing them in the wrong order compiles but sends swapped values.
     */
    @GET("api/Order/getOrderList")
    suspend fun getOrderList(@Query("status") status: String?,
                        @Query("search_key") search_key: String?,
                        @Query("apply_refund") apply_refund: String?,
                        @Query("page_num") page_num: Int?,
                        @Query("page") page: Int?): PageListResp<OrderListBean>

    /**
     * num is sent as a String exactly as given, not as a number, so the caller formats the
     * quantity.
     */
    @GET("api/Order/getGoodsFreight")
    suspend fun getGoodsFreight(@Query("goods_id") goods_id: String?,
                           @Query("num") num: String?,
                           @Query("add_id") add_id: String?): Resp<GoodsFreight>


    /**
     * ids is a single string field, so a set of cart entries has to be joined into one value by
     * the caller before this call.
     */
    @GET("api/Order/getTrolleyFreight")
    suspend fun getTrolleyFreight(@Query("ids") ids: String?,
                             @Query("add_id") add_id: String?): Resp<GoodsFreight>


    /**
     * The parameter named order_id is sent under the query key id, together with add_id. It
     * returns the same GoodsFreight type as the other two freight queries.
     */
    @GET("api/Order/getOrderExpress")
    suspend fun getOrderExpress(@Query("id") order_id: String?,
                           @Query("add_id") add_id: String?): Resp<GoodsFreight>

    /**
     * Creates an order from cart entries. All three create-order calls return
     * Resp<OrderImmediately>, so one handler can process the result of any of them; null remark or
     * bill_info values are left out of the body.
     */
    @FormUrlEncoded
    @POST("api/Order/createOrderByTrolley")
    suspend fun createOrderByTrolley(@Field("ids") ids: String?,
                               @Field("add_id") add_id: String?,
                               @Field("remark") remark: String?,
                               @Field("bill_info") bill_info: String?): Resp<OrderImmediately>





    /**
     * Takes an existing order_id in place of goods or cart ids; the other three fields match
     * createOrderByTrolley.
     */
    @FormUrlEncoded
    @POST("api/Order/createOrderByOrder")
    suspend fun createOrderByOrder(@Field("order_id") order_id: String?,
                            @Field("add_id") add_id: String?,
                            @Field("remark") remark: String?,
                            @Field("bill_info") bill_info: String?): Resp<OrderImmediately>



    /**
     * This is the widest create-order call, with six form fields naming the goods, its spec and
     * the quantity directly. num is a String, like the other quantity fields in this interface.
     */
    @FormUrlEncoded
    @POST("api/Order/createOrderImmediately")
    suspend fun createOrderImmediately(@Field("goods_id") goods_id: String?,
                                  @Field("spec_id") spec_id: String?,
                                  @Field("num") num: String?,
                                  @Field("add_id") add_id: String?,
                                  @Field("remark") remark: String?,
                                  @Field("bill_info") bill_info: String?): Resp<OrderImmediately>

    /**
     * Unlike cancelOrder, the Kotlin name and the form key here are both order_id.
     */
    @FormUrlEncoded
    @POST("api/Order/cancelApply")
    suspend fun cancelApply(@Field("order_id") order_id: String?): Resp<Any>

    /**
     * Posts a return shipment's courier name and tracking number against an id; all three fields
     * are free text.
     */
    @FormUrlEncoded
    @POST("api/Order/refundExpress")
    suspend fun refundExpress(@Field("id") id: String?,
                         @Field("express_company") express_company: String?,
                         @Field("express_no") express_no: String?): Resp<Any>

    /**
     * id is sent as order_id. images is a single string, so several uploaded image references have
     * to be combined by the caller first.
     */
    @FormUrlEncoded
    @POST("api/Order/orderRefund")
    suspend fun orderRefund(@Field("order_id") id: String?,
                       @Field("apply_case") apply_case: String?,
                       @Field("refund_type") refund_type: String?,
                       @Field("apply_remark") apply_remark: String?,
                       @Field("images") images: String?): Resp<Any>

    /**
     * Needs only the order id; the untyped response carries nothing about the items added.
     */
    @FormUrlEncoded
    @POST("api/Order/addTrolleyFromOrder")
    suspend fun addTrolleyFromOrder(@Field("order_id") order_id: String?): Resp<Any>

    /**
     * Takes no parameters and parses RefundCaseBean, which the caller can use to fill the
     * apply_case value sent by orderRefund.
     */
    @GET("api/Order/getRefundCase")
    suspend fun getRefundCase(): Resp<RefundCaseBean>


    /**
     * Posts only order_id; calling it more than once sends the same request each time.
     */
    @FormUrlEncoded
    @POST("api/Order/orderUrge")
    suspend fun orderUrge(@Field("order_id") order_id: String?): Resp<Any>

    /*-----------------订单相关 结束-----------------------*/








    /*-------------------------------购物车相关 开始----------------------------*/

    @GET("api/Trolley/getTrolleyNum")
    suspend fun getTrolleyNum(@Query("goods_id") goods_id: String?): Resp<CardTotalBean>

    /**
     * ids is one form field holding every selected cart entry, as in trolleyToCollect.
     */
    @FormUrlEncoded
    @POST("api/Trolley/cancelTrolleyList")
    suspend fun cancelTrolleyList(@Field("ids") ids: String?): Resp<Any>

    /**
     * Takes the same ids value as cancelTrolleyList but posts it to a different action.
     */
    @FormUrlEncoded
    @POST("api/Trolley/trolleyToCollect")
    suspend fun trolleyToCollect(@Field("ids") ids: String?): Resp<Any>


    /**
     * Takes no paging arguments and parses a plain Resp<GoodCartBean>, so the whole cart arrives
     * in one response.
     */
    @GET("api/Trolley/getTrolleyList")
    suspend fun getTrolleyList(): Resp<GoodCartBean>

    /**
     * goods_id, spec_id and num are all Strings; a null spec_id is omitted from the body rather
     * than sent blank.
     */
    @FormUrlEncoded
    @POST("api/Trolley/addTrolley")
    suspend fun addTrolley(@Field("goods_id") goods_id: String?,
                      @Field("spec_id") spec_id: String?,
                      @Field("num") num: String?): Resp<Any>


    /**
     * Sends a type field next to num, so the same endpoint can treat the quantity differently
     * depending on the type the caller passes.
     */
    @FormUrlEncoded
    @POST("api/Trolley/changeTrolleyNum")
    suspend fun changeTrolleyNum(@Field("trolley_id") trolley_id: String?,
                            @Field("num") num: String?,
                            @Field("type") type: String?): Resp<Any>


    /**
     * Posts the cart entry id together with the goods, the new spec and the quantity in a single
     * request.
     */
    @FormUrlEncoded
    @POST("api/Trolley/changeTrolleySpec")
    suspend fun changeTrolleySpec(@Field("trolley_id") trolley_id: String?,
                             @Field("goods_id") goods_id: String?,
                             @Field("spec_id") spec_id: String?,
                             @Field("num") num: String?): Resp<Any>

    /*---------------------购物车相关 结束--------------------*/







    /*-------------------------地址相关 开始-----------------*/

    @FormUrlEncoded
    @POST("api/Address/delDeliveryAddress")
    suspend fun delDeliveryAddress(@Field("id") id: String?): Resp<Any>

    /**
     * This list sends only page, with no page_num, so the page size is whatever the endpoint
     * picks.
     */
    @GET("api/Address/getDeliveryAddressList")
    suspend fun addressList(@Query("page") page: Int?): PageListResp<AddressListBean>

    /**
     * Parses the same AddressListBean used for each entry of addressList, so one model covers
     * both.
     */
    @GET("api/Address/getDefaultAddress")
    suspend fun getDefaultAddress(): Resp<AddressListBean>


    /**
     * One call carries the id and every address part. A null id is left out of the body entirely,
     * and is_mr uses the same String convention as addressDef.
     */
    @FormUrlEncoded
    @POST("api/Address/setDeliveryAddress")
    suspend fun setDeliveryAddress( @Field("id") id: String?,
                               @Field("pro_name") pro_name: String?,
                               @Field("city_name") city_name: String?,
                               @Field("county_name") county_name: String?,
                               @Field("detail") detail: String?,
                               @Field("phone") phone: String?,
                               @Field("name") name: String?,
                               @Field("is_mr") is_mr: String?): Resp<Any>

    /*---------------------地址相关 结束--------------------*/






    /*------------------------发票相关 开始-------------------*/
    @FormUrlEncoded
    @POST("api/Bill/selBillHeader")
    suspend fun selBillHeader(@Field("id") id: String?,
                         @Field("type") type: String?,
                         @Field("header") header: String?,
                         @Field("identify_number") identify_number: String?,
                         @Field("email") email: String?): Resp<Any>

    /**
     * Takes no parameters; the BillCatBean it returns describes invoice types for the invoice
     * forms.
     */
    @GET("api/Bill/getBillType")
    suspend fun getBillType(): Resp<BillCatBean>



    /**
     * The Kotlin name is url_id, but it is sent as the query key id to the Activity controller,
     * not to Bill or Order.
     */
    @GET("api/Activity/getBillInfo")
    suspend fun getBillInfo(@Query("id") url_id: String?): Resp<BillInfoBean>

    /**
     * page_num comes before page here; both are Int?, so the order of the arguments matters at the
     * call site.
     */
    @GET("api/Bill/getHeaderList")
    suspend fun getHeaderList(@Query("page_num") page_num: Int?,
                         @Query("page") page: Int?): PageListResp<BillHeadBean>

    /*---------------------发票相关 结束------------------------*/








    /*---------------------商品相关 开始--------------------*/
    @GET("api/Mall/getRecommendList")
    suspend fun getGoodRecommendList(@Query("isShape") isShape: Boolean?,
                                @Query("rand_user") rand_user: String?,
                                @Query("page_num") page_num: Int?,
                                @Query("page") page: Int?): PageListResp<GoodListBean>


    /**
     * isShape is a Boolean and is sent as the text true or false. third_classify and sort_type
     * narrow the list, and a null value for either drops that filter.
     */
    @GET("api/Mall/getGoodsList")
    suspend fun getGoodsList(@Query("isShape") isShape: Boolean?,
                        @Query("third_classify") third_classify: String?,
                        @Query("sort_type") sort_type: String?,
                        @Query("page_num") page_num: Int?,
                        @Query("page") page: Int?): PageListResp<GoodListBean>


    /**
     * Takes only goods_id; the GoodBean it returns is the item detail used by the cart and order
     * calls above.
     */
    @GET("api/Mall/getGoodsDetail")
    suspend fun getGoodsDetail(@Query("goods_id") goods_id: String?): Resp<GoodBean>

    /**
     * status travels with the id, so a single endpoint both sets and clears a goods collection,
     * depending on the value passed.
     */
    @FormUrlEncoded
    @POST("api/Mall/goodsCollect")
    suspend fun goodsCollect(@Field("id") id: String?,
                         @Field("status") status: String?): Resp<Any>


    /**
     * fid and pid are both sent; the Recruit and Supplier controllers have third-category queries
     * with the same two keys.
     */
    @GET("api/Mall/getThirdCate")
    suspend fun getMallThirdCate(@Query("fid") fid: String?,
                            @Query("pid") pid: String?): Resp<CateTreeBean>

    /**
     * Takes no parameters and parses MarkNuBean, the same count model shared by the Activity,
     * Recruit, Forum, Video and other getMarkNum calls.
     */
    @GET("api/Mall/getMarkNum")
    suspend fun getMallMarkNum(): Resp<MarkNuBean>

    /**
     * Returns the mall category tree as CateTreeBean, the same model used by the recruit, video,
     * article and supplier category calls.
     */
    @GET("api/Mall/getGoodsCate")
    suspend fun getGoodsCate(): Resp<CateTreeBean>


    /**
     * Filters the goods history by name rather than by title; a null name sends no filter.
     */
    @GET("api/Mall/getGoodsHistory")
    suspend fun getGoodsHistory(@Query("name") name: String?,
                           @Query("page_num") page_num: Int?,
                           @Query("page") page: Int?): PageListResp<MallCommtBean>

    /**
     * Has no text filter, only the two paging integers, and parses the same MallCommtBean as
     * getGoodsHistory.
     */
    @GET("api/Mall/getGoodsCollectList")
    suspend fun getGoodsCollectList(
            @Query("page_num") page_num: Int?,
            @Query("page") page: Int?): PageListResp<MallCommtBean>

    /**
     * Has the same signature and item type as getGoodsCollectList, so only the path separates the
     * two lists.
     */
    @GET("api/Mall/getOwnGoodsList")
    suspend fun getOwnGoodsList(
            @Query("page_num") page_num: Int?,
            @Query("page") page: Int?): PageListResp<MallCommtBean>

    /**
     * The parameter ids is sent as the form key id, and type tells the endpoint which kind of
     * entries the ids refer to.
     */
    @FormUrlEncoded
    @POST("api/Mall/batchesDel")
    suspend fun mallBatchesDel(@Field("id") ids: String?,
                          @Field("type") type: String?): Resp<Any>



    /*---------------------商品相关 结束--------------------*/






    /*-------------------------------活动预约相关 开始---------------*/




    @GET("api/Expedite/getSysConfig")
    suspend fun getSysConfig(@Query("search_name") search_name: String?): Resp<SysConfigBean>


    @GET("api/Activity/getApplyInfo")

    suspend fun getApplyInfo(@Query("id") id: String?): Resp<MoveDetailBean>

    /**
     * This is the widest activity call, with eight form fields. It returns PayOrderBean, like
     * payApplyOrder, so both results feed the same payment handling.
     */
    @FormUrlEncoded
    @POST("api/Activity/activityApply")
    suspend fun activityApply(@Field("act_id") act_id: String?,
                                 @Field("phone") phone: String?,
                         @Field("phone_pre") phone_pre: String?,
                         @Field("phone_code") phone_code: String?,
                         @Field("pay_type") pay_type: String?,
                                 @Field("apply_data") apply_data: String?,
                                 @Field("bill_info") bill_info: String?,
                                 @Field("address_info") address_info: String?): Resp<PayOrderBean>

    /**
     * id is sent as order_id to the Activity controller, not the Order one used by orderRefund.
     */
    @FormUrlEncoded
    @POST("api/Activity/applyRefund")
    suspend fun applyRefund(@Field("order_id") id: String?): Resp<Any>

    /**
     * Two-argument overload of unreadChange; the three-argument one at the Video section hits
     * api/Video. Kotlin resolves by argument count, so adding or dropping an argument switches
     * endpoints silently.
     */
    @FormUrlEncoded
    @POST("api/Activity/unreadChange")
    suspend fun unreadChange(@Field("id") id: String?,
                           @Field("is_read") is_read: String?): Resp<Any>
    /**
     * Only paging arguments; items parse as MoveMsgBean.
     */
    @GET("api/Activity/getMessageList")
    suspend fun getMessageList(@Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<MoveMsgBean>

    /**
     * Removes an apply order by order_id, the same key payApplyOrder uses.
     */
    @FormUrlEncoded
    @POST("api/Activity/delApplyOrder")
    suspend fun delApplyOrder(@Field("order_id") order_id: String?): Resp<Any>

    /**
     * Returns PayOrderBean for an existing apply order, where activityApply creates one and pays
     * in the same step.
     */
    @FormUrlEncoded
    @POST("api/Activity/payApplyOrder")
    suspend fun payApplyOrder(@Field("order_id") order_id: String?,
                         @Field("pay_type") pay_type: String?): Resp<PayOrderBean>

    /**
     * Unlike delApplyOrder and payApplyOrder, the form key here is id, not order_id.
     */
    @FormUrlEncoded
    @POST("api/Activity/cancelApplyOrder")
    suspend fun cancelApplyOrder(@Field("id") id: String?): Resp<Any>


    /**
     * Two string filters precede the paging integers; any null filter is omitted from the URL.
     */
    @GET("api/Activity/getApplyOrderList")
    suspend fun getApplyOrderList(@Query("sel_type") sel_type: String?, @Query("sel_status") sel_status: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<ApplyOrderList>

    /**
     * The parameter ht_status is sent under the query key sel_type.
     */
    @GET("api/Activity/getApplyList")
    suspend fun getApplyList(@Query("sel_type") ht_status: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<ApplyListBean>


    /**
     * The parameter content is sent as the query key title.
     */
    @GET("api/Activity/getMyActivityList")
    suspend fun getMyActivityList(@Query("title") content: String?, @Query("page_num") page_num: Int?,
                           @Query("page") page: Int?): PageListResp<MoveCommtBean>
    /**
     * Unlike most lists here, the paging integers come before the filter sel_type.
     */
    @GET("api/Activity/getActivityList")
    suspend fun getActivityList(@Query("page_num") page_num: Int?, @Query("page") page: Int?,
                           @Query("sel_type") sel_type: String?): PageListResp<MoveListBean>

    /**
     * rand_user is passed through as a String with the paging pair, the same shape as the other
     * getRecommendList calls.
     */
    @GET("api/Activity/getRecommendList")
    suspend fun getMoveRecommendList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MoveListBean>

    /**
     * Parses MarkNuBean, the same count model as the other getMarkNum calls.
     */
    @GET("api/Activity/getMarkNum")
    suspend fun getActivityMarkNum(): Resp<MarkNuBean>

    /**
     * Takes a single id and parses TicketInfo.
     */
    @GET("api/Activity/getTicketInfo")
    suspend fun getTicketInfo(@Query("id") id: String?): Resp<TicketInfo>

    /**
     * nums is sent as the form key type; id carries the selected entries as one string.
     */
    @FormUrlEncoded
    @POST("api/Activity/batchesDel")
    suspend fun activityBatchesDel(@Field("id") id: String? ,@Field("type") nums: String?): Resp<Any>
    /**
     * Returns MoveDetails, a different model from the MoveDetailBean returned by getApplyInfo.
     */
    @GET("api/Activity/getActivityDetail")
    suspend fun getActivityDetail(@Query("id") id: String?): Resp<MoveDetails>

    /**
     * The parameter named id is actually sent as the query key title, so it filters the list
     * rather than selecting one entry.
     */
    @GET("api/Activity/getActivityTrack")
    suspend fun getActivityTrack(@Query("title") id: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MoveCommtBean>

    /**
     * Deletes a ticket by the form key id.
     */
    @FormUrlEncoded
    @POST("api/Activity/delTicket")
    suspend fun delTicket(@Field("id") id: String?): Resp<Any>

    /**
     * bill_info and address_info are single strings, the same keys that activityApply sends when
     * the order is first created.
     */
    @FormUrlEncoded
    @POST("api/Activity/applyBill")
    suspend fun applyBill(@Field("id") id: String?,
                                 @Field("bill_info") bill_info: String?,
                                 @Field("address_info") address_info: String?): Resp<Any>

    /**
     * Posts only the activity id.
     */
    @FormUrlEncoded
    @POST("api/Activity/activityTransmit")
    suspend fun activityTransmit(@Field("id") id: String?): Resp<Any>

    /**
     * qr_content carries the scanned text unchanged in the form body.
     */
    @FormUrlEncoded
    @POST("api/Activity/hxOrder")
    suspend fun hxOrder(@Field("qr_content") qr_content: String?): Resp<Any>

    /* 活动预约相关   结束*/










    /***************************问艺人社区*************************************/

    @GET("api/Press/getMarkNum")
    suspend fun getPressMarkNum(): Resp<TotalMarkNum>

    /**
     * The method is named getPressList but requests api/Press/getRecommendList. Items parse as
     * PressListBean.
     */
    @GET("api/Press/getRecommendList")
    suspend fun getPressList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<PressListBean>

    /**
     * status travels with the id, as in the other collect calls, so one endpoint serves both
     * directions.
     */
    @FormUrlEncoded
    @POST("api/Press/pressCollect")
    suspend fun pressCollect( @Field("id") id: String?,
                         @Field("status") status: String?): Resp<Any>

    /**
     * The parameter named status is sent under the form key content and carries the comment text.
     */
    @FormUrlEncoded
    @POST("api/Press/pressComment")
    suspend fun pressComment( @Field("id") id: String?,
                         @Field("content") status: String?): Resp<Any>

    /**
     * Lists items as NewsReplayBean, filtered by an optional title query.
     */
    @GET("api/Press/getReplyComment")
    suspend fun getPressReplyComment(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsReplayBean>

    /**
     * Same title-plus-paging shape as the neighbouring Press lists; only the path and the item
     * type differ.
     */
    @GET("api/Press/getMyPressList")
    suspend fun getMyPressList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Parses NewsReplayBean, like getPressReplyComment, and differs from it only in path.
     */
    @GET("api/Press/getReplyPress")
    suspend fun getReplyPress(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsReplayBean>

    /**
     * The parameter content is sent as the query key title.
     */
    @GET("api/Press/getMyPressComment")
    suspend fun getMyPressComment(@Query("title") content: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * The endpoint name looks like an action, but this is a GET list with title and paging.
     */
    @GET("api/Press/commentMyPress")
    suspend fun commentMyPress(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Takes only paging arguments, with no title filter.
     */
    @GET("api/Press/getTagsPress")
    suspend fun getTagsPress(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Same paging-only shape as getTagsPress, under a different path.
     */
    @GET("api/Press/getTagsComment")
    suspend fun getPressTagsComment(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Read-only GET; items parse as NewsCommtBean like most Press lists.
     */
    @GET("api/Press/praiseMyPress")
    suspend fun praiseMyPress(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Paging-only list; the Kotlin name adds Press to tell it apart from the Forum and Supplier
     * praiseCommentList calls.
     */
    @GET("api/Press/praiseCommentList")
    suspend fun praisePressCommentList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Title-filtered and paged like getMyPressList.
     */
    @GET("api/Press/getPressCollect")
    suspend fun getPressCollect(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Title-filtered and paged; items parse as NewsCommtBean.
     */
    @GET("api/Press/getPressTrack")
    suspend fun getPressTrack(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<NewsCommtBean>

    /**
     * Posts a single id.
     */
    @FormUrlEncoded
    @POST("api/Press/pressTransmit")
    suspend fun pressTransmit(@Field("id") id: String?): Resp<Any>

    /**
     * Takes a single id and parses PressDetailBean.
     */
    @GET("api/Press/getPressDetail")
    suspend fun getPressDetail(@Query("id") id: String?): Resp<PressDetailBean>

    /**
     * The paging integers come first, then id and sort_type. Items parse as VideoComtBean, the
     * comment model shared with the video, datum, article, demand and supplier comment lists.
     */
    @GET("api/Press/getPressCommentList")
    suspend fun getPressCommentList(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("id") id: String?, @Query("sort_type") sort_type: String?): PageListResp<VideoComtBean>

    /**
     * Posts a comment id to the Press controller.
     */
    @FormUrlEncoded
    @POST("api/Press/pressCommentTags")
    suspend fun pressCommentTags(@Field("id") id: String?): Resp<Any>

    /**
     * Posts to api/Press/delComment; delComment in the Datum section has the same signature but a
     * different controller.
     */
    @FormUrlEncoded
    @POST("api/Press/delComment")
    suspend fun pressDelComment(@Field("id") id: String?): Resp<Any>

    /**
     * Sends the id and the reply text under content.
     */
    @FormUrlEncoded
    @POST("api/Press/pressSecondComment")
    suspend fun pressSecondComment(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Posts only an id.
     */
    @FormUrlEncoded
    @POST("api/Press/pressRead")
    suspend fun pressRead(@Field("id") id: String?): Resp<Any>

    /**
     * nums is sent as type, as in every batchesDel call in this interface.
     */
    @FormUrlEncoded
    @POST("api/Press/batchesDel")
    suspend fun batchesPressDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Three form fields; the same id, type, is_read shape as the unread calls for Video, Datum,
     * Article, Demand, Recruit, Supplier and Forum.
     */
    @FormUrlEncoded
    @POST("api/Press/unreadChange")
    suspend fun unreadPressChange(@Field("id") id: String?, @Field("type") type: String?, @Field("is_read") is_read: String?): Resp<Any>

    /***************************问艺人社区 end *************************************/



    /***************************招工相关 开始*************************************/
    @GET("api/Recruit/getRecommendList")
    suspend fun getRtRecommendList(@Query("city") city: String?,
                              @Query("rand_user") rand_user: String?,
                              @Query("page_num") page_num: Int?,
                              @Query("page") page: Int?): PageListResp<RtListBean>
    /**
     * Three methods (this one, getRecruitList and getRecruitToList) all request
     * api/Recruit/getRecruitList. This one filters by city, while getRecruitList filters by
     * third_classify, so each sends only its own filter.
     */
    @GET("api/Recruit/getRecruitList")
    suspend fun getRtList(@Query("city") city: String?,
                     @Query("sort_type") sort_type: String?,
                     @Query("page_num") page_num: Int?,
                     @Query("page") page: Int?): PageListResp<RtListBean>

    /**
     * Same path and paging as getRtList but filtered by third_classify instead of city.
     */
    @GET("api/Recruit/getRecruitList")
    suspend fun getRecruitList(@Query("third_classify") third_classify: String?,
                          @Query("sort_type") sort_type: String?,
                          @Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<RtListBean>


    /**
     * Sends exactly the query that getRecruitList sends, but parses the reply as Resp<RtCollBean>
     * instead of a paged list. The caller picks the parse shape by picking the method.
     */
    @GET("api/Recruit/getRecruitList")
    suspend fun getRecruitToList(@Query("third_classify") third_classify: String?,
                          @Query("sort_type") sort_type: String?,
                          @Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): Resp<RtCollBean>

    /**
     * status travels with the id, as in the other collect calls.
     */
    @FormUrlEncoded
    @POST("api/Recruit/recruitCollect")
    suspend fun recruitCollect(@Field("id") id: String?, @Field("status") status: String?): Resp<Any>

    /**
     * Items parse as RtCommtBean, the model used by nearly every recruit list below.
     */
    @GET("api/Recruit/getRecruitCollect")
    suspend fun getRecruitCollect(@Query("title") title: String?,
                             @Query("page_num") page_num: Int?,
                             @Query("page") page: Int?): PageListResp<RtCommtBean>

    /**
     * Takes no arguments and parses MarkNuBean.
     */
    @GET("api/Recruit/getMarkNum")
    suspend fun getRecruitMarkNum(): Resp<MarkNuBean>
    /**
     * Shares the fid and pid keys of the mall and supplier third-category calls, but parses
     * RecruitTypeBean instead of CateTreeBean.
     */
    @GET("api/Recruit/getThirdCate")
    suspend fun getRecruitThirdCate(@Query("fid") fid: String?,
                                 @Query("pid") pid: String?): Resp<RecruitTypeBean>


    /**
     * Takes no arguments and parses CateTreeBean.
     */
    @GET("api/Recruit/getRecruitCate")
    suspend fun getRecruitCate(): Resp<CateTreeBean>
    /**
     * Takes a single id and parses ReDetailBean.
     */
    @GET("api/Recruit/getRecruitDetail")
    suspend fun getRecruitDetail(@Query("id") id: String?): Resp<ReDetailBean>

    /**
     * recruit_id, type and images are all single strings; several image references have to be
     * joined by the caller.
     */
    @FormUrlEncoded
    @POST("api/Recruit/sendResume")
    suspend fun sendResume(@Field("recruit_id") recruit_id: String?,
                      @Field("type") type: String?,
                      @Field("images") images: String?): Resp<Any>


    /**
     * This two-argument getFollowUpList requests the Recruit path. The three-argument overload in
     * the Video section, which takes a title first, requests api/Video, so the argument count
     * decides which endpoint is hit.
     */
    @GET("api/Recruit/getFollowUpList")
    suspend fun getFollowUpList( @Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<RtCommtBean>


    /**
     * This two-argument form requests the Recruit path. The three-argument overload requests
     * api/Video/getFollowUpMessage and parses a different item type.
     */
    @GET("api/Recruit/getFollowUpMessage")
    suspend fun getFollowUpMessage( @Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<RtCommtBean>

    /**
     * The query key is resume_id, not id, and the result is a single RtCommtBean rather than a
     * list.
     */
    @GET("api/Recruit/getResumeInfo")
    suspend fun getResumeInfo(@Query("resume_id") resume_id: String?): Resp<RtCommtBean>

    /**
     * Title-filtered paged list of RtCommtBean.
     */
    @GET("api/Recruit/getBrowseList")
    suspend fun getBrowseList(@Query("title") title: String?,
                         @Query("page_num") page_num: Int?,
                         @Query("page") page: Int?): PageListResp<RtCommtBean>

    /**
     * Paging only; the endpoint name reads like an action, but this is a GET list.
     */
    @GET("api/Recruit/resumeToRecruits")
    suspend fun resumeToRecruits(
                           @Query("page_num") page_num: Int?,
                           @Query("page") page: Int?): PageListResp<RtCommtBean>


    /**
     * recruit_id narrows the resumes to a single posting.
     */
    @GET("api/Recruit/getRecruitResumeList")
    suspend fun getRecruitResumeList(@Query("recruit_id") recruit_id: String?,
                            @Query("page_num") page_num: Int?,
                            @Query("page") page: Int?): PageListResp<RtCommtBean>

    /**
     * Title-filtered paged list.
     */
    @GET("api/Recruit/getOwnRecruitList")
    suspend fun getOwnRecruitList(@Query("title") title: String?,
                                @Query("page_num") page_num: Int?,
                                @Query("page") page: Int?): PageListResp<RtCommtBean>

    /**
     * Paging only.
     */
    @GET("api/Recruit/getTagsRecruit")
    suspend fun getTagsRecruit(@Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<RtCommtBean>

    /**
     * Posts a single id.
     */
    @FormUrlEncoded
    @POST("api/Recruit/recruitTags")
    suspend fun recruitTags( @Field("id") id: String?): Resp<Any>


    /**
     * The Kotlin name differs from the Activity unreadChange, so there is no overload clash here.
     */
    @FormUrlEncoded
    @POST("api/Recruit/unreadChange")
    suspend fun unreadRecruitChange(@Field("id") id: String?,
                       @Field("type") type: String?,
                       @Field("is_read") is_read: String?): Resp<Any>
    /**
     * nums is sent as type.
     */
    @FormUrlEncoded
    @POST("api/Recruit/batchesDel")
    suspend fun batchesRecruitDel(@Field("id") id: String?,
                                    @Field("type") nums: String?): Resp<Any>
    /**
     * Paging-only list of RtCommtBean.
     */
    @GET("api/Recruit/praiseRecruitList")
    suspend fun praiseRecruitList( @Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<RtCommtBean>



    /**
     * Posts a single id.
     */
    @FormUrlEncoded
    @POST("api/Recruit/recruitTransmit")
    suspend fun recruitTransmit( @Field("id") id: String?): Resp<Any>
    /***************************招工相关 结束*************************************/











    @GET("api/Expedite/getBanner")
    suspend fun getBanner(@Query("num") num: String?): Resp<HomeBannerBean>

    /**
     * tag picks which module's cover is returned; a null tag sends no tag at all.
     */
    @GET("api/Expedite/getModulesCover")
    suspend fun getModulesCover(@Query("tag") tag: String?): Resp<ModulesCoverBean>

    /**
     * Parses RecommendListBean, the same item type as getDataRecommendList.
     */
    @GET("api/Video/getRecommendList")
    suspend fun getVideoRecommendList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<RecommendListBean>

    /**
     * Items parse as RecommendIImgBean, a type separate from the video list.
     */
    @GET("api/Article/getRecommendList")
    suspend fun getImgTextRecommendList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<RecommendIImgBean>

    /**
     * Datum recommendations use the same RecommendListBean as video ones, so a single adapter
     * model fits both.
     */
    @GET("api/Datum/getRecommendList")
    suspend fun getDataRecommendList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<RecommendListBean>

    /**
     * Adds is_over ahead of the paging pair; videoSearch sends the same key.
     */
    @GET("api/Demand/getRecommendList")
    suspend fun getRecommendList(@Query("rand_user") rand_user: String?, @Query("is_over") is_over: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<DemandListBean>

    /*****************************发现APP 开始*************************/

    @GET("api/Forum/getForumList")
    suspend fun getForumList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<ForumBean>

    /**
     * Takes no arguments and parses MarkNuBean.
     */
    @GET("api/Forum/getMarkNum")
    suspend fun getForumMarkNum(): Resp<MarkNuBean>

    /**
     * The paging integers come before forum_id, unlike the title-first lists.
     */
    @GET("api/Forum/getReplyList")
    suspend fun getReplyList(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("forum_id") forum_id: String?): PageListResp<ReplyListBean>

    /**
     * Both getReplyCommentListInfo and getReplyComListInfo request api/Forum/getReplyCommentList
     * with the same five queries. This one parses the reply as Resp<CommentListInfo>.
     */
    @GET("api/Forum/getReplyCommentList")
    suspend fun getReplyCommentListInfo(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("forum_id") forum_id: String?, @Query("reply_id") reply_id: String?, @Query("sort_type") sort_type: String?): Resp<CommentListInfo>

    /**
     * Sends exactly the same request as getReplyCommentListInfo, but parses it as
     * PageListResp<ForumComtBean>. The method chosen decides only how the body is read.
     */
    @GET("api/Forum/getReplyCommentList")
    suspend fun getReplyComListInfo(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("forum_id") forum_id: String?, @Query("reply_id") reply_id: String?, @Query("sort_type") sort_type: String?): PageListResp<ForumComtBean>

    /**
     * Sends the forum id and the reply text.
     */
    @FormUrlEncoded
    @POST("api/Forum/replyForum")
    suspend fun replyForum(@Field("id") id: String?,
                      @Field("content") content: String?): Resp<Any>

    /**
     * forum_id and reply_id together locate the reply being commented on.
     */
    @FormUrlEncoded
    @POST("api/Forum/commentReply")
    suspend fun commentReply(@Field("forum_id") forum_id: String?,
                        @Field("reply_id") reply_id: String?,
                        @Field("content") content: String?): Resp<Any>


    /**
     * Takes a single id and parses ReplyInfo.
     */
    @GET("api/Forum/getReplyInfo")
    suspend fun getReplyInfo(@Query("id") id: String?): Resp<ReplyInfo>

    /**
     * Takes a single id and parses ForumInfoBean.
     */
    @GET("api/Forum/getForumInfo")
    suspend fun getForumInfo(@Query("id") id: String?): Resp<ForumInfoBean>

    /**
     * The form keys are type and like_id; videoTags uses the same two keys on the Video
     * controller.
     */
    @FormUrlEncoded
    @POST("api/Forum/forumTags")
    suspend fun forumTags(@Field("type") type: String?, @Field("like_id") like_id: String?): Resp<Any>

    /**
     * Sends the id and the reply text under content.
     */
    @FormUrlEncoded
    @POST("api/Forum/forumSecondComment")
    suspend fun forumSecondComment(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * ids is sent as id and nums as type.
     */
    @FormUrlEncoded
    @POST("api/Forum/batchesDel")
    suspend fun batchesForumDel(@Field("id") ids: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * The form key is forum_id, not id as in the other transmit calls.
     */
    @FormUrlEncoded
    @POST("api/Forum/forumTransmit")
    suspend fun forumTransmit(@Field("forum_id") forum_id: String?): Resp<Any>

    /**
     * Paging only; most forum lists below parse MyForumBean.
     */
    @GET("api/Forum/getTagsForum")
    suspend fun getTagsForum(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging-only list under api/Forum/getTagsComment.
     */
    @GET("api/Forum/getTagsComment")
    suspend fun getMyTagsComment(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging-only list with no title filter.
     */
    @GET("api/Forum/getCollectList")
    suspend fun getCollectList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Title-filtered paged list.
     */
    @GET("api/Forum/getUserForumList")
    suspend fun getUserForumList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * This four-argument getReplyComment requests the Forum path with a type filter. The
     * three-argument overload in the Supplier section requests api/Supplier/getReplyComment and
     * parses SupReplayBean.
     */
    @GET("api/Forum/getReplyComment")
    suspend fun getReplyComment(@Query("type") type: String?, @Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplyBean>

    /**
     * Same type-and-title shape as getReplyComment, with items parsed as MyReplyBean.
     */
    @GET("api/Forum/getReplyForum")
    suspend fun getReplyForum(@Query("type") type: String?, @Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplyBean>

    /**
     * Title-filtered paged list.
     */
    @GET("api/Forum/myReplyList")
    suspend fun myReplyList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging only.
     */
    @GET("api/Forum/praiseReplyList")
    suspend fun praiseReplyList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging only.
     */
    @GET("api/Forum/getTagsReply")
    suspend fun getTagsReply(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Title-filtered; the name reads like an action but this is a GET list.
     */
    @GET("api/Forum/commentOnMyReply")
    suspend fun commentOnMyReply(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Same shape as commentOnMyReply under a different path.
     */
    @GET("api/Forum/commentOnMyForum")
    suspend fun commentOnMyForum(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Title-filtered paged list.
     */
    @GET("api/Forum/replyToMyForum")
    suspend fun replyToMyForum(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging only.
     */
    @GET("api/Forum/getForumTrack")
    suspend fun getForumTrack(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * The Kotlin name adds Forum to avoid clashing with the Recruit and Video getFollowUpMessage
     * overloads.
     */
    @GET("api/Forum/getFollowUpMessage")
    suspend fun getForumFollowUpMessage(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging only.
     */
    @GET("api/Forum/praiseCommentList")
    suspend fun praiseCommentList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * This four-argument myDiscuss, with type first, requests the Forum path. The three-argument
     * overload requests api/Supplier/myDiscuss and parses SplierCommtBean.
     */
    @GET("api/Forum/myDiscuss")
    suspend fun myDiscuss(@Query("type") type: String?,@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * Paging only.
     */
    @GET("api/Forum/praiseForumList")
    suspend fun praiseForumList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyForumBean>

    /**
     * ids is sent as id and nums as type, together with is_read.
     */
    @FormUrlEncoded
    @POST("api/Forum/unreadChange")
    suspend fun unreadForumChange(@Field("id") ids: String?, @Field("type") nums: String?, @Field("is_read") is_read: String?): Resp<Any>

    /**
     * One endpoint takes an id and the full post. A null id is left out of the body, and images is
     * a single string.
     */
    @FormUrlEncoded
    @POST("api/Forum/userReferForum")
    suspend fun userReferForum(@Field("id") id: String?,
                          @Field("title") title: String?,
                          @Field("content") content: String?,
                          @Field("label") label: String?,
                          @Field("images") images: String?): Resp<Any>


    /**
     * status travels with the id, as in the other collect calls.
     */
    @FormUrlEncoded
    @POST("api/Forum/forumCollect")
    suspend fun forumCollect(@Field("id") id: String?,
                        @Field("status") status: String?): Resp<Any>

    /*****************************发现APP 结束*************************/


    /*****************************视艺APP 开始*************************/
    /* 视频区*/

    @GET("api/Video/getVideoDetail")
    suspend fun getVideoDetail(@Query("id") id: String?): Resp<VideoDetailBean>

    /**
     * Both classify levels are sent; a null level is omitted. getArticleSeriesList has the same
     * shape on the Article controller.
     */
    @GET("api/Video/getSeriesList")
    suspend fun getSeriesList(@Query("first_classify") first_classify: String?, @Query("second_classify") second_classify: String?): Resp<VideoTypeBean>

    /**
     * ids is sent as id and nums as type to api/Video/batchesDel.
     */
    @FormUrlEncoded
    @POST("api/Video/batchesDel")
    suspend fun batchesDel(@Field("id") ids: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Title-filtered list of MyCommentBean.
     */
    @GET("api/Video/getCommentVideo")
    suspend fun getCommentVideo(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Title-filtered; parses the same MyCommentBean as getCommentVideo.
     */
    @GET("api/Video/commentMyVideo")
    suspend fun commentMyVideo(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Parses MyReplayBean; note the Replay spelling in both the path and the type.
     */
    @GET("api/Video/getReplayComment")
    suspend fun getReplayComment(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplayBean>

    /**
     * Same shape as getReplayComment under a different path.
     */
    @GET("api/Video/getReplyVideo")
    suspend fun getReplyVideo(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplayBean>

    /**
     * Paging only; items parse as MyPraiseBean.
     */
    @GET("api/Video/getTagsVideo")
    suspend fun getTagsVideo(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * Title-filtered list of BoundListBean, the type shared with getBoundList.
     */
    @GET("api/Video/getMyVideoList")
    suspend fun getMyVideoList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<BoundListBean>

    /**
     * Items parse as PurchaseVideoBean.
     */
    @GET("api/Video/getPurchaseVideo")
    suspend fun getPurchaseVideo(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<PurchaseVideoBean>

    /**
     * Title-filtered list of MyPraiseBean.
     */
    @GET("api/Video/getVideoCollect")
    suspend fun getVideoCollect(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * type picks which tree is returned; getArticleCate has the same shape under an absolute path.
     */
    @GET("api/Video/getCateTree")
    suspend fun getCateTree(@Query("type") type: String?): Resp<CateTreeBean>

    /**
     * Paging comes first, then video_type, video_id, url_id and sort_type. Any null value is
     * dropped from the URL.
     */
    @GET("api/Video/getVideoCommentList")
    suspend fun getVideoCommentList(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("video_type") video_type: String?, @Query("video_id") video_id: String?, @Query("url_id") url_id: String?, @Query("sort_type") sort_type: String?): PageListResp<VideoComtBean>

    /**
     * The path spells secondCommend; the form carries the id and the content.
     */
    @FormUrlEncoded
    @POST("api/Video/secondCommend")
    suspend fun secondCommend(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * This three-argument overload takes a title first and requests the Video path, parsing
     * PurchaseVideoBean. The two-argument form requests the Recruit path.
     */
    @GET("api/Video/getFollowUpList")
    suspend fun getFollowUpList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<PurchaseVideoBean>

    /**
     * This three-argument overload requests api/Video and parses FollowUpMessageBean. The
     * two-argument Recruit overload parses RtCommtBean.
     */
    @GET("api/Video/getFollowUpMessage")
    suspend fun getFollowUpMessage(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<FollowUpMessageBean>

    /**
     * Title-filtered list of MyCommentBean.
     */
    @GET("api/Video/getLearnHistory")
    suspend fun getLearnHistory(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Title-filtered list of BoundListBean.
     */
    @GET("api/Video/getBoundList")
    suspend fun getBoundList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<BoundListBean>

    /**
     * This three-argument unreadChange requests the Video controller. The two-argument overload
     * requests api/Activity, and argument count alone decides between them.
     */
    @FormUrlEncoded
    @POST("api/Video/unreadChange")
    suspend fun unreadChange(@Field("id") id: String?, @Field("type") type: String?, @Field("is_read") is_read: String?): Resp<Any>

    /**
     * Paging only; the Press, Demand, Datum, Article and Supplier calls have their own renamed
     * getTagsComment methods.
     */
    @GET("api/Video/getTagsComment")
    suspend fun getTagsComment(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Paging only.
     */
    @GET("api/Video/praiseMyVideoList")
    suspend fun praiseMyVideoList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * Paging only.
     */
    @GET("api/Video/praiseMyComment")
    suspend fun praiseMyComment(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * The parameter image_id is sent under the form key title. video_url, desc and label go out as
     * given, and a null id is omitted.
     */
    @FormUrlEncoded
    @POST("api/Video/userReferVideo")
    suspend fun userReferVideo(@Field("id") id: String?,
                          @Field("title") image_id: String?,
                          @Field("video_url") video_url: String?,
                          @Field("desc") desc: String?,
                          @Field("label") label: String?): Resp<Any>

    /**
     * The Kotlin name is the bare getMarkNum, yet this one requests the Video path; the other
     * controllers' versions carry prefixes.
     */
    @GET("api/Video/getMarkNum")
    suspend fun getMarkNum(): Resp<MarkNuBean>

    /**
     * Uses the same type and like_id form keys as forumTags.
     */
    @FormUrlEncoded
    @POST("api/Video/videoTags")
    suspend fun videoTags(@Field("type") type: String?, @Field("like_id") like_id: String?): Resp<Any>

    /**
     * account_type is sent with video_id, url_id and the comment text.
     */
    @FormUrlEncoded
    @POST("api/Video/videoComment")
    suspend fun videoComment(@Field("account_type") account_type: String?,
                        @Field("video_id") video_id: String?,
                        @Field("url_id") url_id: String?,
                        @Field("content") content: String?): Resp<Any>

    /**
     * The form key is coll_id, not id, and status sets the direction.
     */
    @FormUrlEncoded
    @POST("api/Video/videoCollect")
    suspend fun videoCollect(@Field("coll_id") coll_id: String?,
                        @Field("status") status: String?): Resp<Any>

    /**
     * Posts only url_id.
     */
    @FormUrlEncoded
    @POST("api/Video/addTopSearch")
    suspend fun addTopSearch(@Field("url_id") url_id: String?): Resp<Any>

    /**
     * Takes a single id and parses ReferVideoDetailBean.
     */
    @GET("api/Video/userReferVideoDetail")
    suspend fun userReferVideoDetail(@Query("id") id: String?): Resp<ReferVideoDetailBean>

    /**
     * track_time is a String, so the caller formats the playback position.
     */
    @FormUrlEncoded
    @POST("api/Video/videoPlay")
    suspend fun videoPlay(@Field("video_id") video_id: String?,
                     @Field("url_id") url_id: String?,
                     @Field("track_time") track_time: String?): Resp<Any>

    /**
     * Posts both video_id and url_id.
     */
    @FormUrlEncoded
    @POST("api/Video/videoTransmit")
    suspend fun videoTransmit(@Field("video_id") video_id: String?,
                         @Field("url_id") url_id: String?): Resp<Any>
    /*视艺相关 结束*/

    /*****************************资材APP 开始*************************/
    @GET("api/Datum/getDatumCollect")
    suspend fun getDatumCollect(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * Title-filtered list of BoundListBean, the same type as the video getBoundList.
     */
    @GET("api/Datum/getBoundList")
    suspend fun getMeansBoundList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<BoundListBean>

    /**
     * Parses PurchaseVideoBean, the same type as the video follow-up list.
     */
    @GET("api/Datum/getFollowUpList")
    suspend fun getMeansFollowUpList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<PurchaseVideoBean>

    /**
     * Parses FollowUpMessageBean, the same type as the video follow-up messages.
     */
    @GET("api/Datum/getFollowUpMessage")
    suspend fun getMeansFollowUpMessage(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<FollowUpMessageBean>

    /**
     * Uses the same id, type and is_read keys as the other unread calls.
     */
    @FormUrlEncoded
    @POST("api/Datum/unreadChange")
    suspend fun unreadMeansChange(@Field("id") id: String?, @Field("type") type: String?, @Field("is_read") is_read: String?): Resp<Any>

    /**
     * Title-filtered list of BoundListBean.
     */
    @GET("api/Datum/getMyDatumList")
    suspend fun getMyDatumList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<BoundListBean>

    /**
     * Paging only.
     */
    @GET("api/Datum/getTagsDatum")
    suspend fun getTagsDatum(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * Title-filtered list of MyCommentBean.
     */
    @GET("api/Datum/getLearnHistory")
    suspend fun getMeansLearnHistory(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Items parse as MyCommentBean here, whereas the video and article purchase lists use
     * PurchaseVideoBean.
     */
    @GET("api/Datum/getPurchaseDatum")
    suspend fun getPurchaseDatum(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Paging only; items parse as RecommendListBean.
     */
    @GET("api/Datum/getDatumCate")
    suspend fun getDatumCate(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<RecommendListBean>

    /**
     * sort_type is sent next to the id; getArticleDetail has the same shape.
     */
    @GET("api/Datum/getDatumDetail")
    suspend fun getDatumDetail(@Query("id") id: String?,
                          @Query("sort_type") sort_type: String?): Resp<DatumDetailBean>

    /**
     * The single key is url_id, not id.
     */
    @GET("api/Datum/getDatumItemInfo")
    suspend fun getDatumItemInfo(@Query("url_id") url_id: String?): Resp<DatumItemInfoBean>

    /**
     * The paging integers come first, then url_id and sort_type.
     */
    @GET("api/Datum/getDatumCommentList")
    suspend fun getDatumCommentList(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("url_id") url_id: String?, @Query("sort_type") sort_type: String?): PageListResp<VideoComtBean>

    /**
     * Parses MyReplayBean.
     */
    @GET("api/Datum/getReplyComment")
    suspend fun getMeansReplyComment(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplayBean>

    /**
     * Same shape as getMeansReplyComment under a different path.
     */
    @GET("api/Datum/getReplyDatum")
    suspend fun getReplyDatum(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplayBean>

    /**
     * nums is sent as type.
     */
    @FormUrlEncoded
    @POST("api/Datum/batchesDel")
    suspend fun batchesMeansDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Paging only.
     */
    @GET("api/Datum/getTagsComment")
    suspend fun getMeansTagsComment( @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Title-filtered list of MyCommentBean.
     */
    @GET("api/Datum/getCommentDatum")
    suspend fun getCommentDatum(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * The Kotlin name says Means while the path says Datum.
     */
    @GET("api/Datum/commentMyDatum")
    suspend fun commentMyMeans(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Paging only.
     */
    @GET("api/Datum/praiseMyDatumList")
    suspend fun praiseMyDatumList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * The Kotlin name says getDataAllList while the path is api/Datum/getDatumList. It parses the
     * same items as getDatumCate.
     */
    @GET("api/Datum/getDatumList")
    suspend fun getDataAllList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<RecommendListBean>

    /**
     * Paging only.
     */
    @GET("api/Datum/praiseMyComment")
    suspend fun praiseMyMeanComment(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * One endpoint takes an id and the full submission, with datum_url in place of video_url.
     */
    @FormUrlEncoded
    @POST("api/Datum/userReferDatum")
    suspend fun userReferDatum(@Field("id") id: String?,
                          @Field("title") title: String?,
                          @Field("datum_url") datum_url: String?,
                          @Field("desc") desc: String?,
                          @Field("label") label: String?): Resp<Any>

    /**
     * secondMeansCommend and secondDatumCommend send the same request, with the same path and the
     * same two fields.
     */
    @FormUrlEncoded
    @POST("api/Datum/secondCommend")
    suspend fun secondMeansCommend(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Sends exactly the same request as secondMeansCommend.
     */
    @FormUrlEncoded
    @POST("api/Datum/secondCommend")
    suspend fun secondDatumCommend(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Takes no arguments and parses MarkNuBean.
     */
    @GET("api/Datum/getMarkNum")
    suspend fun getDatumMarkNum(): Resp<MarkNuBean>

    /**
     * The form keys are datum_id and url_id; there is no type field here.
     */
    @FormUrlEncoded
    @POST("api/Datum/datumTags")
    suspend fun datumTags(@Field("datum_id") datum_id: String?,
                     @Field("url_id") url_id: String?): Resp<Any>

    /**
     * Sends datum_id and url_id together with the comment content.
     */
    @FormUrlEncoded
    @POST("api/Datum/datumComment")
    suspend fun datumComment(@Field("datum_id") datum_id: String?,
                        @Field("url_id") url_id: String?,
                        @Field("content") content: String?): Resp<Any>

    /**
     * Takes no status field, unlike the collect calls for video, forum and goods.
     */
    @FormUrlEncoded
    @POST("api/Datum/datumCollect")
    suspend fun datumCollect(@Field("datum_id") datum_id: String?,
                        @Field("url_id") url_id: String?): Resp<Any>

    /**
     * Posts datum_id and url_id.
     */
    @FormUrlEncoded
    @POST("api/Datum/datumTransmit")
    suspend fun datumTransmit(@Field("datum_id") datum_id: String?,
                         @Field("url_id") url_id: String?): Resp<Any>

    /**
     * Posts a single id to the Datum controller.
     */
    @FormUrlEncoded
    @POST("api/Datum/delComment")
    suspend fun delComment(@Field("id") id: String?): Resp<Any>

    /**
     * The form key is comment_id; commentArticleTags and demandCommentTags use the same key.
     */
    @FormUrlEncoded
    @POST("api/Datum/commentTags")
    suspend fun commentTags(@Field("comment_id") comment_id: String?): Resp<Any>
    /*资材APP 结束*****************************/

    /*图文APP 开始******************************/

    @GET("api/Article/getLearnHistory")
    suspend fun getArticleLearnHistory(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Title-filtered list of MyPraiseBean.
     */
    @GET("api/Article/getArticleCollect")
    suspend fun getArticleCollect(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * This path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL. The other paths are relative and keep that segment.
     */
    @GET("/api/Article/getArticleCate")
    suspend fun getArticleCate(@Query("type") type: String?): Resp<CateTreeBean>

    /**
     * Has the same parameters and return type as getArticleDetail, but the path ends in 2.
     */
    @GET("api/Article/getArticleDetail2")
    suspend fun getArticleDetail2(@Query("id") id: String?,
                             @Query("sort_type") sort_type: String?): Resp<ArticalDetailBean>

    /**
     * item_id and from are sent as queries; the result parses as ArticalDetailBean, the same type
     * as the detail calls.
     */
    @GET("api/Article/getArticleItemInfo")
    suspend fun getArticleItemInfo(@Query("item_id") item_id: String?,
                              @Query("from") from: String?): Resp<ArticalDetailBean>

    /**
     * Parses MyReplayBean.
     */
    @GET("api/Article/getReplyComment")
    suspend fun getImgReplayComment(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplayBean>

    /**
     * Same shape as getImgReplayComment under a different path.
     */
    @GET("api/Article/getReplyArticle")
    suspend fun getReplyArticle(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyReplayBean>

    /**
     * Items parse as PurchaseVideoBean.
     */
    @GET("api/Article/getPurchaseArticle")
    suspend fun getPurchaseArticle(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<PurchaseVideoBean>

    /**
     * Takes no arguments and parses MarkNuBean.
     */
    @GET("api/Article/getMarkNum")
    suspend fun getImgMarkNum(): Resp<MarkNuBean>

    /**
     * Title-filtered list of BoundListBean.
     */
    @GET("api/Article/getBoundList")
    suspend fun getArticleBoundList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<BoundListBean>

    /**
     * Title-filtered list of BoundListBean.
     */
    @GET("api/Article/getMyArticleList")
    suspend fun getMyArticleList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<BoundListBean>

    /**
     * Parses PurchaseVideoBean, like the video and datum follow-up lists.
     */
    @GET("api/Article/getFollowUpList")
    suspend fun getArticleFollowUpList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<PurchaseVideoBean>

    /**
     * Parses FollowUpMessageBean.
     */
    @GET("api/Article/getFollowUpMessage")
    suspend fun getArticleFollowUpMessage(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<FollowUpMessageBean>

    /**
     * Paging only.
     */
    @GET("api/Article/getTagsArticle")
    suspend fun getTagsArticle(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * Title-filtered list of MyCommentBean.
     */
    @GET("api/Article/getCommentArticle")
    suspend fun getCommentArticle(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * The Kotlin name says Img while the path says Article.
     */
    @GET("api/Article/commentMyArticle")
    suspend fun commentMyImg(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Paging only.
     */
    @GET("api/Article/getTagsComment")
    suspend fun getArticleTagsComment( @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyCommentBean>

    /**
     * Has the same signature as getArticleDetail2 but requests the path without the 2.
     */
    @GET("api/Article/getArticleDetail")
    suspend fun getArticleDetail(@Query("id") id: String?,
                            @Query("sort_type") sort_type: String?): Resp<ArticalDetailBean>

    /**
     * batchesArticleDel and batImgchesDel send the same request to api/Article/batchesDel, with
     * nums sent as type.
     */
    @FormUrlEncoded
    @POST("api/Article/batchesDel")
    suspend fun batchesArticleDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Sends exactly the same request as batchesArticleDel.
     */
    @FormUrlEncoded
    @POST("api/Article/batchesDel")
    suspend fun batImgchesDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Despite its name, this sends a single id to api/Article/delComment, not to batchesDel.
     */
    @FormUrlEncoded
    @POST("api/Article/delComment")
    suspend fun articleBatchesDel(@Field("id") id: String?): Resp<Any>

    /**
     * Paging only.
     */
    @GET("api/Article/praiseMyArticleList")
    suspend fun praiseMyArticleList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * Paging only.
     */
    @GET("api/Article/praiseMyComment")
    suspend fun praiseImgMyComment(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MyPraiseBean>

    /**
     * The parameter image_id is sent under the form key images, and document is sent as a separate
     * field. A null id is omitted.
     */
    @FormUrlEncoded
    @POST("api/Article/userReferArticle")
    suspend fun userReferArticle(@Field("id") id: String?,
                            @Field("title") title: String?,
                            @Field("images") image_id: String?,
                            @Field("desc") desc: String?,
                            @Field("label") label: String?,
                            @Field("document") document: String?): Resp<Any>

    /**
     * secondImgCommend and articleSecondCommend send the same request to
     * api/Article/secondCommend.
     */
    @FormUrlEncoded
    @POST("api/Article/secondCommend")
    suspend fun secondImgCommend(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Sends exactly the same request as secondImgCommend.
     */
    @FormUrlEncoded
    @POST("api/Article/secondCommend")
    suspend fun articleSecondCommend(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Has the same shape as getSeriesList, on the Article controller.
     */
    @GET("api/Article/getSeriesList")
    suspend fun getArticleSeriesList(@Query("first_classify") first_classify: String?, @Query("second_classify") second_classify: String?): Resp<VideoTypeBean>

    /**
     * The parameter video_id is sent as article_id and url_id as item_id. Paging comes first, then
     * these two and sort_type.
     */
    @GET("api/Article/getArticleCommentList")
    suspend fun getArticleCommentList(@Query("page_num") page_num: Int?, @Query("page") page: Int?, @Query("article_id") video_id: String?, @Query("item_id") url_id: String?, @Query("sort_type") sort_type: String?): PageListResp<VideoComtBean>

    /**
     * Uses the same id, type and is_read keys as the other unread calls.
     */
    @FormUrlEncoded
    @POST("api/Article/unreadChange")
    suspend fun unreadImgChange(@Field("id") id: String?, @Field("type") type: String?, @Field("is_read") is_read: String?): Resp<Any>

    /**
     * Sends article_id and item_id together with the comment content.
     */
    @FormUrlEncoded
    @POST("api/Article/articleComment")
    suspend fun articleComment(@Field("article_id") article_id: String?,
                          @Field("item_id") item_id: String?,
                          @Field("content") content: String?): Resp<Any>

    /**
     * Takes no status field, like datumCollect.
     */
    @FormUrlEncoded
    @POST("api/Article/articleCollect")
    suspend fun articleCollect(@Field("article_id") article_id: String?,
                          @Field("item_id") item_id: String?): Resp<Any>

    /**
     * Posts only item_id.
     */
    @FormUrlEncoded
    @POST("api/Article/articleTags")
    suspend fun articleTags(@Field("item_id") item_id: String?): Resp<Any>

    @FormUrlEncoded
    @POST("api/Article/articleTransmit")
    suspend fun articleTransmit(@Field("item_id") item_id: String?): Resp<Any>

    /**
     * The form key is comment_id.
     */
    @FormUrlEncoded
    @POST("api/Article/commentTags")
    suspend fun commentArticleTags(@Field("comment_id") comment_id: String?): Resp<Any>

    /*图文APP 结束******************************/

    /*****************************全局相关 开始*************************/

    //综合搜索（ES）
    @GET("api/Expedite/ElasticSearch")
    suspend fun videoSearch(@Query("search") search: String?,
                       @Query("module") module: String?,
                       @Query("sort_type") sort_type: String?,
                       @Query("is_over") is_over: String?,
                       @Query("city") city: String?,
                       @Query("page_num") page_num: Int?,
                       @Query("page") page: Int?): PageHuntResp<ElSearchBean>

    /**
     * Sends phone together with phone_pre; modifyPhone further down sends phone and code but no
     * prefix.
     */
    @FormUrlEncoded
    @POST("api/Expedite/sendSms")
    suspend fun sendSms(@Field("phone") phone: String?, @Field("phone_pre") phone_pre: String?): Resp<Any>

    /**
     * Takes no arguments and parses ModulesCoverBean, the same type as getModulesCover.
     */
    @GET("api/Expedite/getAppBootConfig")
    suspend fun getAppBootConfig(): Resp<ModulesCoverBean>

    /**
     * Takes no arguments and parses LogoutSwitchBean.
     */
    @GET("api/Expedite/logoutSwitch")
    suspend fun logoutSwitch(): Resp<LogoutSwitchBean>

    /**
     * The data part parses straight into a List<String> with no wrapper model.
     */
    @GET("api/Expedite/getBanPhoneModel")
    suspend fun getBanPhoneModel(): Resp<List<String>>

    /**
     * Parses a List<PhonePrefix>; its entries supply the phone_pre values used by sendSms,
     * unifiedLogin and activityApply.
     */
    @GET("api/Expedite/getPhonePrefix")
    suspend fun getPhonePrefix(): Resp<List<PhonePrefix>>

    /**
     * The controller segment in this path is lowercase area.
     */
    @GET("api/area/getAllCity")
    suspend fun getAllCity(@Query("title") title: String?): Resp<CityDataBean>

    /**
     * Takes no arguments and parses UserLevelBean.
     */
    @GET("api/Expedite/getUserLevelSet")
    suspend fun getUserLevelSet(): Resp<UserLevelBean>

    /**
     * Three-argument getOrderList overload: same path as the five-argument form, but only
     * apply_refund and paging are sent.
     */
    @GET("api/Order/getOrderList")
    suspend fun getOrderList(@Query("apply_refund") apply_refund: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<OrderListBean>

    /**
     * Two-argument getOrderList overload that requests api/Level_order and parses MemberList.
     * Calling getOrderList with just the two paging integers lands here.
     */
    @GET("api/Level_order/getOrderList")
    suspend fun getOrderList(@Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<MemberList>

    /**
     * Pays an order through the Level_order controller; payGoodOrder has the same fields on
     * api/Order.
     */
    @FormUrlEncoded
    @POST("api/Level_order/payOrder")
    suspend fun payOrder(@Field("order_id") order_id: String?,
                    @Field("pay_type") pay_type: String?): Resp<PayOrderBean>

    /**
     * Has the same form keys as payOrder but targets the Order controller.
     */
    @FormUrlEncoded
    @POST("api/Order/payOrder")
    suspend fun payGoodOrder(@Field("order_id") order_id: String?,
                        @Field("pay_type") pay_type: String?): Resp<PayOrderBean>

    /**
     * Sends level_id and level_key instead of an order id; like the other pay calls, it returns
     * PayOrderBean.
     */
    @FormUrlEncoded
    @POST("api/Level_order/payOrderNew")
    suspend fun payOrderNew(@Field("level_id") level_id: String?,
                       @Field("level_key") level_key: String?,
                       @Field("pay_type") pay_type: String?): Resp<PayOrderBean>

    /**
     * Sends the same six form keys as applyOrderBill, but to the Level_order controller.
     */
    @FormUrlEncoded
    @POST("api/Level_order/applyBill")
    suspend fun applyMemberBill(@Field("order_id") order_id: String?,
                     @Field("type") type: String?,
                     @Field("header") header: String?,
                     @Field("identify_number") identify_number: String?,
                     @Field("email") email: String?,
                     @Field("remark") remark: String?): Resp<Any>
    /**
     * Sends the same six keys as applyMemberBill, but to the Order controller.
     */
    @FormUrlEncoded
    @POST("api/Order/applyBill")
    suspend fun applyOrderBill(@Field("order_id") order_id: String?,
                     @Field("type") type: String?,
                     @Field("header") header: String?,
                     @Field("identify_number") identify_number: String?,
                     @Field("email") email: String?,
                     @Field("remark") remark: String?): Resp<Any>

    /**
     * Parses MemberBillBean, not the BillInfoBean used by the other getBillInfo calls.
     */
    @GET("api/Level_order/getBillInfo")
    suspend fun getMemberBillInfo(@Query("id") id: String?): Resp<MemberBillBean>

    /**
     * Takes paging arguments but parses a plain Resp<HistoryBean>, not a paged wrapper. type comes
     * last.
     */
    @GET("api/General/getSearchHistory")
    suspend fun getSearchHistory(@Query("page_num") page_num: Int?,
                            @Query("page") page: Int?,
                            @Query("type") type: String?): Resp<HistoryBean>
    /**
     * Posts a single id.
     */
    @FormUrlEncoded
    @POST("api/General/delSearchHistory")
    suspend fun delSearchHistory(@Field("id") id: String?): Resp<Any>

    /**
     * The form key is ids.
     */
    @FormUrlEncoded
    @POST("api/General/delTrack")
    suspend fun delTrack(@Field("ids") ids: String?): Resp<Any>

    /**
     * page comes before page_num here, the reverse of most lists. Since both are Int?, copying a
     * call from another list swaps them without any compile error.
     */
    @GET("api/Expedite/getTopSearch")
    suspend fun getTopSearch(@Query("module") module: String?,
                        @Query("page") page: Int?,
                        @Query("page_num") page_num: Int?): PageListResp<SearchBean>

    /**
     * Takes no arguments and parses MemberInfo.
     */
    @GET("api/User_center/getUserInfo")
    suspend fun getUserInfo(): Resp<MemberInfo>

    /**
     * A GET with no parameters; the response body is untyped.
     */
    @GET("api/User_center/delUser")
    suspend fun delUser(): Resp<Any>

    /**
     * Takes no arguments and parses TotalMarkNum, the same type as getPressMarkNum.
     */
    @GET("api/Expedite/getTotalMarkNum")
    suspend fun getTotalMarkNum(): Resp<TotalMarkNum>

    @POST("api/upload/upload")
    suspend fun uploadImage(@Body file: MultipartBody?): Resp<String>

    /**************************文件传输***************************/
    @Multipart
    @POST("api/upload/upload")
    suspend fun uploadImage(
            @Part  files: ArrayList<MultipartBody.Part>?): Resp<String>

    /**
     * This five-field unifiedLogin has no phone_pre. The six-field overload adds it, and the
     * argument count decides which of the two is called.
     */
    @FormUrlEncoded
    @POST("api/Login/unifiedLogin")
    suspend fun unifiedLogin(@Field("account_type") account_type: String?,
                            @Field("account") account: String?,
                            @Field("code") code: String?,
                            @Field("facility_type") facility_type: String?,
                            @Field("facility_code") facility_code: String?): Resp<UnifiedLoginBean>

    /**
     * Adds phone_pre as the second argument. Since every argument is String?, passing the fields
     * in the five-argument order to this overload would shift every value one key to the right.
     */
    @FormUrlEncoded
    @POST("api/Login/unifiedLogin")
    suspend fun unifiedLogin(@Field("account_type") account_type: String?,
                        @Field("phone_pre") phone_pre: String?,
                        @Field("account") account: String?,
                        @Field("code") code: String?,
                        @Field("facility_type") facility_type: String?,
                        @Field("facility_code") facility_code: String?): Resp<UnifiedLoginBean>

    /**
     * Posts only type.
     */
    @FormUrlEncoded
    @POST("api/Login/addActive")
    suspend fun addActive(@Field("type") type: String?): Resp<Any>

    /**
     * tag, first_id and second_id are sent as queries; any that are null are dropped.
     */
    @GET("api/Expedite/getShareUrl")
    suspend fun getShareUrl(@Query("tag") tag: String?,
                       @Query("first_id") first_id: String?,
                      @Query("second_id") second_id: String?): Resp<ShareUrBean>


    /**
     * This no-argument getBanner requests the same path as the one-argument form, which sends num
     * and parses HomeBannerBean. This one parses BannerBean.
     */
    @GET("api/Expedite/getBanner")
    suspend fun getBanner(): Resp<BannerBean>

    /**
     * Parses FacilityNumBean, the same type as facility_num.
     */
    @GET("api/Expedite/getServiceSet")
    suspend fun getServiceSet(): Resp<FacilityNumBean>

    /**
     * Sends account_type, phone_pre and account as queries.
     */
    @GET("api/Login/facility_num")
    suspend fun facility_num(@Query("account_type") account_type: String?,
                        @Query("phone_pre") phone_pre: String?,
                        @Query("account") account: String?): Resp<FacilityNumBean>

    /**
     * Sends the same three keys as facility_num plus facility_type; the body is untyped.
     */
    @GET("api/Login/facility")
    suspend fun facility(@Query("account_type") account_type: String?,
                    @Query("phone_pre") phone_pre: String?,
                    @Query("account") account: String?,
                    @Query("facility_type") facility_type: String?): Resp<Any>
    /**
     * A form POST whose paging keys are limit and page, not page_num and page.
     */
    @FormUrlEncoded
    @POST("api/General/getUserMessage")
    suspend fun getUserMessage(@Field("limit") limit: Int?,
                          @Field("page") page: Int?): PageListResp<UserMessageBean>

    /**
     * This path has no api segment, so it resolves directly under the base URL. Unlike the other
     * lists, it parses into PageResp.
     */
    @FormUrlEncoded
    @POST("User_center/messageList")
    suspend fun msgListPage(@Field("page_num") page_num: Int?,
                       @Field("page") page: Int?): PageResp<MsgList>

    /**
     * headimg is a string, so an image has to be uploaded first and its reference passed in.
     */
    @FormUrlEncoded
    @POST("api/User_center/updateUserInfo")
    suspend fun updateUserInfo(@Field("headimg") headimg: String?,
                          @Field("name") name: String?): Resp<Any>

    /**
     * Sends phone and code with no phone_pre field.
     */
    @FormUrlEncoded
    @POST("api/User_center/modifyPhone")
    suspend fun modifyPhone(@Field("phone") phone: String?,
                       @Field("code") code: String?): Resp<Any>

    /**
     * Posts id and type.
     */
    @FormUrlEncoded
    @POST("api/General/switchSet")
    suspend fun switchSet(@Field("id") id: String?,@Field("type") type: String?): Resp<Any>

    /**
     * Although the name starts with get, this is a form POST carrying only email.
     */
    @FormUrlEncoded
    @POST("api/Expedite/emailSms")
    suspend fun getEmailSms(@Field("email") email: String?): Resp<Any>

    /**
     * Takes no arguments and parses UpdateBean.
     */
    @GET("api/Expedite/getVersionInfo")
    suspend fun getVersionInfo(): Resp<UpdateBean>

    /**
     * case_ids is a single string, so several case ids have to be joined by the caller. The
     * ReportCaseBean returned by getReportCase below lists the cases.
     */
    @FormUrlEncoded
    @POST("api/Report/userReport")
    suspend fun userReport(@Field("type") type: String?,
                          @Field("report_id") report_id: String?,
                          @Field("case_ids") case_ids: String?,
                              @Field("content") content: String?): Resp<Any>

    /**
     * Takes no arguments and parses VideoCredentialsBean.
     */
    @GET("api/Video_demand/getVideoCredentials")
    suspend fun getVideoCredentials(): Resp<VideoCredentialsBean>

    /**
     * The query key is ali_vid, and the result uses the same VideoCredentialsBean type as
     * getVideoCredentials.
     */
    @GET("api/Video_demand/getMezzanineInfo")
    suspend fun getMezzanineInfo(@Query("ali_vid") ali_vid: String?): Resp<VideoCredentialsBean>

    /**
     * Takes order_id and parses OrderItemBean.
     */
    @GET("api/Order/getOrderItem")
    suspend fun getOrderItem(@Query("order_id") order_id: String?): Resp<OrderItemBean>

    /**
     * study_duration is a String, so the caller formats the duration.
     */
    @FormUrlEncoded
    @POST("api/User_center/study")
    suspend fun videoStudy(@Field("video_intro_id") video_intro_id: String?,
                          @Field("study_duration") study_duration: String?): Resp<Any>

    /**
     * Takes no arguments and parses ReportCaseBean.
     */
    @GET("api/Report/getReportCase")
    suspend fun getReportCase(): Resp<ReportCaseBean>


    /*-----------------全局相关 结束-------------------------------*/



    /*****************************咨询APP 开始*************************/
    @GET("api/Demand/getMarkNum")
    suspend fun getDemandMarkNum(): Resp<MarkNuBean>
    /**
     * status travels with the id, as in the other collect calls.
     */
    @FormUrlEncoded
    @POST("api/Demand/demandCollect")
    suspend fun demandCollect(@Field("id") id: String?, @Field("status") status: String?): Resp<Any>

    /**
     * The method is named demandCommentList but requests api/Demand/praiseCommentList.
     */
    @GET("api/Demand/praiseCommentList")
    suspend fun demandCommentList(@Query("page_num") page_num: Int?,
                         @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * The form key is comment_id.
     */
    @FormUrlEncoded
    @POST("api/Demand/commentTags")
    suspend fun demandCommentTags(@Field("comment_id") comment_id: String?): Resp<Any>

    /**
     * Sends company and company_logo as queries alongside the id; null values are dropped.
     */
    @GET("api/Demand/getDemandInfo")
    suspend fun getDemandInfo(@Query("id") id: String?,
                         @Query("company") company: String?,
                         @Query("company_logo") company_logo: String?): Resp<DemandDetailBean>

    /**
     * Posts a single id.
     */
    @FormUrlEncoded
    @POST("api/Demand/demandTransmit")
    suspend fun demandTransmit(@Field("id") id: String?): Resp<Any>

    /**
     * The paging integers come first, then id and sort_type; items parse as VideoComtBean.
     */
    @GET("api/Demand/getDemandCommentList")
    suspend fun getDemandCommentList(@Query("page_num") page_num: Int?,
                              @Query("page") page: Int?,
                                @Query("id") id: String?,
                                @Query("sort_type") sort_type: String?): PageListResp<VideoComtBean>

    /**
     * Sends the id and the comment text.
     */
    @FormUrlEncoded
    @POST("api/Demand/demandComment")
    suspend fun demandComment(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Paging only.
     */
    @GET("api/Demand/getTagsDemand")
    suspend fun getDemandTagsDemand(@Query("page_num") page_num: Int?,
                               @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * The form key is demand_id, not id.
     */
    @FormUrlEncoded
    @POST("api/Demand/demandTags")
    suspend fun demandTags(@Field("demand_id") demand_id: String?): Resp<Any>


    /**
     * Paging only.
     */
    @GET("api/Demand/getTagsComment")
    suspend fun getDemandTagsComment(@Query("page_num") page_num: Int?,
                               @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Paging only.
     */
    @GET("api/Demand/praiseMyDemand")
    suspend fun praiseMyDemand(@Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Sends the id and the reply text.
     */
    @FormUrlEncoded
    @POST("api/Demand/demandSecondComment")
    suspend fun demandSecondComment(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Title-filtered list of DemandCommtBean.
     */
    @GET("api/Demand/getCollectDemand")
    suspend fun getCollectDemand(@Query("title") title: String?,
                                @Query("page_num") page_num: Int?,
                                @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Title-filtered list of DemandCommtBean.
     */
    @GET("api/Demand/getMyDemandComment")
    suspend fun getMyDemandComment(@Query("title") title: String?,
                              @Query("page_num") page_num: Int?,
                              @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Title-filtered; this is a GET despite the verb-like name.
     */
    @GET("api/Demand/commentMyDemand")
    suspend fun commentMyDemand(@Query("title") title: String?,
                           @Query("page_num") page_num: Int?,
                           @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Parses DemandReplayBean.
     */
    @GET("api/Demand/getReplyComment")
    suspend fun getDemandReplayComment(@Query("title") title: String?,
                                  @Query("page_num") page_num: Int?,
                                  @Query("page") page: Int?): PageListResp<DemandReplayBean>

    /**
     * Title-filtered list of DemandCommtBean.
     */
    @GET("api/Demand/getMyDemandList")
    suspend fun getMyDemandList(@Query("title") title: String?,
                             @Query("page_num") page_num: Int?,
                             @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Parses DemandReplayBean, like getDemandReplayComment.
     */
    @GET("api/Demand/getReplyDemand")
    suspend fun getReplyDemand(@Query("title") title: String?,
                           @Query("page_num") page_num: Int?,
                           @Query("page") page: Int?): PageListResp<DemandReplayBean>

    /**
     * nums is sent as type.
     */
    @FormUrlEncoded
    @POST("api/Demand/batchesDel")
    suspend fun demandDatchesDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Title-filtered list of DemandCommtBean.
     */
    @GET("api/Demand/getDemandTrack")
    suspend fun getDemandTrack(@Query("title") title: String?,
                          @Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<DemandCommtBean>

    /**
     * Uses the same id, type and is_read keys as the other unread calls.
     */
    @FormUrlEncoded
    @POST("api/Demand/unreadChange")
    suspend fun unreadDemandChange(@Field("id") id: String?,@Field("type") type: String?, @Field("is_read") is_read: String?): Resp<Any>




    /*----------------咨询APP 结束---------------------------*/


    /*****************************支供 开始*************************/
    @GET("api/Supplier/getMarkNum")
    suspend fun getSupMarkNum(): Resp<MarkNuBean>

    /**
     * Sends exactly the same request as getSupMarkNum just above.
     */
    @GET("api/Supplier/getMarkNum")
    suspend fun getSpMarkNum(): Resp<MarkNuBean>


    /**
     * Sends only the id, with no status field.
     */
    @FormUrlEncoded
    @POST("api/Supplier/supplierGoodsCollect")
    suspend fun supplierGoodsCollect(@Field("id") id: String?): Resp<Any>


    /**
     * Posts a single id.
     */
    @FormUrlEncoded
    @POST("api/Supplier/supplierGoodsTransmit")
    suspend fun supplierGoodsTransmit(@Field("id") id: String?): Resp<Any>


    /**
     * Items parse as SupListBean.
     */
    @GET("api/Supplier/getRecommendList")
    suspend fun getSupRecommendList(@Query("rand_user") rand_user: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<SupListBean>


    /**
     * Title-filtered list of SplierCommtBean.
     */
    @GET("api/Supplier/getMyGoodsList")
    suspend fun getMyGoodsList(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Parses SupReplayBean.
     */
    @GET("api/Supplier/getReplayComment")
    suspend fun getSupReplayComment(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<SupReplayBean>

    /**
     * This is the bare getThirdCate, and it requests the Supplier path; the mall and recruit
     * versions carry prefixes.
     */
    @GET("api/Supplier/getThirdCate")
    suspend fun getThirdCate(@Query("fid") fid: String?, @Query("pid") pid: String?): Resp<CateTreeBean>

    /**
     * Takes no arguments and parses CateTreeBean.
     */
    @GET("api/Supplier/getSupplierCate")
    suspend fun getSupplierCate(): Resp<CateTreeBean>

    /**
     * Takes no paging arguments and parses a plain Resp<SupMoreListBean>.
     */
    @GET("api/Supplier/getSupplierGoodsList")
    suspend fun getSupplierGoodsList(@Query("supplier_id") supplier_id: String?,
                                @Query("sort_type") sort_type: String?): Resp<SupMoreListBean>

    /**
     * The blank line inside the parameter list changes nothing; the paging integers follow the two
     * filters.
     */
    @GET("api/Supplier/getGoodsListByClassify")
    suspend fun getGoodsListByClassify(@Query("third_classify") third_classify: String?,
                         @Query("sort_type") sort_type: String?,

                         @Query("page_num") page_num: Int?,
                         @Query("page") page: Int?): PageListResp<SupListBean>

    /**
     * The query key is goods_id, and the result parses as SpDetailBean.
     */
    @GET("api/Supplier/getSupplierGoodsDetail")
    suspend fun getSupplierGoodsDetail(@Query("goods_id") goods_id: String?): Resp<SpDetailBean>

    /**
     * Filters by name, not by title.
     */
    @GET("api/Supplier/getSupplierGoodsTrack")
    suspend fun getSupplierGoodsTrack(@Query("name") name: String?,
                           @Query("page_num") page_num: Int?,
                           @Query("page") page: Int?): PageListResp<SplierCommtBean>


    /**
     * Filters by name, like getSupplierGoodsTrack.
     */
    @GET("api/Supplier/getCollectSupplierGoods")
    suspend fun getCollectSupplierGoods(@Query("name") name: String?,
                                 @Query("page_num") page_num: Int?,
                                 @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Paging only.
     */
    @GET("api/Supplier/praiseGoodsList")
    suspend fun praiseGoodsList(@Query("page_num") page_num: Int?,
                                   @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Paging only.
     */
    @GET("api/Supplier/praiseCommentList")
    suspend fun praiseSupCommentList(@Query("page_num") page_num: Int?,
                                @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Uses the same id, type and is_read keys as the other unread calls.
     */
    @FormUrlEncoded
    @POST("api/Supplier/unreadChange")
    suspend fun unreadSupplierChange(@Field("id") id: String?,@Field("type") type: String?, @Field("is_read") is_read: String?): Resp<Any>

    /**
     * The three-argument myDiscuss requests the Supplier path. The four-argument overload, which
     * takes a type first, requests api/Forum.
     */
    @GET("api/Supplier/myDiscuss")
    suspend fun myDiscuss(@Query("title") title: String?,
                               @Query("page_num") page_num: Int?,
                               @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Title-filtered list of SplierCommtBean.
     */
    @GET("api/Supplier/getFollowUpList")
    suspend fun getSupFollowUpList(@Query("title") title: String?,
                               @Query("page_num") page_num: Int?,
                               @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Title-filtered list of SplierCommtBean.
     */
    @GET("api/Supplier/getFollowUpMessage")
    suspend fun getSupFollowUpMessage(@Query("title") title: String?,
                              @Query("page_num") page_num: Int?,
                              @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * The paging integers come first, then goods_id and sort_type; items parse as VideoComtBean.
     */
    @GET("api/Supplier/getCommentList")
    suspend fun getCommentList(@Query("page_num") page_num: Int?,
                                 @Query("page") page: Int?,
                                 @Query("goods_id") goods_id: String?,
                                 @Query("sort_type") sort_type: String?): PageListResp<VideoComtBean>


    /**
     * batchesSupplierDel and batchesSupDel send the same request, with nums sent as type.
     */
    @FormUrlEncoded
    @POST("api/Supplier/batchesDel")
    suspend fun batchesSupplierDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>

    /**
     * Sends exactly the same request as batchesSupplierDel.
     */
    @FormUrlEncoded
    @POST("api/Supplier/batchesDel")
    suspend fun batchesSupDel(@Field("id") id: String?, @Field("type") nums: String?): Resp<Any>




    /**
     * Paging only.
     */
    @GET("api/Supplier/getTagsSupplierGoods")
    suspend fun getTagsSupplierGoods(@Query("page_num") page_num: Int?,
                          @Query("page") page: Int?): PageListResp<SplierCommtBean>

    /**
     * Posts id and type.
     */
    @FormUrlEncoded
    @POST("api/Supplier/supplierTags")
    suspend fun supplierTags(@Field("id") id: String?,@Field("type") type: String?): Resp<Any>

    /**
     * The three-argument getReplyComment requests the Supplier path and parses SupReplayBean. The
     * four-argument overload requests api/Forum.
     */
    @GET("api/Supplier/getReplyComment")
    suspend fun getReplyComment(@Query("title") title: String?,
                               @Query("page_num") page_num: Int?,
                               @Query("page") page: Int?): PageListResp<SupReplayBean>

    /**
     * Paging only.
     */
    @GET("api/Supplier/getTagsComment")
    suspend fun getSupTagsComment( @Query("page_num") page_num: Int?,
                                   @Query("page") page: Int?): PageListResp<SplierCommtBean>


    /**
     * Sends goods_id and the comment text.
     */
    @FormUrlEncoded
    @POST("api/Supplier/firstComment")
    suspend fun firstComment(@Field("goods_id") goods_id: String?,
                     @Field("content") content: String?): Resp<Any>


    /**
     * Sends the id and the reply text.
     */
    @FormUrlEncoded
    @POST("api/Supplier/secondComment")
    suspend fun secondComment(@Field("id") id: String?, @Field("content") content: String?): Resp<Any>

    /**
     * Title-filtered list of SplierCommtBean.
     */
    @GET("api/Supplier/commentOnMyGoods")
    suspend fun commentOnMyGoods(@Query("title") title: String?, @Query("page_num") page_num: Int?, @Query("page") page: Int?): PageListResp<SplierCommtBean>

          /**
           * Sits among the Supplier calls but requests api/Press/PressTags, with a capitalised
           * action segment, and sends a single id.
           */
          @FormUrlEncoded
    @POST("api/Press/PressTags")
        suspend fun PressTags(@Field("id") id: String?): Resp<Any>

}
