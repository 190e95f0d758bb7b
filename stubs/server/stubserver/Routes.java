/*
 * Stand-in for the backend's request routing, part of the replacement server (see StubServer).
 * Every ApiService path is one line of TABLE: "+" when it needs a signed-in user (code -1
 * without a valid Authorization token), the path under "api/", the verb family that answers it and
 * that family's arguments (the content module, the parameter naming the target ...). The families
 * are written once for all modules: here the content ones (lists, details, search, collect, like,
 * share, comments, "my ..." lists, unread counts), in Shop the mall, orders, invoices, events and
 * memberships, in Account the sign-in, users and settings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.id;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.same;
import static stubserver.Store.str;

/**
 * Parses TABLE once in the constructor into Route objects keyed by path; the server looks a path
 * up with find and hands the Route and the parsed request to call. call demands a signed-in user
 * first for routes marked "+", runs the family's handler and wraps the result, or a
 * StubServer.Fail, in StubServer's envelope, with code 1 on success. Families not handled here go
 * to Account when Account.FAMILIES lists them and to Shop otherwise. Handlers read and change the
 * shared Store's rows in place, so a bumped count or toggled mark is seen by every later request.
 * The hidden map, kept per user by this object, is what batchDel adds to and the "my ..." lists
 * filter by.
 */
final class Routes {
    static final String[] TABLE = {
            // sign-in, users, settings (Account)
            "- Login/unifiedLogin login", "- Login/addActive active", "- Login/facility_num device num",
            "- Login/facility device clear", "- Expedite/sendSms sms phone", "- Expedite/emailSms sms email",
            "+ User_center/getUserInfo user info", "+ User_center/updateUserInfo user update",
            "+ User_center/modifyPhone user phone", "+ User_center/delUser user delete",
            "+ User_center/study read video_intro_id", "+ User_center/messageList messages count",
            "+ General/getUserMessage messages total_count", "+ General/switchSet switch",
            "+ General/getSearchHistory history list", "+ General/delSearchHistory history del",
            "+ General/delTrack deltrack", "+ Report/userReport report", "- Report/getReportCase conf report_case list",
            "- Expedite/getSysConfig conf sys_config", "- Expedite/getAppBootConfig conf boot",
            "- Expedite/getModulesCover cover", "- Expedite/logoutSwitch conf logout_switch",
            "- Expedite/getBanPhoneModel conf ban_phone_models", "- Expedite/getPhonePrefix conf phone_prefix",
            "- Expedite/getServiceSet conf service", "- Expedite/getVersionInfo conf version",
            "- Expedite/getUserLevelSet levels", "- Expedite/getBanner banners", "- Expedite/getShareUrl shareurl",
            "- Expedite/getTopSearch hot", "- Expedite/ElasticSearch search", "+ Expedite/getTotalMarkNum totalmarks",
            "- area/getAllCity cities", "- Upload/getSignedUrl sign", "+ upload/upload upload",
            "+ Video_demand/getVideoCredentials vodcred", "- Video_demand/getMezzanineInfo mezzanine",
                        // mall, cart, addresses, orders, invoices, memberships (Shop)
            "- Mall/getRecommendList list goods", "- Mall/getGoodsList list goods", "- Mall/getGoodsCate cate goods",
            "- Mall/getThirdCate third goods", "- Mall/getGoodsDetail detail goods goods_id goods_info",
            "+ Mall/goodsCollect collect goods id", "+ Mall/getMarkNum marks goods", "+ Mall/batchesDel batchdel",
            "+ Mall/getGoodsHistory my goods track", "+ Mall/getGoodsCollectList my goods collect",
            "+ Mall/getOwnGoodsList my goods bought",
            "- Trolley/getTrolleyNum cart num", "+ Trolley/getTrolleyList cart list", "+ Trolley/addTrolley cart add",
            "+ Trolley/changeTrolleyNum cart num_change", "+ Trolley/changeTrolleySpec cart spec",
            "+ Trolley/cancelTrolleyList cart remove", "+ Trolley/trolleyToCollect cart collect",
            "+ Address/getDeliveryAddressList address list", "+ Address/getDefaultAddress address default",
            "+ Address/setDeliveryAddress address set", "+ Address/delDeliveryAddress address del",
            "+ Address/changeApproveDelivery address mr",
            "+ Order/getGoodsFreight freight goods", "+ Order/getTrolleyFreight freight cart",
            "+ Order/getOrderExpress freight order", "+ Order/createOrderImmediately create goods",
            "+ Order/createOrderByTrolley create cart", "+ Order/createOrderByOrder create order",
            "+ Order/getOrderList orders", "+ Order/getOrderDetail order detail", "+ Order/getOrderItem order item",
            "+ Order/cancelOrder order cancel", "+ Order/deleteOrder order delete", "+ Order/confirmReceipt order confirm",
            "+ Order/changeOrderDelivery order address", "+ Order/orderUrge order urge",
            "+ Order/orderRefund order refund", "+ Order/cancelApply order refund_cancel",
            "+ Order/refundExpress order refund_express", "+ Order/addTrolleyFromOrder order to_cart",
            "+ Order/deliveryDetails order delivery", "- Order/getRefundCase conf refund_case list",
            "+ Order/payOrder pay order", "+ Order/applyBill bill apply order", "+ Order/getBillInfo bill info order",
            "- Bill/getBillType conf bill_types list", "+ Bill/getHeaderList header list", "+ Bill/selBillHeader header set",
            "+ Level_order/payOrderNew level create", "+ Level_order/payOrder pay level", "+ Level_order/getOrderList level list",
            "+ Level_order/applyBill bill apply level", "+ Level_order/getBillInfo bill info level",
            // events
            "- Activity/getActivityList list activity", "- Activity/getRecommendList list activity",
            "- Activity/getActivityDetail detail activity id", "- Activity/activityTransmit share activity id",
            "+ Activity/activityApply apply create", "+ Activity/getApplyOrderList apply orders",
            "+ Activity/getApplyInfo apply info", "+ Activity/payApplyOrder pay apply", "+ Activity/cancelApplyOrder apply cancel",
            "+ Activity/delApplyOrder apply delete", "+ Activity/applyRefund apply refund", "+ Activity/getApplyList apply tickets",
            "+ Activity/getTicketInfo apply ticket", "+ Activity/delTicket apply del_ticket", "+ Activity/hxOrder apply check_in",
            "+ Activity/applyBill apply bill", "+ Activity/getBillInfo bill info apply", "+ Activity/getMarkNum marks activity",
            "+ Activity/getMessageList my activity notice", "+ Activity/unreadChange unread activity",
            "+ Activity/getMyActivityList my activity mine", "+ Activity/getActivityTrack my activity track",
            "+ Activity/batchesDel batchdel",
            // news
            "- Press/getRecommendList list press", "- Press/getPressDetail detail press id", "- Press/pressRead read id",
            "- Press/getPressCommentList comments id", "- Press/pressTransmit share press id",
            "+ Press/pressCollect collect press id", "+ Press/PressTags like id", "+ Press/pressCommentTags like id",
            "+ Press/pressComment comment press id", "+ Press/pressSecondComment reply", "+ Press/delComment delcomment",
            "+ Press/getMarkNum marks press", "+ Press/unreadChange unread press", "+ Press/batchesDel batchdel",
            "+ Press/getPressCollect my press collect", "+ Press/getTagsPress my press like",
            "+ Press/getTagsComment my press likecomment", "+ Press/getPressTrack my press track",
            "+ Press/getMyPressComment my press mycomment", "+ Press/getMyPressList my press mine",
            "+ Press/commentMyPress my press oncomment", "+ Press/getReplyComment my press replytome",
            "+ Press/getReplyPress my press myreply", "+ Press/praiseMyPress my press praised",
            "+ Press/praiseCommentList my press praisedcomment",
            // articles
            "- Article/getRecommendList list article sub", "- Article/getArticleCate cate article",
            "- Article/getSeriesList series article", "- Article/getArticleDetail detail article id",
            "- Article/getArticleDetail2 detail article id", "- Article/getArticleItemInfo detail article item_id",
            "- Article/getArticleCommentList comments item_id article_id", "- Article/articleTransmit share article item_id",
            "+ Article/articleCollect collect article item_id article_id", "+ Article/articleTags like item_id",
            "+ Article/commentTags like comment_id", "+ Article/articleComment comment article item_id article_id",
            "+ Article/secondCommend reply", "+ Article/delComment delcomment", "+ Article/userReferArticle refer article",
            "+ Article/getMarkNum marks article", "+ Article/unreadChange unread article", "+ Article/batchesDel batchdel",
            "+ Article/getArticleCollect my article collect", "+ Article/getTagsArticle my article like",
            "+ Article/getTagsComment my article likecomment", "+ Article/getLearnHistory my article track",
            "+ Article/getCommentArticle my article mycomment", "+ Article/commentMyArticle my article oncomment",
            "+ Article/getReplyComment my article replytome", "+ Article/getReplyArticle my article myreply",
            "+ Article/praiseMyArticleList my article praised", "+ Article/praiseMyComment my article praisedcomment",
            "+ Article/getMyArticleList my article mine", "+ Article/getBoundList my article bound",
            "+ Article/getPurchaseArticle my article bought", "+ Article/getFollowUpList my article follow",
            "+ Article/getFollowUpMessage my article followmsg",
            // documents
            "- Datum/getRecommendList list datum sub", "- Datum/getDatumList list datum sub", "- Datum/getDatumCate list datum",
            "- Datum/getDatumDetail detail datum id", "- Datum/getDatumItemInfo detail datum url_id",
            "- Datum/getDatumCommentList comments url_id", "- Datum/datumTransmit share datum url_id datum_id",
            "+ Datum/datumCollect collect datum url_id datum_id", "+ Datum/datumTags like url_id datum_id",
            "+ Datum/commentTags like comment_id", "+ Datum/datumComment comment datum url_id datum_id",
            "+ Datum/secondCommend reply", "+ Datum/delComment delcomment", "+ Datum/userReferDatum refer datum",
            "+ Datum/getMarkNum marks datum", "+ Datum/unreadChange unread datum", "+ Datum/batchesDel batchdel",
            "+ Datum/getDatumCollect my datum collect", "+ Datum/getTagsDatum my datum like",
            "+ Datum/getTagsComment my datum likecomment", "+ Datum/getLearnHistory my datum track",
            "+ Datum/getCommentDatum my datum mycomment", "+ Datum/commentMyDatum my datum oncomment",
            "+ Datum/getReplyComment my datum replytome", "+ Datum/getReplyDatum my datum myreply",
            "+ Datum/praiseMyDatumList my datum praised", "+ Datum/praiseMyComment my datum praisedcomment",
            "+ Datum/getMyDatumList my datum mine", "+ Datum/getBoundList my datum bound",
            "+ Datum/getPurchaseDatum my datum bought", "+ Datum/getFollowUpList my datum follow",
            "+ Datum/getFollowUpMessage my datum followmsg",
            // videos
            "- Video/getRecommendList list video sub", "- Video/getCateTree cate video", "- Video/getSeriesList series video",
            "- Video/getVideoDetail detail video id", "- Video/getVideoCommentList comments url_id video_id",
            "- Video/videoTransmit share video url_id video_id", "- Video/videoPlay read url_id video_id",
            "- Video/addTopSearch hotadd url_id", "+ Video/videoCollect collect video coll_id",
            "+ Video/videoTags like like_id", "+ Video/videoComment comment video url_id video_id",
            "+ Video/secondCommend reply", "+ Video/userReferVideo refer video", "+ Video/userReferVideoDetail referdetail",
            "+ Video/getMarkNum marks video", "+ Video/unreadChange unread video", "+ Video/batchesDel batchdel",
            "+ Video/getVideoCollect my video collect", "+ Video/getTagsVideo my video like",
            "+ Video/getTagsComment my video likecomment", "+ Video/getLearnHistory my video track",
            "+ Video/getCommentVideo my video mycomment", "+ Video/commentMyVideo my video oncomment",
            "+ Video/getReplayComment my video replytome", "+ Video/getReplyVideo my video myreply",
            "+ Video/praiseMyVideoList my video praised", "+ Video/praiseMyComment my video praisedcomment",
            "+ Video/getMyVideoList my video mine", "+ Video/getBoundList my video bound",
            "+ Video/getPurchaseVideo my video bought", "+ Video/getFollowUpList my video follow",
            "+ Video/getFollowUpMessage my video followmsg",
            // demands
            "- Demand/getRecommendList list demand", "- Demand/getDemandInfo detail demand id",
            "- Demand/getDemandCommentList comments id", "- Demand/demandTransmit share demand id",
            "+ Demand/demandCollect collect demand id", "+ Demand/demandTags like demand_id",
            "+ Demand/commentTags like comment_id", "+ Demand/demandComment comment demand id",
            "+ Demand/demandSecondComment reply", "+ Demand/getMarkNum marks demand", "+ Demand/unreadChange unread demand",
            "+ Demand/batchesDel batchdel", "+ Demand/getCollectDemand my demand collect",
            "+ Demand/getTagsDemand my demand like", "+ Demand/getTagsComment my demand likecomment",
            "+ Demand/getDemandTrack my demand track", "+ Demand/getMyDemandComment my demand mycomment",
            "+ Demand/commentMyDemand my demand oncomment", "+ Demand/getReplyComment my demand replytome",
            "+ Demand/getReplyDemand my demand myreply", "+ Demand/praiseMyDemand my demand praised",
            "+ Demand/praiseCommentList my demand praisedcomment", "+ Demand/getMyDemandList my demand mine",
            // suppliers
            "- Supplier/getRecommendList list supplier_goods", "- Supplier/getGoodsListByClassify list supplier_goods",
            "- Supplier/getSupplierGoodsList supplier", "- Supplier/getSupplierCate cate supplier_goods",
            "- Supplier/getThirdCate third supplier_goods", "- Supplier/getSupplierGoodsDetail detail supplier_goods goods_id",
            "- Supplier/getCommentList comments goods_id", "- Supplier/supplierGoodsTransmit share supplier_goods id",
            "+ Supplier/supplierGoodsCollect collect supplier_goods id", "+ Supplier/supplierTags like id",
            "+ Supplier/firstComment comment supplier_goods goods_id", "+ Supplier/secondComment reply",
            "+ Supplier/getMarkNum marks supplier_goods", "+ Supplier/unreadChange unread supplier_goods",
            "+ Supplier/batchesDel batchdel", "+ Supplier/getCollectSupplierGoods my supplier_goods collect",
            "+ Supplier/getTagsSupplierGoods my supplier_goods like", "+ Supplier/getTagsComment my supplier_goods likecomment",
            "+ Supplier/getSupplierGoodsTrack my supplier_goods track", "+ Supplier/myDiscuss my supplier_goods mycomment",
            "+ Supplier/commentOnMyGoods my supplier_goods oncomment", "+ Supplier/getReplyComment my supplier_goods myreply",
            "+ Supplier/getReplayComment my supplier_goods replytome", "+ Supplier/praiseGoodsList my supplier_goods praised",
            "+ Supplier/praiseCommentList my supplier_goods praisedcomment", "+ Supplier/getMyGoodsList my supplier_goods mine",
            "+ Supplier/getFollowUpList my supplier_goods follow", "+ Supplier/getFollowUpMessage my supplier_goods followmsg",
            // jobs
            "- Recruit/getRecommendList list recruit", "- Recruit/getRecruitList list recruit",
            "- Recruit/getRecruitCate cate recruit", "- Recruit/getThirdCate third recruit",
            "- Recruit/getRecruitDetail detail recruit id", "- Recruit/recruitTransmit share recruit id",
            "+ Recruit/recruitCollect collect recruit id", "+ Recruit/recruitTags like id",
            "+ Recruit/sendResume resume send", "+ Recruit/getResumeInfo resume info",
            "+ Recruit/getRecruitResumeList resume received", "+ Recruit/getMarkNum marks recruit",
            "+ Recruit/unreadChange unread recruit", "+ Recruit/batchesDel batchdel",
            "+ Recruit/getRecruitCollect my recruit collect", "+ Recruit/getTagsRecruit my recruit like",
            "+ Recruit/getBrowseList my recruit track", "+ Recruit/praiseRecruitList my recruit praised",
            "+ Recruit/getOwnRecruitList my recruit mine", "+ Recruit/resumeToRecruits my recruit resumes",
            "+ Recruit/getFollowUpList my recruit follow", "+ Recruit/getFollowUpMessage my recruit followmsg",
            // questions and answers
            "- Forum/getForumList list forum", "- Forum/getForumInfo detail forum id", "- Forum/getReplyList answers",
            "- Forum/getReplyInfo answer", "- Forum/getReplyCommentList comments reply_id forum_id",
            "- Forum/forumTransmit share forum forum_id", "+ Forum/forumCollect collect forum id",
            "+ Forum/forumTags like like_id", "+ Forum/replyForum comment forum id",
            "+ Forum/commentReply comment forum reply_id forum_id", "+ Forum/forumSecondComment reply",
            "+ Forum/userReferForum refer forum", "+ Forum/getMarkNum marks forum", "+ Forum/unreadChange unread forum",
            "+ Forum/batchesDel batchdel", "+ Forum/getCollectList my forum collect", "+ Forum/getTagsForum my forum like",
            "+ Forum/getTagsReply my forum likecomment item", "+ Forum/getTagsComment my forum likecomment comment",
            "+ Forum/getForumTrack my forum track", "+ Forum/getUserForumList my forum mine",
            "+ Forum/myReplyList my forum mycomment item", "+ Forum/myDiscuss my forum mycomment discuss",
            "+ Forum/replyToMyForum my forum oncomment item", "+ Forum/commentOnMyForum my forum oncomment question",
            "+ Forum/commentOnMyReply my forum oncomment comment", "+ Forum/getReplyComment my forum replytome",
            "+ Forum/getReplyForum my forum myreply", "+ Forum/praiseForumList my forum praised",
            "+ Forum/praiseReplyList my forum praisedcomment item", "+ Forum/praiseCommentList my forum praisedcomment comment",
            "+ Forum/getFollowUpMessage my forum followmsg",
    };

    static final class Route {
        final boolean auth;
        final String family;
        final String[] args;

        Route(String line) {
            String[] w = line.split(" ");
            auth = w[0].equals("+");
            family = w[2];
            args = java.util.Arrays.copyOfRange(w, 3, w.length);
        }
    }

    private final StubServer server;
    private final Store db;
    private final Shop shop;
    private final Account account;
    private final Map<String, Route> routes = new HashMap<>();
    /** Per user: ids of rows about others' acts that the user deleted from their lists. */
    private final Map<String, java.util.Set<String>> hidden = new HashMap<>();

    Routes(StubServer server) {
        this.server = server;
        this.db = server.store;
        this.shop = new Shop(db);
        this.account = new Account(server);
        for (String line : TABLE) routes.put(line.split(" ")[1], new Route(line));
    }

    Route find(String key) {
        return routes.get(key);
    }

    JsonObject call(Route route, StubServer.Req r) {
        try {
            if (route.auth) r.me();
            JsonElement data = dispatch(route.family, route.args, r);
            return StubServer.envelope(1, "操作成功", data);
        } catch (StubServer.Fail f) {
            return StubServer.envelope(f.code, f.getMessage(), null);
        }
    }

    private JsonElement dispatch(String family, String[] a, StubServer.Req r) {
        switch (family) {
            case "list": return list(a[0], a.length > 1, r);
            case "detail": return detail(a, r);
            case "cate": return obj("list", Store.array(db.table("cate_" + a[0])));
            case "third": return third(a[0], r);
            case "series": return series(a[0], r);
            case "supplier": return supplier(r);
            case "search": return search(r);
            case "hot": return hot(r);
            case "hotadd": return hotAdd(r.need(a[0]));
            case "collect": return collect(a, r);
            case "like": return like(target(r, a, 0), r);
            case "share": return share(target(r, a, 1), r);
            case "read": return read(target(r, a, 0), r);
            case "comment": return comment(target(r, a, 1), r);
            case "reply": return reply(r);
            case "delcomment": return delComment(r);
            case "comments": return commentList(target(r, a, 0), r);
            case "answers": return answers(r);
            case "answer": return obj("detail", answerView(db.need("comments", r.need("id")), r.user));
            case "my": return my(a[0], a[1], a.length > 2 ? a[2] : null, r);
            case "marks": return marks(a[0], r.me());
            case "totalmarks": return totalMarks(r.me());
            case "unread": return unread(a[0], r);
            case "batchdel": return batchDel(r);
            case "deltrack": return delTrack(r);
            case "switch": return switchSet(r);
            case "refer": return refer(a[0], r);
            case "referdetail": return obj("detail", mine(r.need("id"), r.me()));
            case "resume": return resume(a[0], r);
            case "shareurl": return obj("url", r.origin + "/h5/" + r.need("tag") + "?first_id=" + r.s("first_id")
                    + (r.s("second_id") == null ? "" : "&second_id=" + r.s("second_id")));
            case "upload": return upload(r);
            case "sign": return sign(r);
            default:
        }
        return Account.FAMILIES.contains(family) ? account.dispatch(family, a, r) : shop.dispatch(family, a, r);
    }

    /** The entity a family acts on: the first of the named parameters that is present. */
    private JsonObject target(StubServer.Req r, String[] a, int from) {
        for (int i = from; i < a.length; i++) {
            if (r.s(a[i]) != null) {
                JsonObject o = db.get(r.s(a[i]));
                if (o == null) throw new StubServer.Fail(0, "内容不存在");
                return o;
            }
        }
        throw new StubServer.Fail(0, "缺少参数 " + a[a.length - 1]);
    }

    // ---- lists, details, categories, search ----

    /** Public rows of a module: published, not deleted; sub-items (episodes, files) when asked. */
    List<JsonObject> published(String module, boolean sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.table(module)) {
            if (!visible(o)) continue;
            if (!sub) out.add(o);
            for (String key : sub ? Store.SUB_KEYS : new String[0]) {
                if (!o.has(key)) continue;
                for (JsonElement s : o.getAsJsonArray(key)) if (visible(s.getAsJsonObject())) out.add(s.getAsJsonObject());
            }
        }
        return out;
    }

    private static boolean visible(JsonObject o) {
        return !same(o, "is_deleted", "1") && !same(o, "status", "0");
    }

    /** Filters a list by any parameter that names a field of its rows; title/name/search_key by keyword. */
    private JsonElement list(String module, boolean sub, StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String keyword = r.s("title") != null ? r.s("title") : r.s("name");
        for (JsonObject o : published(module, sub)) {
            JsonObject series = db.parent(o);
            boolean keep = keyword == null || matches(o, keyword);
            // an event list's sel_type: 1 not started, 2 under way, 3 over (回顾)
            String phase = String.valueOf(str(o, "start_time")).compareTo(Store.now()) > 0 ? "1"
                    : String.valueOf(str(o, "end_time")).compareTo(Store.now()) >= 0 ? "2" : "3";
            if (module.equals("activity") && r.s("sel_type") != null && !r.s("sel_type").equals(phase)) keep = false;
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                String f = p.getKey(), v = p.getValue();
                if (v.isEmpty() || f.equals("title") || f.equals("name") || f.equals("page") || f.equals("page_num")
                        || f.equals("sort_type")) continue;
                JsonObject holder = o.has(f) ? o : series != null && series.has(f) ? series : null;
                if (holder == null || f.endsWith("_classify") && v.equals("0")) continue;
                boolean hit = f.endsWith("_classify") ? under(v).contains(str(holder, f))
                        : same(holder, f, v) || f.equals("city") && str(holder, f).contains(v);
                if (!hit) keep = false;
            }
            if (keep) rows.add(db.view(o, r.user));
        }
        sort(rows, r.s("sort_type"));
        JsonObject page = Store.page(rows, r);
        if (r.s("third_classify") != null) { // getRecruitToList reads the same answer as RtCollBean
            JsonObject cate = db.get(r.s("third_classify"));
            page.addProperty("third_title", str(cate, "title"));
            page.addProperty("follow_switch", r.user != null && db.mark("switch", r.user, r.s("third_classify")) != null ? 1 : 0);
        }
        return page;
    }

    /** A category and every category under it. */
    private java.util.Set<String> under(String cateId) {
        java.util.Set<String> out = new java.util.HashSet<>();
        out.add(cateId);
        JsonObject node = db.get(cateId);
        if (node != null && node.has("children")) {
            for (JsonElement c : node.getAsJsonArray("children")) out.addAll(under(id(c.getAsJsonObject())));
        }
        return out;
    }

    /** sort_type 1: newest first; 2: most read first; otherwise the seed's own order. */
    private static void sort(List<JsonObject> rows, String sortType) {
        if ("1".equals(sortType)) rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "create_at"))).reversed());
        if ("2".equals(sortType)) rows.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "read_num")));
    }

    private static boolean matches(JsonObject o, String keyword) {
        for (String f : new String[]{"title", "name", "content", "desc", "company", "label"}) {
            String v = str(o, f);
            if (v != null && v.contains(keyword)) return true;
        }
        String labels = str(o, "label_name");
        return labels != null && labels.contains(keyword);
    }

    /**
     * A detail answer; a signed-in reader's visit is recorded in their browse history. A document's files are
     * what is read (each file's own detail records it), so the document holding them is not recorded itself.
     */
    private JsonElement detail(String[] a, StubServer.Req r) {
        JsonObject item = db.need(a[0], r.need(a[1]));
        if (!visible(item) && !(r.user != null && same(item, "user_id", id(r.user)))) throw new StubServer.Fail(0, "内容不存在或已下架");
        Store.bump(item, "read_num", 1);
        // an article series is not a history row: its items are (the app shows "series:item" and opens the item)
        if (r.user != null && !item.has("url_arr") && !("article".equals(a[0]) && item.has("item_list"))) track(item, r.user);
        JsonObject view = db.view(item, r.user);
        JsonObject series = db.parent(item);
        if ("article".equals(a[0]) && series != null) view.add("item_list", db.view(series, r.user).get("item_list"));
        if ("datum".equals(a[0]) && "2".equals(r.s("sort_type")) && view.has("url_arr")) { // a document's files: 1 正序, 2 倒序
            JsonArray files = view.getAsJsonArray("url_arr"), reversed = new JsonArray();
            for (int i = files.size() - 1; i >= 0; i--) reversed.add(files.get(i));
            view.add("url_arr", reversed);
        }
        JsonObject out = obj(a.length > 2 ? a[2] : "detail", view);
        if ("supplier_goods".equals(a[0])) out.add("supplier_info", supplierInfo(str(item, "supplier_id"), r.user));
        return out;
    }

    private void track(JsonObject item, JsonObject me) {
        JsonObject m = db.mark("track", me, id(item));
        if (m != null) db.remove("marks", m);
        db.addMark("track", me, item).addProperty("is_read", 1);
    }

    private JsonObject supplierInfo(String supplierId, JsonObject me) {
        JsonObject s = db.get(supplierId);
        if (s == null) return null;
        JsonObject v = s.deepCopy();
        v.addProperty("follow_switch", me != null && db.mark("switch", me, supplierId) != null ? 1 : 0);
        return v;
    }

    private JsonElement supplier(StubServer.Req r) {
        String sid = r.need("supplier_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : published("supplier_goods", false)) if (same(o, "supplier_id", sid)) rows.add(db.view(o, r.user));
        if ("3".equals(r.s("sort_type"))) java.util.Collections.reverse(rows); // 2 正序 (the seed's order), 3 倒序
        return obj("list", Store.array(rows), "supplier_info", supplierInfo(sid, r.user));
    }

    /**
     * getThirdCate: a picked pid (not fid itself) is that category with its children; otherwise the categories
     * under fid, else the tree's first level.
     */
    private JsonElement third(String module, StubServer.Req r) {
        JsonObject picked = java.util.Objects.equals(r.s("pid"), r.s("fid")) ? null : db.get(r.s("pid")), node = db.get(r.s("fid"));
        JsonArray children = picked != null ? Store.array(List.of(picked)) : node != null && node.has("children")
                ? node.getAsJsonArray("children") : Store.array(db.table("cate_" + module));
        JsonArray out = new JsonArray();
        for (JsonElement c : children) {
            JsonObject copy = c.getAsJsonObject().deepCopy();
            if (!copy.has("children")) copy.add("children", new JsonArray());
            out.add(copy);
        }
        return obj("list", out);
    }

    /** Series of a first category, grouped by their second category (VideoTypeBean). */
    private JsonElement series(String module, StubServer.Req r) {
        String first = r.s("first_classify"), second = r.s("second_classify");
        if ("0".equals(first)) first = null; // "0": every category, as the category pages send before one is picked
        if ("0".equals(second)) second = null;
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject s : published(module, false)) {
            if (first != null && !same(s, "first_classify", first) || second != null && !same(s, "second_classify", second)) continue;
            String key = str(s, "second_classify");
            JsonObject g = groups.computeIfAbsent(key, k -> obj("second_classify", k, "title", str(db.get(k), "title"),
                    "series_list", new JsonArray()));
            g.getAsJsonArray("series_list").add(db.view(s, r.user));
        }
        return obj("list", Store.array(new ArrayList<>(groups.values())));
    }

    /** The codes the app's search screens ask their history by (getSearchHistory type), by the module searched. */
    private static final Map<String, String> HISTORY_CODES = Map.ofEntries(Map.entry("null", "0"), Map.entry("video", "1"),
            Map.entry("datum", "2"), Map.entry("article", "3"), Map.entry("press", "4"), Map.entry("forum", "5"),
            Map.entry("goods", "6"), Map.entry("recruit", "8"), Map.entry("supplier_goods", "10"), Map.entry("activity", "10"),
            Map.entry("demand", "11"));

    /** ElasticSearch: every module's published rows by keyword, in the hits shape PageHuntData reads. */
    private JsonElement search(StubServer.Req r) {
        String keyword = r.s("search"), module = r.s("module");
        List<JsonObject> hits = new ArrayList<>();
        for (String m : Store.MODULES) {
            List<JsonObject> rows = new ArrayList<>(published(m, "video".equals(m) || "article".equals(m) || "datum".equals(m)));
            if ("datum".equals(m)) rows.addAll(published(m, false));
            for (JsonObject o : rows) {
                String name = "datum".equals(m) && db.parent(o) == null ? "datumIntro" : m;
                if (module != null && !module.equals(name) && !module.equals(m)) continue;
                // Matching is a plain substring test over a few fields in this stub, so case and
                // word forms must match exactly; Elasticsearch, which the route's name and answer
                // shape follow, analyses text into terms and scores the hits by relevance.
                if (keyword != null && !matches(o, keyword)) continue;
                if (r.s("is_over") != null && o.has("is_over") && !same(o, "is_over", r.s("is_over"))) continue;
                if (r.s("city") != null && o.has("city") && !str(o, "city").contains(r.s("city"))) continue;
                JsonObject source = db.view(o, r.user);
                source.addProperty("module", name);
                source.add("label_arr", source.has("label_name") ? source.get("label_name") : new JsonArray());
                JsonArray title = new JsonArray();
                String t = str(source, "title");
                // Highlighting wraps every exact occurrence of the keyword in the title with <em>
                // tags, the same tags Elasticsearch uses by default; unlike Elasticsearch, no
                // other field is highlighted and no fragments are cut.
                title.add(keyword == null || t == null ? t : t.replace(keyword, "<em>" + keyword + "</em>"));
                hits.add(obj("_source", source, "highlight", obj("title", title)));
            }
        }
        if (r.user != null && keyword != null) {
            db.add("search_history", obj("user_id", id(r.user), "title", keyword, "type", HISTORY_CODES.getOrDefault(String.valueOf(module), "")));
        }
        JsonObject page = Store.page(hits, r);
        // Elasticsearch gives hits.total as an object with value and relation; this stub gives
        // only value, counted after the filters and before paging.
        JsonObject total = obj("value", page.get("total_count"));
        return obj("list", obj("hits", obj("total", total, "hits", page.get("list"))));
    }

    private JsonElement hot(StubServer.Req r) {
        List<JsonObject> rows = db.rows("hot_search", h -> r.s("module") == null || same(h, "module", r.s("module")));
        rows.sort(Comparator.comparingDouble((JsonObject h) -> -num(h, "hot_num")));
        return Store.page(rows, r);
    }

    /** A search result opened: its hot-search entry gains one, or one is made for it. */
    private JsonElement hotAdd(String relId) {
        JsonObject item = db.get(relId);
        if (item == null) throw new StubServer.Fail(0, "内容不存在");
        for (JsonObject h : db.table("hot_search")) {
            if (same(h, "rel_id", relId)) {
                Store.bump(h, "hot_num", 1);
                return null;
            }
        }
        JsonObject series = db.parent(item);
        db.add("hot_search", obj("title", str(item, "title"), "rel_id", relId, "module", db.module(item), "hot_num", 1,
                "series_id", series == null ? relId : id(series)));
        return null;
    }

    // ---- collect, like, share, read, follow switches ----

    /** Collect: status "1" sets, "0" clears; without a status it toggles. Answers is_collect and the count. */
    private JsonElement collect(String[] a, StubServer.Req r) {
        JsonObject item = target(r, a, 1);
        String status = r.s("status");
        JsonObject m = db.mark("collect", r.me(), id(item));
        if (status == null) db.toggle("collect", r.me(), item);
        else if (status.equals("1") && m == null) db.addMark("collect", r.me(), item);
        else if (status.equals("0") && m != null) db.remove("marks", m);
        return obj("is_collect", db.mark("collect", r.me(), id(item)) != null ? 1 : 0, "collect_num", db.count("collect", id(item)));
    }

    private JsonElement like(JsonObject target, StubServer.Req r) {
        boolean on = db.toggle("like", r.me(), target);
        return obj("is_like", on ? 1 : 0, "like_num", db.count("like", id(target)));
    }

    private JsonElement share(JsonObject item, StubServer.Req r) {
        Store.bump(item, "transmit_num", 1);
        return obj("transmit_num", (long) num(item, "transmit_num"));
    }

    /** Reading or playing: the read count goes up and a signed-in reader's history records it. */
    private JsonElement read(JsonObject item, StubServer.Req r) {
        Store.bump(item, "read_num", 1);
        if (r.user != null) {
            track(item, r.user);
            JsonObject m = db.mark("track", r.user, id(item));
            if (r.s("track_time") != null) m.addProperty("track_time", r.s("track_time"));
            if (r.s("study_duration") != null) Store.bump(r.user, "study_duration", r.i("study_duration", 0));
        }
        return null;
    }

    /** A notice switch (follow a series, a category, a supplier): toggled per user. */
    private JsonElement switchSet(StubServer.Req r) {
        String id = r.need("id");
        JsonObject target = db.get(id);
        if (target == null) throw new StubServer.Fail(0, "内容不存在");
        boolean on = db.toggle("switch", r.me(), target);
        if (on) db.mark("switch", r.me(), id).addProperty("type", r.s("type"));
        return obj("switch_open", on ? 1 : 0);
    }

    // ---- comments ----

    private JsonElement comment(JsonObject target, StubServer.Req r) {
        String content = r.need("content");
        JsonObject c = db.add("comments", obj("target", id(target), "user_id", id(r.me()), "to_user", db.owner(target),
                "content", content, "is_read", 0, "is_deleted", 0, "module", db.rootModule(target)));
        // a comment on a question itself (commentReply with no reply_id) is no answer
        if (r.s("forum_id") != null && r.s("reply_id") == null) c.addProperty("on_question", 1);
        return obj("id", id(c));
    }

    private JsonElement reply(StubServer.Req r) {
        JsonObject parent = db.need("comments", r.need("id"));
        if (same(parent, "is_deleted", "1")) throw new StubServer.Fail(0, "评论已删除");
        JsonObject c = db.add("comments", obj("target", str(parent, "target"), "pid", id(parent), "user_id", id(r.me()),
                "to_user", str(parent, "user_id"), "content", r.need("content"), "is_read", 0, "is_deleted", 0,
                "module", str(parent, "module")));
        if (parent.has("on_question")) c.addProperty("on_question", 1); // a reply under a question's comment
        return obj("id", id(c));
    }

    private JsonElement delComment(StubServer.Req r) {
        JsonObject c = db.need("comments", r.need("id"));
        if (!same(c, "user_id", id(r.me()))) throw new StubServer.Fail(0, "只能删除自己的评论");
        c.addProperty("is_deleted", 1);
        return null;
    }

    /** A target's comments and their replies; sort_type 2 most liked first, otherwise (1) newest first. */
    private JsonElement commentList(JsonObject target, StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        boolean question = "forum".equals(db.module(target));
        for (JsonObject c : Store.newestFirst(db.comments(c -> same(c, "target", id(target)) && (!question || c.has("on_question"))))) {
            rows.add(db.commentView(c, r.user));
        }
        if ("2".equals(r.s("sort_type"))) rows.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "like_num")));
        return Store.page(rows, r);
    }

    /** A forum question's answers (first-level comments), each with its newest and most liked comments. */
    private JsonElement answers(StubServer.Req r) {
        JsonObject forum = db.need("forum", r.need("forum_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.newestFirst(db.comments(c -> same(c, "target", id(forum)) && !c.has("pid") && !c.has("on_question")))) {
            rows.add(answerView(c, r.user));
        }
        return Store.page(rows, r);
    }

    private JsonObject answerView(JsonObject answer, JsonObject me) {
        JsonObject v = db.commentView(answer, me);
        JsonObject forum = db.get(str(answer, "target"));
        v.addProperty("forum_id", id(forum));
        v.addProperty("forum_title", str(forum, "title"));
        List<JsonObject> under = new ArrayList<>();
        for (JsonObject c : Store.newestFirst(db.comments(c -> same(c, "target", id(answer))))) under.add(db.commentView(c, me));
        v.add("new_comment", Store.array(under.subList(0, Math.min(2, under.size()))));
        under.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "like_num")));
        v.add("hot_comment", Store.array(under.subList(0, Math.min(2, under.size()))));
        return v;
    }

    // ---- "my ..." lists ----

    /**
     * The signed-in user's lists in a module. Item lists (collect, like, track, follow, mine,
     * bound, bought) and record lists (my comments and replies, comments and replies to me, likes
     * of mine); on = "item" or "comment" keeps rows whose target is of that kind ("discuss": by myDiscuss's type).
     */
    /** What else a module's follow list holds: job categories subscribed to, suppliers followed. */
    private static final Map<String, String> FOLLOWED = Map.of("recruit", "cate_recruit", "supplier_goods", "suppliers");

    private JsonElement my(String module, String kind, String on, StubServer.Req r) {
        JsonObject me = r.me();
        String uid = id(me);
        String keyword = r.s("title") != null ? r.s("title") : r.s("name");
        List<JsonObject> records = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        switch (kind) {
            case "collect": case "like": case "track": case "follow": case "likecomment":
                String markKind = kind.equals("likecomment") ? "like" : kind.equals("follow") ? "switch" : kind;
                for (JsonObject m : db.table("marks")) {
                    JsonObject t = db.get(str(m, "target"));
                    if (same(m, "kind", markKind) && same(m, "user_id", uid) && (same(m, "module", module) || kind.equals("follow") && same(m, "module", FOLLOWED.get(module)))
                            && kind.equals("likecomment") == isComment(t) && onKind(onOf(t), on)) records.add(m);
                }
                break;
            case "praised": case "praisedcomment":
                for (JsonObject m : db.table("marks")) {
                    JsonObject t = db.get(str(m, "target"));
                    if (same(m, "kind", "like") && same(m, "to_user", uid) && !same(m, "user_id", uid)
                            && same(m, "module", module) && kind.equals("praisedcomment") == isComment(t) && onKind(onOf(t), on)) records.add(m);
                }
                break;
            case "mycomment": case "myreply": // myDiscuss type 1: comments on questions, 2: on answers
                String of = "discuss".equals(on) ? "1".equals(r.s("type")) ? "question" : "comment" : on;
                records.addAll(db.comments(c -> same(c, "user_id", uid) && same(c, "module", module) && c.has("pid") == kind.equals("myreply")
                        && onKind(db.get(str(c, "target")), of) && (of == null || c.has("on_question") == of.equals("question"))));
                break;
            case "oncomment": case "replytome":
                records.addAll(db.comments(c -> same(c, "to_user", uid) && !same(c, "user_id", uid) && same(c, "module", module)
                        && c.has("pid") == kind.equals("replytome") && onKind(db.get(str(c, "target")), on)
                        && c.has("on_question") == "question".equals(on))); // answers to my questions are not comments on them
                break;
            case "mine": case "bound":
                for (JsonObject o : db.table(module)) {
                    if (same(o, "user_id", uid) && !same(o, "is_deleted", "1") && (kind.equals("mine") || same(o, "status", "1"))) {
                        rows.add(db.view(o, me));
                    }
                }
                break;
            case "bought": // goods of paid orders only: the payment callback is what pays, and it never comes here
                for (JsonObject order : db.rows("orders", o -> same(o, "user_id", uid) && same(o, "pay_state", "1"))) {
                    for (JsonElement line : order.getAsJsonArray("order_item")) {
                        JsonObject item = db.get(str(line.getAsJsonObject(), "goods_id"));
                        if (item != null && module.equals(db.module(item))) rows.add(db.view(item, me));
                    }
                }
                break;
            case "followmsg": // updates of followed series: their sub-items added after the follow
                for (JsonObject m : db.rows("marks", m -> same(m, "kind", "switch") && same(m, "user_id", uid) && same(m, "module", module))) {
                    JsonObject series = db.get(str(m, "target"));
                    for (String key : Store.SUB_KEYS) {
                        if (series == null || !series.has(key)) continue;
                        for (JsonElement s : series.getAsJsonArray(key)) {
                            JsonObject sub = s.getAsJsonObject();
                            if (String.valueOf(str(sub, "create_at")).compareTo(str(m, "create_at")) >= 0) rows.add(db.view(sub, me));
                        }
                    }
                }
                break;
            case "notice":
                rows.addAll(db.rows("notices", n -> same(n, "user_id", uid)));
                break;
            case "resumes": // my jobs that resumes were sent to, with how many and how many unread
                for (JsonObject job : db.rows("recruit", j -> same(j, "user_id", uid))) {
                    List<JsonObject> sent = db.rows("resumes", x -> same(x, "recruit_id", id(job)));
                    if (sent.isEmpty()) continue;
                    JsonObject row = db.view(job, me);
                    row.addProperty("re_num", sent.size());
                    row.addProperty("unread_num", sent.stream().filter(x -> same(x, "is_read", "0")).count());
                    row.addProperty("time_str", str(sent.get(sent.size() - 1), "create_at")); // the latest resume's
                    rows.add(row);
                }
                break;
            default:
                throw new IllegalStateException(kind);
        }
        java.util.Set<String> gone = hidden.getOrDefault(uid, java.util.Collections.emptySet());
        for (JsonObject rec : records) rows.add(db.recordRow(rec, me));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(rows)) {
            if (gone.contains(id(row))) continue;
            if (keyword == null || matches(row, keyword)) out.add(row);
        }
        return Store.page(out, r);
    }

    private boolean isComment(JsonObject o) {
        return o != null && "comments".equals(db.module(o));
    }

    /** What a comment is on (its item, or the answer it comments); anything else is itself. */
    private JsonObject onOf(JsonObject o) {
        return isComment(o) ? db.get(str(o, "target")) : o;
    }

    private boolean onKind(JsonObject target, String on) {
        return on == null || on.equals("comment") == isComment(target);
    }

    // ---- unread counts ----

    /** Unread notices of a module for the user: comments, replies and likes on what is theirs. */
    private Map<String, Integer> unreadCounts(String module, JsonObject me) {
        Map<String, Integer> n = new HashMap<>();
        String uid = id(me);
        for (JsonObject c : db.comments(c -> same(c, "to_user", uid) && !same(c, "user_id", uid) && same(c, "is_read", "0")
                && (module == null || same(c, "module", module)))) {
            boolean onComment = isComment(db.get(str(c, "target")));
            n.merge(c.has("pid") ? "reply" : onComment ? "comment_on_comment" : c.has("on_question") ? "comment_on_question" : "comment", 1, Integer::sum);
        }
        for (JsonObject m : db.rows("marks", m -> same(m, "to_user", uid) && !same(m, "user_id", uid) && same(m, "is_read", "0")
                && (module == null || same(m, "module", module)))) {
            String kind = str(m, "kind");
            if (!kind.equals("like")) continue;
            n.merge(isComment(db.get(str(m, "target"))) ? "praise_comment" : "praise", 1, Integer::sum);
        }
        if (module == null || module.equals("recruit")) {
            n.put("resume", db.rows("resumes", x -> same(x, "to_user", uid) && same(x, "is_read", "0")).size());
        }
        if (module == null || module.equals("activity")) {
            n.put("message", db.rows("notices", x -> same(x, "user_id", uid) && same(x, "is_read", "0")).size());
        }
        return n;
    }

    private JsonElement marks(String module, JsonObject me) {
        Map<String, Integer> n = unreadCounts(module, me);
        int comment = n.getOrDefault("comment", 0), reply = n.getOrDefault("reply", 0), praise = n.getOrDefault("praise", 0);
        int onComment = n.getOrDefault("comment_on_comment", 0), praiseComment = n.getOrDefault("praise_comment", 0);
        int onQuestion = n.getOrDefault("comment_on_question", 0); // a question's answers are comment, its comments these
        JsonObject o = obj("reply_num", reply, "comment_num", (module.equals("forum") ? onQuestion : comment) + onComment, "praise_num", praise,
                "comment_praise_num", praiseComment, "video_praise_num", praise, "article_praise_num", praise,
                "datum_praise_num", praise, "praise_demand", praise, "praise_forum", praise, "praise_press", praise,
                "praise_reply", praiseComment, "praise_comment", praiseComment, "answer_num", comment,
                "reply_forum", comment, "forum_comment", onQuestion, "reply_comment", reply, "reply_answer", onComment,
                "resume_num", n.getOrDefault("resume", 0), "message_num", n.getOrDefault("message", 0), "follow_num", 0);
        int total = 0;
        for (int v : n.values()) total += v;
        o.addProperty("total_num", total);
        o.addProperty("mark_num", total);
        o.addProperty((module.equals("supplier_goods") ? "supplier" : module) + "_num", total);
        if (module.equals("goods")) shop.orderCounts(me, o);
        if (module.equals("activity")) o.addProperty("apply_num",
                db.rows("apply_orders", x -> same(x, "user_id", id(me)) && same(x, "pay_state", "0") && !same(x, "is_deleted", "1")).size());
        return o;
    }

    private JsonElement totalMarks(JsonObject me) {
        JsonObject o = new JsonObject();
        int total = 0;
        for (String m : Store.MODULES) {
            int sum = 0;
            for (int v : unreadCounts(m, me).values()) sum += v;
            String field = m.equals("supplier_goods") ? "supplier_num" : m + "_num";
            o.addProperty(field, sum);
            total += sum;
        }
        int sys = account.unreadMessages(me);
        o.addProperty("sys_num", sys);
        o.addProperty("total_num", total + sys);
        o.add("mark_num", o.get("goods_num")); // 我的's 商品 cell
        Map<String, Integer> all = unreadCounts(null, me);
        o.addProperty("reply_num", all.getOrDefault("reply", 0));
        o.addProperty("comment_num", all.getOrDefault("comment", 0) + all.getOrDefault("comment_on_comment", 0) + all.getOrDefault("comment_on_question", 0));
        o.addProperty("praise_num", all.getOrDefault("praise", 0));
        o.addProperty("praise_comment", all.getOrDefault("praise_comment", 0));
        o.addProperty("praise_press", unreadCounts("press", me).getOrDefault("praise", 0));
        return o;
    }

    /** Marks one notice (id) or all of the module's notices to the user as read (or unread). */
    private JsonElement unread(String module, StubServer.Req r) {
        String uid = id(r.me());
        int read = r.i("is_read", 1);
        Predicate<JsonObject> mine = x -> same(x, "to_user", uid) || same(x, "user_id", uid) && x.has("title");
        for (String t : new String[]{"comments", "marks", "resumes", "notices"}) {
            for (JsonObject x : db.table(t)) {
                boolean hit = r.s("id") != null ? same(x, "id", r.s("id")) : same(x, "module", module) || t.equals("notices")
                        && module.equals("activity") || t.equals("resumes") && module.equals("recruit");
                if (hit && mine.test(x)) x.addProperty("is_read", read);
            }
        }
        return null;
    }

    /**
     * Deletes rows of the user's "my ..." lists by their ids (comma separated): their own records
     * (collects, likes, history, follows, comments) go; rows about others' acts are hidden for them.
     */
    private JsonElement batchDel(StubServer.Req r) {
        String uid = id(r.me());
        for (String id : r.need("id").split(",")) {
            JsonObject x = db.get(id);
            if (x == null) continue;
            String table = db.module(x);
            if (same(x, "user_id", uid) && "marks".equals(table)) db.remove("marks", x);
            else if (same(x, "user_id", uid) && "comments".equals(table)) x.addProperty("is_deleted", 1);
            else if (same(x, "user_id", uid) && x.has("status")) x.addProperty("is_deleted", 1); // own submission
            else hidden.computeIfAbsent(uid, k -> new java.util.HashSet<>()).add(id);
        }
        return null;
    }

    /** Clears browse history: the named records, or all of the user's when ids is empty. */
    private JsonElement delTrack(StubServer.Req r) {
        String ids = r.s("ids");
        for (JsonObject m : db.rows("marks", m -> same(m, "kind", "track") && same(m, "user_id", id(r.me())))) {
            if (ids == null || java.util.Arrays.asList(ids.split(",")).contains(id(m))) db.remove("marks", m);
        }
        return null;
    }

    // ---- submissions ----

    /**
     * userRefer*: a question, video, document or article written by the user, stored under them
     * (edited when id names one of theirs). Questions are published at once; the rest wait for a
     * review (status 0) and show under "my ..." only.
     */
    private JsonElement refer(String module, StubServer.Req r) {
        JsonObject me = r.me();
        JsonObject o = r.s("id") == null ? new JsonObject() : mine(r.s("id"), me);
        if ("forum".equals(module) && r.s("content") == null) throw new StubServer.Fail(0, "请输入问题内容");
        if (!"forum".equals(module)) r.need("title");
        for (String f : new String[]{"title", "content", "label", "images", "video_url", "datum_url", "desc", "document"}) {
            if (r.s(f) != null) o.addProperty(f, r.s(f));
        }
        String title = str(o, "title");
        if (title == null || title.isEmpty()) o.addProperty("title", String.valueOf(str(o, "content")).split("\n")[0]);
        JsonArray labels = new JsonArray();
        if (r.s("label") != null) for (String l : r.s("label").split(",")) labels.add(l);
        o.add("label_name", labels);
        if (r.s("images") != null && o.has("images") && !o.has("cover")) o.addProperty("cover", r.s("images").split(",")[0]);
        o.addProperty("release_time", Store.now());
        if (r.s("id") == null) {
            o.addProperty("user_id", id(me));
            o.addProperty("status", "forum".equals(module) ? 1 : 0);
            o.addProperty("read_num", 0);
            db.add(module, o);
        }
        return obj("id", id(o));
    }

    private JsonObject mine(String id, JsonObject me) {
        JsonObject o = db.get(id);
        if (o == null || !same(o, "user_id", id(me))) throw new StubServer.Fail(0, "内容不存在");
        return o;
    }

    // ---- resumes ----

    private JsonElement resume(String op, StubServer.Req r) {
        JsonObject me = r.me();
        switch (op) {
            case "send": {
                JsonObject job = db.need("recruit", r.need("recruit_id"));
                if (r.s("images") == null) throw new StubServer.Fail(0, "请上传简历");
                JsonObject o = db.add("resumes", obj("recruit_id", id(job), "user_id", id(me), "to_user", str(job, "user_id"),
                        "type", r.s("type"), "images", r.s("images"), "is_read", 0));
                return obj("id", id(o));
            }
            case "info": {
                JsonObject o = db.get(r.need("resume_id"));
                if (o == null || !(same(o, "to_user", id(me)) || same(o, "user_id", id(me)))) throw new StubServer.Fail(0, "简历不存在");
                if (same(o, "to_user", id(me))) o.addProperty("is_read", 1);
                return resumeRow(o, me);
            }
            default: { // received: resumes sent to one of my jobs
                JsonObject job = db.need("recruit", r.need("recruit_id"));
                if (!same(job, "user_id", id(me))) throw new StubServer.Fail(0, "只能查看自己发布的职位");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : db.rows("resumes", x -> same(x, "recruit_id", id(job)))) rows.add(resumeRow(o, me));
                return Store.page(Store.newestFirst(rows), r);
            }
        }
    }

    private JsonObject resumeRow(JsonObject resume, JsonObject me) {
        JsonObject row = db.view(db.get(str(resume, "recruit_id")), me);
        JsonObject sender = db.user(str(resume, "user_id"));
        row.addProperty("id", id(resume));
        row.addProperty("recruit_id", str(resume, "recruit_id"));
        for (String f : new String[]{"create_at", "is_read", "type", "images"}) row.add(f, resume.get(f));
        row.addProperty("time", str(resume, "create_at"));
        row.addProperty("name", str(sender, "name"));
        row.addProperty("user_name", str(sender, "name"));
        row.addProperty("headimg", str(sender, "headimg"));
        JsonArray images = new JsonArray();
        for (String i : String.valueOf(str(resume, "images")).split("\\|")) images.add(i);
        row.add("images_arr", images);
        return row;
    }

    // ---- uploads ----

    /** upload/upload: the bytes (a multipart "file", or the raw body) stored; the answer is their URL. */
    private JsonElement upload(StubServer.Req r) {
        byte[] bytes = r.parts.isEmpty() ? r.body : r.parts.values().iterator().next();
        String name = r.partNames.isEmpty() ? "file.bin" : r.partNames.values().iterator().next();
        if (bytes.length == 0) throw new StubServer.Fail(0, "请选择文件");
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "/uploads/" + db.newToken().substring(0, 16) + ext;
        server.files.put(path, bytes);
        return new com.google.gson.JsonPrimitive(r.origin + path);
    }

    /** getSignedUrl: a post policy for this server's own bucket path; the put lands in files. */
    private JsonElement sign(StubServer.Req r) {
        // The policy here is a fixed text whose expiration is the literal +3600s, and the
        // Signature below is a random token. A real object-storage post policy carries an ISO 8601
        // expiration time and is signed with an HMAC of the encoded policy under the account's
        // secret, which the storage service checks before it accepts the upload.
        String policy = java.util.Base64.getEncoder().encodeToString(
                ("{\"expiration\":\"+3600s\",\"bucket\":\"uploads\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return obj("OSSAccessKeyId", "stub", "policy", policy, "Signature", db.newToken(), "host", r.origin,
                "expire", System.currentTimeMillis() / 1000 + 3600, "success_action_status", 200, "key", "uploads/");
    }

    /** The page a share URL names (/h5/<tag>?first_id=..): the shared item's title and text. */
    String h5Page(String query) {
        Map<String, String> p = new HashMap<>();
        StubServer.parseQuery(query, p);
        synchronized (db) {
            JsonObject item = db.get(p.get("second_id") != null ? p.get("second_id") : p.get("first_id"));
            if (item == null) return "<html><body><p>内容不存在</p></body></html>";
            String title = str(item, item.has("title") ? "title" : "name");
            String text = String.valueOf(str(item, item.has("content") ? "content" : "desc")).replaceAll("<[^>]*>", "");
            return "<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                    + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>";
        }
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
