/*
 * Tests the app shell's jobs for a signed-in user, mostly reached from the 我的 tab. mine signs in,
 * builds the main screen from the intent sign-in returns and switches to 我的; open taps a row by
 * its words and picks up the screen that tap started. Tests then check the stored user and token,
 * server log lines, toasts, and the next screen started after a tap. Popups and dialogs open in
 * their own windows, so their fields are found by searching each window root.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.LoginTest.advance;
import static com.vallavel.gaogao.activity.LoginTest.click;
import static com.vallavel.gaogao.activity.LoginTest.signIn;
import static com.vallavel.gaogao.activity.LoginTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The shell's jobs for a signed-in user, reached from the 我的 tab by the words of its rows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShellTest {
    @Test
    public void mineTabShowsTheSignedInUser() {
        Activity a = mine("13700000102");
        assertTrue(texts(a).toString(), texts(a).contains("用户0102"));
        // Signing in must also store the user, whose phone is read back here.
        assertEquals("the user is stored", "13700000102", User.get().phone);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        Activity settings = open(mine("13700000103"), "设置");
        click(settings, "退出登录");
        advance(1);
        // The empty default makes both a removed token and an empty one pass.
        assertEquals("", MMKV.defaultMMKV().decodeString("token", ""));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the login screen opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nicknameIsChanged() throws Exception {
        Activity main = mine("13700000108");
        main.findViewById(R.id.avatar).performClick();
        Activity info = JobDriver.next(main);
        click(info, "昵称");
        View popup = null;
        // The nickname popup is its own window, and the loop keeps the last window root that holds
        // the name field.
        for (View root : LoginTest.windows(info.getWindow().getDecorView())) if (root.findViewById(R.id.et_name) != null) popup = root;
        ((EditText) popup.findViewById(R.id.et_name)).setText("新昵称");
        click(info, "确定");
        advance(1);
        assertTrue(texts(info).toString(), texts(info).contains("新昵称"));
        assertTrue(TestServer.log().contains("POST /api/User_center/updateUserInfo -> 1"));
    }

    @Test
    public void systemMessagesAreListed() throws Exception {
        Activity messages = open(mine("13700000104"), "系统消息");
        assertTrue(texts(messages).toString(), texts(messages).contains("欢迎使用"));
    }

    /** A supplier message naming a goods (second_id) opens that goods' page, not its supplier list key (first_id). */
    @Test
    public void supplierMessageOpensItsGoods() throws Exception {
        SystemMsgActivity messages = (SystemMsgActivity) open(mine("13700000111"), "系统消息");
        // The list is replaced by one supplier message whose last two values are the supplier list
        // key and the goods id; the tap must pass the goods id 601, not 51.
        messages.adapter().setList(java.util.Collections.singletonList(new com.vallavel.gaogao.model.UserMessageBean(
                "91", "2024-05-01 09:00:00", "伺服节能注塑机上新", "供应商上新", "supplier", "51", "601")));
        advance(1);
        click(messages, "供应商上新");
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(com.vallavel.gaogao.activity.supplier.SpDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", next.getStringExtra("id"));
    }

    @Test
    public void updateCheckFindsNone() {
        Activity main = mine("13700000109");
        click(main, "检查更新");
        advance(1);
        assertEquals("无更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceOpensTheStandInChat() throws Exception {
        MMKV.defaultMMKV().putBoolean("Enable", true); // the privacy consent was given
        Activity chat = open(mine("13700000110"), "客服");
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(texts(chat).toString(), texts(chat).contains("在线客服（替代界面）"));
    }

    @Test
    public void shareCopiesTheLinkAndReportIsSubmitted() throws Exception {
        signIn("13700000106");
        Intent intent = new Intent().putExtra("id", "101");
        NewsDetailsActivity news = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        advance(2);
        news.findViewById(R.id.ll_share).performClick();
        // The share sheet appears asynchronously, so this advances at most ten ticks until 复制链接 is
        // shown.
        for (int i = 0; i < 10 && !texts(news).contains("复制链接"); i++) advance(1);
        click(news, "复制链接");
        assertEquals("分享地址已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        news.findViewById(R.id.ll_share).performClick();
        for (int i = 0; i < 10 && !texts(news).contains("举报"); i++) advance(1);
        click(news, "举报");
        Activity a = JobDriver.next(news);
        click(a, "虚假信息");
        // The report text box is the first EditText found depth-first in the report screen.
        EditText content = firstEditText(a.getWindow().getDecorView());
        content.setText("标题与事实不符");
        click(a, "提交");
        advance(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        // A started ReportSuccessActivity is the only sign here that the server accepted the
        // report.
        assertNotNull("the report is accepted", next);
        assertEquals(ReportSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void postedNewsCommentAppearsInItsList() {
        signIn("13700000107");
        Intent intent = new Intent().putExtra("id", "101");
        NewsDetailsActivity a = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        advance(2);
        click(a, "写评论…");
        advance(1);
        View dialog = a.getWindow().getDecorView().getRootView();
        // The comment dialog has its own window, so any window root holding et_content replaces
        // the screen's own root.
        for (View root : LoginTest.windows(dialog)) if (root.findViewById(R.id.et_content) != null) dialog = root;
        ((EditText) dialog.findViewById(R.id.et_content)).setText("产量数据很有参考价值");
        // Queued main-looper work after typing runs before the submit tap.
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.but_submit_to).performClick();
        advance(2);
        boolean listed = false;
        // Every adapter item is treated as a VideoComtBean and matched on its exact content.
        for (Object item : a.adapter().getData()) {
            listed |= "产量数据很有参考价值".equals(((com.vallavel.gaogao.model.VideoComtBean) item).getContent());
        }
        assertTrue("the posted comment is in the list", listed);
    }

    /** Signs in, starts the main screen as sign-in does and shows its 我的 tab. */
    static Activity mine(String phone) {
        // Sign-in returns the intent it would start the main screen with, and the main screen is
        // built from it.
        Intent main = signIn(phone);
        Activity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        advance(1);
        click(a, "我的");
        advance(1);
        return a;
    }

    /** Taps the row showing this word and opens the screen it starts. */
    static Activity open(Activity from, String word) throws ClassNotFoundException {
        click(from, word);
        // The tick lets the click's queued work run before the started screen is taken.
        advance(1);
        return JobDriver.next(from);
    }

    /**
     * Searches depth-first and returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText hit = firstEditText(((ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
