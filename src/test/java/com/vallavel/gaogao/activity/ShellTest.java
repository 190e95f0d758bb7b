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
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.model.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The shell's jobs for a signed-in user: mine tab, logout, messages, report, a news comment. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShellTest {
    @Test
    public void mineTabShowsTheSignedInUser() {
        Intent main = signIn("13700000102");
        Activity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        advance(1);
        click(a, "我的");
        advance(1);
        assertTrue(texts(a).toString(), texts(a).contains("用户0102"));
        assertEquals("the user is stored", "13700000102", User.get().phone);
    }

    @Test
    public void logoutEndsTheSession() {
        signIn("13700000103");
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        advance(1);
        click(a, "退出登录");
        advance(1);
        assertEquals("", MMKV.defaultMMKV().decodeString("token", ""));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("the login screen opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void systemMessagesAreListed() {
        signIn("13700000104");
        Activity a = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        advance(1);
        assertTrue(texts(a).toString(), texts(a).contains("欢迎使用"));
    }

    @Test
    public void reportIsSubmitted() {
        signIn("13700000106");
        Intent intent = new Intent().putExtra("type", "1").putExtra("id", "101");
        Activity a = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        advance(1);
        click(a, "虚假信息");
        EditText content = firstEditText(a.getWindow().getDecorView());
        content.setText("标题与事实不符");
        click(a, "提交");
        advance(1);
        Intent next = shadowOf(a).getNextStartedActivity();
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
        for (View root : LoginTest.windows(dialog)) if (root.findViewById(R.id.et_content) != null) dialog = root;
        ((EditText) dialog.findViewById(R.id.et_content)).setText("产量数据很有参考价值");
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.but_submit_to).performClick();
        advance(2);
        boolean listed = false;
        for (Object item : a.adapter().getData()) {
            listed |= "产量数据很有参考价值".equals(((com.vallavel.gaogao.model.VideoComtBean) item).getContent());
        }
        assertTrue("the posted comment is in the list", listed);
    }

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
