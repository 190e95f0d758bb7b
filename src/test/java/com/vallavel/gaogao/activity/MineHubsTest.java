/*
 * Checks the personal "my" hubs of several modules by driving the real screens. Each test signs
 * in, sometimes creates data first through a screen or a direct API post, then opens a hub, taps a
 * row by its visible words and asserts on the texts or the class of the screen that tap started.
 * openFrom pairs a tap with picking up the started screen, and JobDriver supplies sign-in, screen
 * building and clock advancing. With the looper paused, queued work runs only when advance or a
 * helper drives it, and the fixed 360x720dp qualifiers give every screen the same size.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextHomeActivity;
import com.vallavel.gaogao.activity.ImgText.MineImgTextActivity;
import com.vallavel.gaogao.activity.ask.MineAskActivity;
import com.vallavel.gaogao.activity.ask.QPraiseActivity;
import com.vallavel.gaogao.activity.move.MineMoveActivity;
import com.vallavel.gaogao.activity.news.MineNewsActivity;
import com.vallavel.gaogao.activity.recruit.MineRecruitActivity;
import com.vallavel.gaogao.activity.recruit.RecruitHomeActivity;
import com.vallavel.gaogao.activity.recruit.RtCollActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The module "my" pages, reached from their hubs by the words they show. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h720dp")
public class MineHubsTest {

    /**
     * The row must be found by its text on the hub; the screen that the tap started is then built
     * and returned.
     */
    private static Activity openFrom(Activity hub, String row) throws Exception {
        tap(find(hub, row));
        return next(hub);
    }

    private static void assertShows(Activity a, String text) {
        // The message carries every text on screen, so a failure shows what was there instead.
        assertTrue(text + " in " + texts(a), texts(a).contains(text));
    }

    @Test
    public void followedSeriesAndBoughtVideosOpenFromMyVideos() throws Exception {
        // Tests that write data use their own phone numbers so their follows, comments and history
        // stay apart; tests reading seeded content share one seeded account.
        signIn("13900016001");
        Activity details = open(VideoDetailsActivity.class, "id", "401");
        // Following series 401 on its details screen is what later puts 注塑工艺精讲 under 我的追更.
        tap(find(details, "追更"));
        Activity mine = open(MineVideoActivity.class);
        Activity follows = openFrom(mine, "追更");
        tap(find(follows, "我的追更"));
        assertShows(follows, "注塑工艺精讲");
        Activity bought = openFrom(mine, "已购视频");
        // 管理 switches the bought list into edit mode, which is shown by the 取消 and 全选 controls.
        tap(find(bought, "管理"));
        assertShows(bought, "取消");
        assertShows(bought, "全选");
    }

    @Test
    public void aReadersCommentOnMyEpisodeIsAnsweredFromCommentsOnMe() throws Exception {
        String reader = VideoTesting.signIn("13900016002");
        // The reader comments through the API with their own token; the UI then signs in as the
        // seeded account that must receive it under 评论我的.
        VideoTesting.post("api/Video/videoComment", reader, "url_id", "421", "video_id", "402", "content", "讲得清楚-16002");
        signIn("13900000001");
        Activity comments = openFrom(open(MineVideoActivity.class), "评论我的");
        assertShows(comments, "讲得清楚-16002");
        tap(find(comments, "回复"));
        ((EditText) comments.findViewById(R.id.et_content)).setText("谢谢-16002");
        tap(comments.findViewById(R.id.but_submit_to));
        // The answer typed on screen must come back in the reader's own reply list, fetched
        // directly from the API.
        assertTrue(VideoTesting.post("api/Video/getReplayComment", reader, "page_num", "20", "page", "1").toString().contains("谢谢-16002"));
    }

    @Test
    public void publicationsListTheSeededUsersOwnItems() throws Exception {
        signIn("13900000001");
        assertShows(openFrom(open(MineNewsActivity.class), "我的发布"), "年度展会将于五月举办");
        assertShows(openFrom(open(MineMoveActivity.class), "我的发布"), "模具技术研修班");
    }

    @Test
    public void articleHistoryRowNamesSeriesAndItemAndOpensIt() throws Exception {
        signIn("13900016003");
        Activity home = open(ImgTextHomeActivity.class);
        // Opening the article from the home screen is what records it in the browsing history.
        openFrom(home, "一次缩痕问题的排查");
        Activity history = openFrom(open(MineImgTextActivity.class), "浏览历史");
        // The history row joins series and item titles with a colon, and tapping it must open the
        // article details screen.
        assertEquals(ImgTextDetailsActivity.class, openFrom(history, "质量管理案例:一次缩痕问题的排查").getClass());
    }

    @Test
    public void subscribedJobCategoryShowsUnderMyFollows() throws Exception {
        signIn("13900016004");
        Activity jobs = open(RecruitHomeActivity.class);
        // 职位分类 reveals the category rows, so 模具工程师 can be found only after this tap.
        tap(find(jobs, "职位分类"));
        Activity collection = openFrom(jobs, "模具工程师");
        assertEquals(RtCollActivity.class, collection.getClass());
        tap(find(collection, "订阅"));
        Activity follows = openFrom(open(MineRecruitActivity.class), "我的关注");
        tap(find(follows, "关注的职位"));
        // Switching tabs loads the followed positions asynchronously; two ticks let them arrive
        // before the check.
        advance(2);
        assertShows(follows, "模具工程师");
    }

    @Test
    public void myQuestionsAndAnswersRowsOpenTheirLists() throws Exception {
        signIn("13900016005");
        Activity hub = open(MineAskActivity.class);
        Activity praised = openFrom(hub, "赞了我的");
        assertEquals(QPraiseActivity.class, praised.getClass());
        assertShows(praised, "回答");
        // The discussion screen is compared by simple name, not by class literal.
        assertEquals("QDiscussActivity", openFrom(hub, "我的评论").getClass().getSimpleName());
    }

    @Test
    public void myReplyToADocumentCommentListsUnderMyReplies() throws Exception {
        String reader = VideoTesting.signIn("13900016006");
        // The new comment's id from the response is what the second account replies to.
        String id = VideoTesting.post("api/Datum/datumComment", reader, "datum_id", "301", "url_id", "311", "content", "下册何时出-16006")
                .getAsJsonObject("data").get("id").getAsString();
        VideoTesting.post("api/Datum/secondCommend", VideoTesting.signIn("13900016007"), "id", id, "content", "月底上传-16007");
        Activity replies = openFrom(open(MineMeansActivity.class), "我的回复");
        // The reply list loads asynchronously, so this polls until the second account's reply text
        // appears.
        VideoTesting.waitUntil("my reply", () -> VideoTesting.shows(replies, "月底上传-16007"));
    }

    /** An answer to my question lists under 回答我的, a comment on it under 评论我的 (问题), each not in the other. */
    @Test
    public void answersAndCommentsOnMyQuestionListApart() throws Exception {
        signIn("13900000001");
        Activity hub = open(MineAskActivity.class);
        // Joining each list's texts with | lets one contains check cover everything shown.
        String answers = String.join("|", texts(openFrom(hub, "回答我的"))), comments = String.join("|", texts(openFrom(hub, "评论我的")));
        // The answer text must be under 回答我的 and the seeded comment must not, and the next line
        // checks the reverse.
        assertTrue(answers, answers.contains("抛光性好") && !answers.contains("同问，想知道寿命要求多少模次。"));
        assertTrue(comments, comments.contains("同问，想知道寿命要求多少模次。") && !comments.contains("抛光性好"));
    }

    /** Under 我的评论 (问题), the keyboard's search action lists only my comments with the typed words. */
    @Test
    public void myQuestionCommentsSearchFromTheKeyboard() throws Exception {
        VideoTesting.signIn("13900000002");
        Activity mine = openFrom(open(MineAskActivity.class), "我的评论");
        assertShows(mine, "同问，想知道寿命要求多少模次。");
        EditText key = mine.findViewById(R.id.et_key);
        key.setText("银纹");
        // The search action is sent with no key event, as a software keyboard sends it.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        advance(2);
        // The seeded comment does not contain 银纹, so after the search it must drop out of the
        // list.
        assertTrue(texts(mine).toString(), !texts(mine).contains("同问，想知道寿命要求多少模次。"));
    }
}
