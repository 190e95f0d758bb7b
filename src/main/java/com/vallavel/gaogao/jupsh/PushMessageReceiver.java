/*
 * Handles JPush callbacks for the app: logging registration, connection and custom messages,
 * retrying a failed alias, signalling new notifications, and opening the screen a tapped
 * notification points to. Alias retries pass through aliasHandler: onAliasOperatorResult queues a
 * delayed message for a few error codes, and handleMessage then re-applies the alias id and alias
 * held in PushState.instance. When a notification arrives, an RxBus event is posted so subscribers
 * can refresh. When one is opened, its extras JSON is reduced to four strings (module, type,
 * rel_id, children_id) with "0" meaning absent. A two-level switch on module and then type chooses
 * an activity and its extras, and starts it as a new task that clears activities above it.
 */
package com.vallavel.gaogao.jupsh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.vallavel.gaogao.activity.BillDetailsActivity;
import com.vallavel.gaogao.activity.CompllActivity;
import com.vallavel.gaogao.activity.ImgReplyActivity;
import com.vallavel.gaogao.activity.ImgText.ImgCommentActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.ImgText.MyImgCatchActivity;
import com.vallavel.gaogao.activity.MainActivity;
import com.vallavel.gaogao.activity.MeansCommentActivity;
import com.vallavel.gaogao.activity.MeansReplyActivity;
import com.vallavel.gaogao.activity.MyCatchActivity;
import com.vallavel.gaogao.activity.MyMeansCatchActivity;
import com.vallavel.gaogao.activity.VCommentActivity;
import com.vallavel.gaogao.activity.VReplyActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.ask.QAnswerActivity;
import com.vallavel.gaogao.activity.ask.QCommentMyActivity;
import com.vallavel.gaogao.activity.ask.QRegardActivity;
import com.vallavel.gaogao.activity.ask.QReplyActivity;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.demand.DdCommentActivity;
import com.vallavel.gaogao.activity.demand.DdReplyActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodCollActivity;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodOrderActivity;
import com.vallavel.gaogao.activity.good.RefundDetailsActivity;
import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveMsgActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.activity.news.NewsReplyActivity;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.recruit.ResumeDetailsActivity;
import com.vallavel.gaogao.activity.recruit.RtCatchActivity;
import com.vallavel.gaogao.activity.recruit.RtCollActivity;
import com.vallavel.gaogao.activity.supplier.SpCommentActivity;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpListActivity;
import com.vallavel.gaogao.activity.supplier.SupCatchActivity;
import com.vallavel.gaogao.activity.supplier.SupReplyActivity;
import com.vallavel.gaogao.jupsh.state.PushState;
import com.torverio.base.base.BaseApplication;

import com.hwangjr.rxbus.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each override calls the JPush superclass method first and then logs. Only the alias-result,
 * notification-arrived and notification-opened callbacks do anything more.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Log tag for the second log line of each callback; the first line uses its own Chinese tag.
     */
    private String tag = "PushMessageReceiver";

    // Retries setting the alias after a failed alias operation
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 100 is the only code that onAliasOperatorResult sends, so any other message is
            // passed to super and ignored. The no-argument Handler constructor binds to the Looper
            // of the thread that creates this receiver.
            if (msg.what == 100) {
                 // Alias id and alias are read from PushState when the retry runs, not when it is
                 // scheduled, so a retry uses whatever values are current at that moment.
                 JPushInterface.setAlias(BaseApplication.getApp().getApplicationContext(), PushState.instance.getAliasId(), PushState.instance.getAlias());

            }
        }
    };

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Called after both setting and deleting an alias. jPushMessage carries the error code
        // that decides whether a retry is queued.
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e("注册以及解除注册别名时回调", jPushMessage.toString());
        Log.e(tag, "注册以及解除注册别名时回调 onAliasOperatorResult = " + jPushMessage);
        // Only error codes 6002, 6011 and 6022 are retried; every other result, success included,
        // is just logged. Each qualifying result queues its own message, so several failures in a
        // row give several pending retries.
        if (jPushMessage.getErrorCode() == 6002 || jPushMessage.getErrorCode() == 6011 || jPushMessage.getErrorCode() == 6022) {
            Message message = Message.obtain();
            message.what = 100;
            // 1000 * 10 = 10,000 ms, so the retry fires ten seconds after the failed result
            // arrives.
            aliasHandler.sendMessageDelayed(message, 1000 * 10);
        }
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        // b is the connection state reported by JPush and is only logged; the receiver keeps no
        // connection state.
        Log.e("连接极光服务器", "onConnected");
        Log.e(tag, "连接极光服务器 onConnected = " + b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom (pass-through) messages are only logged; nothing is shown or routed for them.
        super.onMessage(context, customMessage);
        Log.d("接收到推送下来的自定义消息", "onMessage: ");
        Log.e(tag, "接收到推送下来的自定义消息 onMessage = " + customMessage);

    }
    
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e("接收到推送下来的通知", notificationMessage.toString());
        Log.e(tag, "接收到推送下来的通知 onNotifyMessageArrived = " + notificationMessage);

        // Posted on every arriving notification, whatever its content, under the tag
        // "VIDEO_REFRESH_NUMBER". The payload is not used here, so subscribers on that tag only
        // learn that something arrived.
        RxBus.get().post("VIDEO_REFRESH_NUMBER", "");


    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e(tag, "打开了通知 onNotifyMessageOpened = " + notificationMessage);
        // "0" is the sentinel for a missing value throughout the routing below. Branches compare
        // against it instead of checking for null.
        String module = "0";
        String msgType = "0";
        String rel_id = "0";
        String children_id = "0";
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            // The extras string must be a JSON object holding all four keys; any other shape ends
            // in the catch block.
            JSONObject jsonObject = new JSONObject(notificationExtras);

            // getString throws when a key is missing, which jumps to the catch block and discards
            // fields already read. Example: extras {"module":"video","type":"3"} lack rel_id, so
            // the catch resets module to "0" and nothing opens.
            module = jsonObject.getString("module");
            msgType = jsonObject.getString("type");
            rel_id = jsonObject.getString("rel_id");
            children_id = jsonObject.getString("children_id");

        } catch (JSONException e) {
            e.printStackTrace();
            // Resetting all four values keeps a partial parse from routing with half-filled
            // fields. A parse failure always ends in the default branch, which does nothing.
            module = "0";
            children_id = "0";
            msgType = "0";
            rel_id = "0";
        }
        // A key present with an empty string value is normalised to "0", so empty and missing
        // values are treated the same in every branch.
        if (TextUtils.isEmpty(module)) {
            module = "0";
        }
        if (TextUtils.isEmpty(msgType)) {
            msgType = "0";
        }
        if (TextUtils.isEmpty(rel_id)) {
            rel_id = "0";
        }
        if (TextUtils.isEmpty(children_id)) {
            children_id = "0";
        }

        // An unknown module, or "0" after a failed parse, reaches the default case and no activity
        // is started.
        switch (module) {
            case "user": //用户模块（type==5:账单详情）
                // Within the user module, only type "5" with a real rel_id opens bill details;
                // every other type is ignored.
                if (!TextUtils.isEmpty(msgType) && TextUtils.equals(msgType, "5")) {
                    if (!TextUtils.equals(rel_id, "0")) {
                        Intent intent1 = new Intent(context, BillDetailsActivity.class);
                        intent1.putExtra("id", rel_id);
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                        // non-Activity Context such as this receiver's. FLAG_ACTIVITY_CLEAR_TOP
                        // reuses an existing instance in the task and finishes the activities
                        // above it.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }
                break;

            case "article": //资讯类模块   children_id: 内容id
                // Each module branch follows the same pattern: its intent stays null when there is
                // nothing to open, and it is launched after the inner switch only if it was set.
                Intent intentArtcle = null;
                switch (msgType) {
                    case "3": //评论回复
                        intentArtcle = new Intent(context, ImgReplyActivity.class);
                        break;
                    case "4": //内容评论
                        intentArtcle = new Intent(context, ImgCommentActivity.class);
                        break;
                    case "5":
                        intentArtcle = new Intent(context, MyImgCatchActivity.class);
                        break;
                    default: //内容信息
                        // Without a children_id, the article opens in CompllActivity with type
                        // "1". With one, it opens in ImgTextDetailsActivity with both ids.
                        // Example: rel_id "12" and children_id "0" open CompllActivity with id
                        // "12". A rel_id of "0" opens nothing in either case.
                        if (TextUtils.equals(children_id, "0")) {
                            if (!TextUtils.equals(rel_id, "0")) {
                                intentArtcle = new Intent(context, CompllActivity.class);
                                intentArtcle.putExtra("id", rel_id);
                                intentArtcle.putExtra("type", "1");
                            }
                        } else {
                            if (!TextUtils.equals(rel_id, "0")) {
                                intentArtcle = new Intent(context, ImgTextDetailsActivity.class);
                                intentArtcle.putExtra("id", rel_id);
                                intentArtcle.putExtra("item_id", children_id);
                            }
                        }
                        break;
                }
                if (intentArtcle != null) {
                    intentArtcle.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentArtcle);
                }
                break;

            case "datum": //资料库
                Intent intentDatum = null;
                switch (msgType) {
                    case "3": //评论回复
                        intentDatum = new Intent(context, MeansReplyActivity.class);
                        break;
                    case "4": //内容评论
                        intentDatum = new Intent(context, MeansCommentActivity.class);
                        break;

                    case "5": //我收藏的
                        intentDatum = new Intent(context, MyMeansCatchActivity.class);
                        break;
                    default: //内容信息
                        // Unlike the other modules, the datum default always builds an intent.
                        // Even when both ids are "0", DataListActivity opens with type "1" and no
                        // id extra.
                        if (TextUtils.equals(children_id, "0")) {
                            intentDatum = new Intent(context, DataListActivity.class);
                            intentDatum.putExtra("type", "1");
                        } else {
                            intentDatum = new Intent(context, DatumDetailsActivity.class);
                            intentDatum.putExtra("item_id", children_id);
                        }
                        // The id extra is added to the list or detail intent only when rel_id is
                        // real, so the target must cope with it being absent.
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentDatum.putExtra("id", rel_id);
                        }
                        break;
                }
                if (intentDatum != null) {
                    intentDatum.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentDatum);
                }
                break;

            case "video": //视频
                Intent intentVideo = null;
                switch (msgType) {
                    case "3": //评论回复
                        intentVideo = new Intent(context, VReplyActivity.class);
                        break;
                    case "4": //内容评论
                        intentVideo = new Intent(context, VCommentActivity.class);
                        break;
                    case "5":
                        intentVideo = new Intent(context, MyCatchActivity.class);
                        break;
                    default: //内容信息
                        // A video detail screen needs both ids, rel_id as "id" and children_id as
                        // "url_id". If either is "0", nothing opens.
                        if (!TextUtils.equals(rel_id, "0") && !TextUtils.equals(children_id, "0")) {
                            intentVideo = new Intent(context, VideoDetailsActivity.class);
                            intentVideo.putExtra("id", rel_id);
                            intentVideo.putExtra("url_id", children_id);
                        }

                        break;
                }
                if (intentVideo != null) {
                    intentVideo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentVideo);
                }

                break;

            case "top_search": //跳转到tabIndex:2的搜索事件
                // Opens MainActivity instead of a detail screen and passes tabIndex as the string
                // "2", not an int, together with rel_id.
                if (!TextUtils.equals(rel_id, "0")) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.putExtra("tabIndex", "2");
                    intent1.putExtra("rel_id", rel_id);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
                break;

            case "demand": //供需模块
                Intent intentDemand = null;
                switch (msgType) {
                    case "3": //评论回复
                        intentDemand = new Intent(context, DdReplyActivity.class);
                        break;
                    case "4": //内容评论
                        intentDemand = new Intent(context, DdCommentActivity.class);
                        break;
                    default: //内容信息
                        // Demand detail opens only with a real rel_id; reply and comment types
                        // open their lists without extras.
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentDemand = new Intent(context, DemandDetailsActivity.class);
                            intentDemand.putExtra("id", rel_id);
                        }
                        break;
                }
                if (intentDemand != null) {
                    intentDemand.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentDemand);
                }

                break;

            case "press": //新闻模块
                Intent intentPress = null;
                switch (msgType) {
                    // Type "1" in the press module opens SupReplyActivity, the same screen as
                    // supplier type "3".
                    case "1":
                        intentPress = new Intent(context, SupReplyActivity.class);
                        break;
                    case "2": //新闻评论回复
                        intentPress = new Intent(context, NewsReplyActivity.class);
                        break;
                    default: //新闻详情
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentPress = new Intent(context, NewsDetailsActivity.class);
                            intentPress.putExtra("id", rel_id);
                        }
                        break;
                }
                if (intentPress != null) {
                    intentPress.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentPress);
                }

                break;

            // The activity and apply modules share one routing table. Types "1" to "5" all open
            // MoveMsgActivity without extras; any other type opens MoveDetailsActivity when rel_id
            // is real.
            case "activity": //活动
            case "apply": //报名通知
                Intent intentActive = null;
                switch (msgType) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        intentActive = new Intent(context, MoveMsgActivity.class);
                        break;
                    default:
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentActive = new Intent(context, MoveDetailsActivity.class);
                            intentActive.putExtra("id", rel_id);
                        }
                        break;
                }
                if (intentActive != null) {
                    intentActive.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentActive);
                }

                break;

            case "forum": //互动
                Intent intentForum = null;
                switch (msgType) {
                    // Types "3" and "7" both open QCommentMyActivity, but only type "3" passes
                    // jp_type "1" in its bundle. Type "4" passes the same flag to QReplyActivity.
                    case "3": //我评论的问题有评论
                        intentForum = new Intent(context, QCommentMyActivity.class);
                        Bundle commentBundle = new Bundle();
                        commentBundle.putString("jp_type", "1");
                        intentForum.putExtras(commentBundle);
                        break;
                    case "4": //文章/整体评论有回复
                        intentForum = new Intent(context, QReplyActivity.class);
                        Bundle replyBundle = new Bundle();
                        replyBundle.putString("jp_type", "1");
                        intentForum.putExtras(replyBundle);
                        break;
                    case "5":
                        intentForum = new Intent(context, QAnswerActivity.class);
                        break;
                    case "6":
                        intentForum = new Intent(context, QRegardActivity.class);
                        break;
                    case "7":
                        intentForum = new Intent(context, QCommentMyActivity.class);
                        break;
                    default:
                        // A type outside "3" to "7" falls back to the forum detail screen, which
                        // needs a real rel_id.
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentForum = new Intent(context, ForumDetailsActivity.class);
                            intentForum.putExtra("id", rel_id);
                        }
                        break;
                }
                if (intentForum != null) {
                    intentForum.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentForum);
                }

                break;
            case "mall": //商城
                Intent intentGood = null;
                switch (msgType) {
                    case "1": //退款通知
                        // The refund screen gets rel_id without a check against "0", so it can
                        // receive the sentinel "0" as its id.
                        intentGood = new Intent(context, RefundDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", rel_id);
                        intentGood.putExtras(bundle);
                        break;
                    case "2": //订单通知
                        // The order notification ignores both ids and opens the order list with
                        // type "3".
                        intentGood = new Intent(context, GoodOrderActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "3");
                        intentGood.putExtras(bundle2);
                        break;
                    case "5":  //发票
                        // Invoice detail requires a real rel_id and passes type "1" along with it.
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentGood = new Intent(context, InvoiceDetailsActivity.class);
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("type", "1");
                            bundle5.putString("id", rel_id);
                            intentGood.putExtras(bundle5);
                        }
                        break;
                    default:
                        // A real children_id always wins and opens goods detail with children_id
                        // as "id", whatever rel_id holds. Otherwise GoodCollActivity opens only
                        // when rel_id is real.
                        if (TextUtils.equals(children_id, "0")) {
                            if (!TextUtils.equals(rel_id, "0")) {
                                intentGood = new Intent(context, GoodCollActivity.class);
                                intentGood.putExtra("id", rel_id);
                            }
                        } else {
                            intentGood = new Intent(context, GoodDetailsActivity.class);
                            intentGood.putExtra("id", children_id);
                        }
                        break;
                }
                if (intentGood != null) {
                    intentGood.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentGood);
                }
                break;
            case "supplier": //供应商模块
                Intent intentSup = null;
                switch (msgType) {
                    case "3": //供应商回复
                        intentSup = new Intent(context, SupReplyActivity.class);
                        break;
                    case "4": //供应商评论
                        intentSup = new Intent(context, SpCommentActivity.class);
                        break;
                    case "5":  //供应商收藏
                        intentSup = new Intent(context, SupCatchActivity.class);
                        break;
                    default:
                        // Same precedence as the mall default, but the list screen receives rel_id
                        // under the key "supplier_id" with type "1". A real children_id opens
                        // SpDetailsActivity directly.
                        if (TextUtils.equals(children_id, "0")) {
                            if (!TextUtils.equals(rel_id, "0")) {

                                intentSup = new Intent(context, SpListActivity.class);
                                intentSup.putExtra("supplier_id", rel_id);
                                intentSup.putExtra("type", "1");
                            }
                        } else {
                            intentSup = new Intent(context, SpDetailsActivity.class);
                            intentSup.putExtra("id", children_id);
                        }
                        break;
                }
                if (intentSup != null) {
                    intentSup.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentSup);
                }

                break;
            case "recruit": //招聘
                Intent intentRecruit = null;
                switch (msgType) {
                    case "4": //企业下发的简历通知
                        // Resume detail requires a real rel_id, passed as "id" in a bundle.
                        if (!TextUtils.equals(rel_id, "0")) {
                            intentRecruit = new Intent(context, ResumeDetailsActivity.class);
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("id", rel_id);
                            intentRecruit.putExtras(bundle4);
                        }
                        break;
                    case "5":  //招聘收藏
                        intentRecruit = new Intent(context, RtCatchActivity.class);
                        break;
                    default:
                        // children_id takes priority over rel_id. Example: children_id "7" and
                        // rel_id "3" open RecruitDetailsActivity with id "7". Both "0" opens
                        // nothing.
                        if (!TextUtils.equals(children_id, "0")) {
                            //招聘详情
                            intentRecruit = new Intent(context, RecruitDetailsActivity.class);
                            intentRecruit.putExtra("id", children_id);
                        } else if (!TextUtils.equals(rel_id, "0")) {
                            //招聘企业
                            intentRecruit = new Intent(context, RtCollActivity.class);
                            intentRecruit.putExtra("id", rel_id);
                        }

                        break;
                }
                if (intentRecruit != null) {
                    intentRecruit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentRecruit);
                }

                break;

            // Unknown modules are dropped silently, with no log and no fallback screen.
            default:
                break;
        }


    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // s is the registration id JPush passes on registration. It is only logged and not stored
        // here.
        Log.e("注册极光时的回调", "onRegister" + s);
        Log.e(tag, "注册极光时的回调 onRegister = " + s);
    }


}
