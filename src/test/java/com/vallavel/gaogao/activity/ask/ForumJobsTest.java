/*
 * Exercises the question-and-answer screens through JobDriver's helpers as signed-in readers or
 * guests, each signed-in test with its own phone number. Most tests check a result by reopening a
 * screen, such as ForumDetailsActivity for a question id or the "my" question and answer lists,
 * and searching its visible texts. Assertions follow taps directly, with advance(2) used before
 * reading results that arrive later. The private helpers read the comment count from the last
 * child of ll_all_ping, take a row's last child, and flatten a screen's texts into one string.
 */
package com.vallavel.gaogao.activity.ask;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static com.vallavel.gaogao.testing.JobDriver.typeRich;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.MainActivity;
import jp.wasabeef.richeditor.RichEditor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;

/** Q&A jobs through the screens: ask, answer, comment, like, follow, and the "my" lists that show them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForumJobsTest {

    /** 提问 on the Q&A tab: a title, a body and a label are sent; the tab lists the question and my questions show its title. */
    @Test
    public void askedQuestionIsListedWithItsTitle() throws Exception {
        signIn("13910000001");
        Activity main = open(MainActivity.class);
        // Switches MainActivity to its Q&A tab by its visible label.
        tap(find(main, "问答"));
        tap(main.findViewById(R.id.img_go_push));
        PubIssuesActivity ask = (PubIssuesActivity) next(main);
        ((EditText) ask.findViewById(R.id.et_title)).setText("螺杆怎么保养");
        // typeRich fills the rich editor found by its class; the title goes into a plain EditText.
        typeRich(find(ask, RichEditor.class), "螺杆多久保养一次");
        tap(find(ask, "+添加标签"));
        // The label box is the application's latest popup window.
        View label = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) label.findViewById(R.id.et_content)).setText("保养");
        tap(label.findViewById(R.id.tv_sure));
        tap(ask.findViewById(R.id.but_submit));
        // Checked straight after the submit tap: a finishing form means the server accepted the
        // question.
        assertTrue("the form closes once the question is stored", ask.isFinishing());
        assertTrue(joined(open(QPoseActivity.class)).contains("螺杆怎么保养"));
        // Serialises the tab adapter's items with Gson, so the body text can be found whatever
        // fields the items hold.
        String listed = new com.google.gson.Gson().toJson(
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter()).getData());
        assertTrue("the Q&A tab lists it", listed.contains("螺杆多久保养一次"));
    }

    @Test
    public void questionWithoutLabelIsNotSent() {
        signIn("13910000002");
        PubIssuesActivity ask = open(PubIssuesActivity.class);
        typeRich(find(ask, RichEditor.class), "没有标签的问题");
        // The title and label are left empty; only the body is typed.
        tap(ask.findViewById(R.id.but_submit));
        assertFalse(ask.isFinishing());
        // Nothing was stored: my questions do not list the body.
        assertFalse(joined(open(QPoseActivity.class)).contains("没有标签的问题"));
    }

    /** From the Q&A tab: a question's page shows its title, and 写回答 under 全部回答 answers it; the counts follow. */
    @Test
    public void answerShowsInMyAnswersAndCounts() throws Exception {
        signIn("13910000003");
        Activity main = open(MainActivity.class);
        tap(find(main, "问答"));
        tap(find(main, "PC 材料制件表面有银纹，干燥已经做了。"));
        Activity details = next(main);
        assertTrue(texts(details).contains("注塑件出现银纹怎么解决？"));
        // another class's test may have answered it before in this run: count from what the page shows
        String all = texts(details).stream().filter(t -> t.startsWith("全部回答 ")).findFirst().get();
        // The answer button is the last child of the row holding the "全部回答 N" text.
        tap(last((ViewGroup) find(details, all).getParent()));
        Activity answer = next(details);
        assertEquals(PubAnswerActivity.class, answer.getClass());
        typeRich(find(answer, RichEditor.class), "先把料烘干四小时");
        tap(answer.findViewById(R.id.submit_button));
        assertTrue(answer.isFinishing());
        // Lets the answer's result reach the details page before its count is read.
        advance(2);
        // "全部回答 " is five characters, so substring(5) is the count; for example, "全部回答 3" must
        // become "全部回答 4".
        assertTrue(texts(details).contains("全部回答 " + (Integer.parseInt(all.substring(5)) + 1)));
        assertTrue(joined(open(QMyAnswerActivity.class)).contains("先把料烘干四小时"));
    }

    @Test
    public void emptyAnswerIsNotSent() {
        signIn("13910000004");
        Activity answer = open(PubAnswerActivity.class, "id", "902");
        tap(answer.findViewById(R.id.submit_button));
        assertFalse(answer.isFinishing());
        // A freshly opened question 902 still shows a single answer.
        assertTrue(texts(open(ForumDetailsActivity.class, "id", "902")).contains("全部回答 1"));
    }

    @Test
    public void guestIsAskedToSignInBeforeAnswering() {
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "901");
        // The prompt must be absent before the tap, so its appearance is caused by 写回答.
        assertFalse(texts(details).contains("您还未登录，请先登录"));
        tap(find(details, "写回答"));
        assertTrue(texts(details).contains("您还未登录，请先登录"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** A question opened from a notice (splash): a volume key leaves the page open and opens no other screen. */
    @Test
    public void volumeKeyKeepsQuestionFromNoticeOpen() {
        // The "splash" extra opens the question as if from a notice.
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "901", "splash", "1");
        // Only a key-down for volume up is sent; the page must neither finish nor start another
        // screen.
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(details.isFinishing());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void commentShowsUnderQuestion() {
        signIn("13910000005");
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "902");
        tap(details.findViewById(R.id.ll_push_commit));
        // The first EditText on the page is the comment box that ll_push_commit opened.
        find(details, EditText.class).setText("我也遇到过");
        tap(details.findViewById(R.id.but_submit_to));
        assertTrue(joined(open(ForumDetailsActivity.class, "id", "902")).contains("我也遇到过"));
    }

    /** In a question's 评论 panel, a reply to a comment shows under it and the question's comment count goes up. */
    @Test
    public void replyToQuestionCommentShowsAndCounts() {
        signIn("13910000008");
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "902");
        // The count is read before replying, because other tests may already have commented on
        // question 902.
        int before = Integer.parseInt(count(details));
        tap(details.findViewById(R.id.ll_all_ping));
        // Taps the first "回复" in the open panel.
        tap(find(details, "回复"));
        find(details, EditText.class).setText("一般要求五十万模次");
        tap(details.findViewById(R.id.but_submit_to));
        assertTrue(joined(details).contains("一般要求五十万模次"));
        // A reopened page must show one more; for example, 3 becomes "4".
        assertEquals(String.valueOf(before + 1), count(open(ForumDetailsActivity.class, "id", "902")));
    }

    /** The 评论 panel's 通知 icon shows the question's notice switch: off for a new reader, on once tapped. */
    @Test
    public void commentPanelNoticeIconFollowsSwitch() {
        signIn("13910000010");
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "902");
        tap(details.findViewById(R.id.ll_all_ping));
        java.util.ArrayList<View> icons = new java.util.ArrayList<>();
        // The icon is found by its content description inside the panel's container.
        details.findViewById(R.id.dialog_container).findViewsWithText(icons, "通知", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ImageView icon = (ImageView) icons.get(0);
        // getCreatedFromResId tells which drawable resource the icon shows.
        assertEquals(R.drawable.gy_info_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(icon);
        assertEquals(R.drawable.gy_info_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * The comment count is the text of the last child of ll_all_ping.
     */
    private static String count(Activity details) {
        return ((android.widget.TextView) last((ViewGroup) details.findViewById(R.id.ll_all_ping))).getText().toString();
    }

    @Test
    public void likeStaysOnQuestion() {
        signIn("13910000006");
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "901");
        // The like control is the first child of the row that holds ll_all_ping.
        tap(((ViewGroup) details.findViewById(R.id.ll_all_ping).getParent()).getChildAt(0));
        ForumDetailsActivity again = open(ForumDetailsActivity.class, "id", "901");
        ViewGroup like = (ViewGroup) ((ViewGroup) again.findViewById(R.id.ll_all_ping).getParent()).getChildAt(0);
        // A reopened page showing gy_zan means the like was stored, not just drawn.
        assertEquals(R.drawable.gy_zan, shadowOf(((ImageView) like.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void followTogglesOnQuestion() {
        signIn("13910000007");
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "902");
        tap(find(details, "关注问题"));
        ForumDetailsActivity again = open(ForumDetailsActivity.class, "id", "902");
        // A followed question offers 取消关注; tapping it must bring back 关注问题.
        assertTrue(texts(again).contains("取消关注"));
        tap(find(again, "取消关注"));
        assertTrue(texts(open(ForumDetailsActivity.class, "id", "902")).contains("关注问题"));
    }

    /** 关注问题 tapped twice before the first answer: both ask to follow, so no answer may say it was unfollowed. */
    @Test
    public void followTappedTwiceNeverToastsUnfollow() {
        signIn("13910000009");
        ForumDetailsActivity details = open(ForumDetailsActivity.class, "id", "901");
        View follow = find(details, "关注问题");
        while (!follow.hasOnClickListeners()) follow = (View) follow.getParent();
        // Two clicks in a row with no looper time between them, so both are made before any answer
        // is handled.
        follow.performClick();
        follow.performClick();
        advance(2);
        // showedCustomToast looks for a custom toast whose toast_text view shows that text.
        assertTrue(org.robolectric.shadows.ShadowToast.showedCustomToast("关注成功!", R.id.toast_text));
        assertFalse(org.robolectric.shadows.ShadowToast.showedCustomToast("取消关注", R.id.toast_text));
        assertTrue(texts(open(ForumDetailsActivity.class, "id", "901")).contains("取消关注"));
    }

    private static View last(ViewGroup row) {
        // For an empty group, getChildAt(-1) returns null rather than throwing.
        return row.getChildAt(row.getChildCount() - 1);
    }

    private static String joined(Activity activity) {
        // Joined with "|", so one contains check covers every text on the screen.
        return String.join("|", texts(activity));
    }
}
