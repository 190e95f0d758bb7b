/*
 * Checks where a guest's sign-in prompts lead and how the login dialog behaves. Guest tests that
 * need content first sign a user in, post an answer or comment through the screens, then drop the
 * token so the screen reopens as a guest. The prompt's 去登录 must then start LoginActivity. The
 * dialog tests show SureEmpolyDialog over MainActivity through XPopup, fill in a phone and the
 * code the test server recorded, and note each value the dialog confirms. Opening, tapping, typing
 * and moving time all go through JobDriver.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static com.vallavel.gaogao.testing.JobDriver.typeRich;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.ask.PubAnswerActivity;
import com.vallavel.gaogao.testing.TestServer;
import com.vallavel.gaogao.utils.dialog.SureEmpolyDialog;
import java.util.ArrayList;
import java.util.List;
import jp.wasabeef.richeditor.RichEditor;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A guest's sign-in prompts lead to LoginActivity; the login dialog signs in without leaving the screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginRedirectTest {

    @Test
    public void guestTappingAQuestionIsSentToLogin() {
        MainActivity main = open(MainActivity.class);
        // No one is signed in here, so the question row's button leads to the sign-in prompt.
        tap(find(main, "问答"));
        tap(buttonInRowShowing(main, "PC 材料制件表面有银纹，干燥已经做了。"));
        assertOpensLogin(main);
    }

    @Test
    public void guestReportingAnAnswerIsSentToLogin() {
        signIn("13700000303");
        // The answer is written in the rich editor and submitted while signed in, so a row exists
        // for the guest to act on.
        Activity answer = open(PubAnswerActivity.class, "id", "901");
        typeRich(find(answer, RichEditor.class), "先查料的含水率");
        tap(answer.findViewById(R.id.submit_button));
        // Dropping the token makes the reopened screen see a guest, while the answer stays on the
        // server.
        signOut();
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "901");
        tap(buttonInRowShowing(details, "先查料的含水率"));
        tap(find(details, "举报"));
        assertOpensLogin(details);
    }

    @Test
    public void guestReportingACommentIsSentToLogin() {
        signIn("13700000304");
        ForumDetailsActivity commented = open(ForumDetailsActivity.class, "id", "902");
        // ll_push_commit opens the comment input. After signing out, ll_look_ping is tapped to
        // list the comments, including this one.
        tap(commented.findViewById(R.id.ll_push_commit));
        find(commented, EditText.class).setText("选 P20 就够了");
        tap(commented.findViewById(R.id.but_submit_to));
        signOut();
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "902");
        tap(details.findViewById(R.id.ll_look_ping));
        tap(buttonInRowShowing(details, "选 P20 就够了"));
        tap(find(details, "举报"));
        assertOpensLogin(details);
    }

    @Test
    public void loginDialogSignsInAndTheScreenShowsIt() {
        MainActivity main = open(MainActivity.class);
        tap(find(main, "我的"));
        assertTrue(texts(main).contains("立即登录"));
        // The returned list starts empty and receives each value the dialog confirms.
        List<String> confirmed = showLoginDialog(main);
        String phone = "13700000301";
        ((EditText) main.findViewById(R.id.et_phone)).setText(phone);
        tap(find(main, "获取验证码"));
        ((EditText) main.findViewById(R.id.et_code)).setText(TestServer.lastCode(phone));
        // image_second ticks the agreement, a step the refusal test below leaves out.
        tap(main.findViewById(R.id.image_second));
        tap(find(main, "登录"));
        // Exactly one confirm, carrying an empty string, shows the dialog confirmed once and only
        // once.
        assertEquals("the dialog confirms once signed in", List.of(""), confirmed);
        assertFalse("the dialog is closed", texts(main).contains("获取验证码"));
        assertFalse(MMKV.defaultMMKV().decodeString("token", "").isEmpty());
        assertFalse("the Mine tab shows the signed-in user", texts(main).contains("立即登录"));
    }

    @Test
    public void loginDialogRefusesWithoutTheAgreement() {
        MainActivity main = open(MainActivity.class);
        List<String> confirmed = showLoginDialog(main);
        String phone = "13700000302";
        ((EditText) main.findViewById(R.id.et_phone)).setText(phone);
        tap(find(main, "获取验证码"));
        ((EditText) main.findViewById(R.id.et_code)).setText(TestServer.lastCode(phone));
        tap(find(main, "登录"));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed.isEmpty());
        assertEquals("", MMKV.defaultMMKV().decodeString("token", ""));
    }

    /** What the app's sign-out leaves: no token. */
    private static void signOut() {
        // Clears the stored token so the next screen opened runs as a guest.
        MMKV.defaultMMKV().putString("token", null);
    }

    /** The tappable icon in the list row that shows this text (the comment or "more" button). */
    private static View buttonInRowShowing(Activity screen, String text) {
        // The last TextView in traversal order that contains the text wins.
        View row = null;
        for (TextView view : all(screen.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().contains(text)) row = view;
        }
        assertNotNull("a row shows \"" + text + "\": " + texts(screen), row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Returns the first ImageView in the row that has a click listener. The text must sit
        // inside a RecyclerView row for the climb above to stop.
        for (ImageView icon : all(row, ImageView.class)) if (icon.hasOnClickListeners()) return icon;
        throw new AssertionError("no button in the row of \"" + text + "\"");
    }

    /**
     * Collects views of the given kind depth-first, including the root itself. It skips any
     * subtree whose root is not VISIBLE.
     */
    private static <V extends View> List<V> all(View view, Class<V> kind) {
        List<V> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (kind.isInstance(view)) out.add(kind.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i), kind));
        }
        return out;
    }

    private static List<String> showLoginDialog(Activity host) {
        List<String> confirmed = new ArrayList<>();
        // The dialog is shown through XPopup on the host activity, and one second of advance lets
        // it appear before fields are looked up.
        SureEmpolyDialog dialog = new SureEmpolyDialog(host);
        // The confirm callback is a Kotlin function, so it must return Unit.INSTANCE.
        dialog.setOnConfirm(s -> {
            confirmed.add(s);
            return Unit.INSTANCE;
        });
        new XPopup.Builder(host).asCustom(dialog).show();
        advance(1);
        return confirmed;
    }

    /** Confirms the sign-in prompt and checks that it opened LoginActivity. */
    private static void assertOpensLogin(Activity screen) {
        // Drains every start intent recorded so far, so the one read after 去登录 is the prompt's
        // own.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens opened before the prompt
        }
        tap(find(screen, "去登录"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the prompt opens a screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
