/*
 * Covers four separate entry points: the message list, the web page screen, the WeChat share
 * callback and notifications opened from the push SDK. Message and news tests sign in and build
 * the screen directly; the consent test clears the stored consent flags so the login screen shows
 * its popup, then puts them back. The callback and notification tests build the intents the
 * outside senders would deliver and check which screen opens or whether the current one closes.
 * With the looper paused, advance is what lets queued loads run.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.LoginTest.advance;
import static com.vallavel.gaogao.activity.LoginTest.signIn;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import cn.jpush.android.api.NotificationMessage;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DdReplyActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.jupsh.PushMessageReceiver;
import com.vallavel.gaogao.wxapi.WXEntryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Messages, the web page screen, the WeChat callback and opened push notifications. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MsgWebTest {
    @Test
    public void messagesShowUnreadUntilListedOnce() {
        signIn("13700000301");
        Activity first = Robolectric.buildActivity(MsgActivity.class).setup().get();
        advance(1);
        // texts is matched whole, so 欢迎使用· and 欢迎使用 are different entries; the trailing dot is
        // present only on the first listing.
        assertTrue(texts(first).toString(), texts(first).contains("欢迎使用·"));
        Activity again = Robolectric.buildActivity(MsgActivity.class).setup().get();
        advance(1);
        // A second screen built after the first listing must show the plain title, meaning the
        // first listing marked it read on the server.
        assertTrue("the server marked it read: " + texts(again), texts(again).contains("欢迎使用"));
        assertFalse(texts(again).contains("欢迎使用·"));
    }

    @Test
    public void policyLinkInTheConsentPopupOpensTheWebPage() {
        // Both flags are read before being cleared so that finally can restore exactly the earlier
        // answers.
        boolean enable = MMKV.defaultMMKV().getBoolean("Enable", false), first = MMKV.defaultMMKV().getBoolean("First", false);
        MMKV.defaultMMKV().putBoolean("Enable", false);
        MMKV.defaultMMKV().putBoolean("First", false);
        try {
            openPolicyLinkFromTheConsentPopup();
        } finally { // later tests' sign-ins expect the consent answered as before
            MMKV.defaultMMKV().putBoolean("Enable", enable);
            MMKV.defaultMMKV().putBoolean("First", first);
        }
    }

    private static void openPolicyLinkFromTheConsentPopup() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        advance(2);
        View link = null;
        // The consent popup is its own window, so every window root is searched and the first
        // match is kept.
        for (View root : LoginTest.windows(login.getWindow().getDecorView())) {
            if (link == null) link = root.findViewById(R.id.tv_private_policy);
        }
        assertNotNull("the consent popup shows the policy links", link);
        link.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The web view must load exactly the url extra that the policy link put in the intent.
        assertEquals(next.getStringExtra("url"), shadowOf(web.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void payResultPageClosesTheWebPage() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1/pay").putExtra("type", "1");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.getBinding().webView;
        // A URL without an orderId parameter leaves the screen open.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://pay.example/cashier");
        assertFalse(web.isFinishing());
        // The URL carrying orderId=55 is treated as the result page and finishes the screen.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://pay.example/order?orderId=55");
        assertTrue("the result page closes the screen", web.isFinishing());
    }

    @Test
    public void weChatShareCallbackShowsSuccessAndCloses() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        Bundle extras = new Bundle();
        // errCode 0 goes into the extras through the response's own bundle form, which is what
        // makes the screen show success.
        resp.toBundle(extras);
        // what the WeChat app puts in the callback intent
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void openedNotificationOpensItsNews() {
        signIn("13700000302");
        // The press module with rel_id 101 must open the news details screen, which then loads
        // news 101's title.
        NewsDetailsActivity news = Robolectric.buildActivity(NewsDetailsActivity.class, opened("press", "0", "101", "0")).setup().get();
        advance(2);
        assertEquals("行业年度产量创新高", news.getVm().getDetailLive().getValue().getTitle());
    }

    @Test
    public void demandReplyNotificationOpensRepliesAndBrokenExtrasOpenNothing() {
        // The demand module with type 3 opens the reply list screen.
        assertEquals(DdReplyActivity.class.getName(), opened("demand", "3", "0", "0").getComponent().getClassName());
        NotificationMessage broken = new NotificationMessage();
        // These extras lack type and children_id, and opening such a notification must start no
        // screen at all.
        broken.notificationExtras = "{\"module\":\"press\",\"rel_id\":\"101\"}";
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), broken);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens a notification as the push SDK does; answers the screen it started. */
    private static Intent opened(String module, String type, String relId, String childrenId) {
        NotificationMessage message = new NotificationMessage();
        // The extras JSON is built by string joining, so the values must hold no quote characters.
        message.notificationExtras = "{\"module\":\"" + module + "\",\"type\":\"" + type + "\",\"rel_id\":\""
                + relId + "\",\"children_id\":\"" + childrenId + "\"}";
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        // The receiver starts screens from the application context, so the started intent is read
        // from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        return next;
    }
}
