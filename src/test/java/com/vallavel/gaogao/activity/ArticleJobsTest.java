/*
 * Drives the article screens under Robolectric against TestServer, each test signing in its own
 * number and checking what the screens show, which activity they start, toasts and the server log.
 * The looper is paused, so waitUntil polls until asynchronous loads have landed, and settle runs
 * after each test. Each next screen is built from the intent the previous one started, so the
 * tests check the screens' navigation too. Some tests set data up through the API first, so that
 * only the screen under test is driven.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.click;
import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgPressActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextHomeActivity;
import com.vallavel.gaogao.activity.ImgText.MineImgTextActivity;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.LooperMode;

/** The article (image-text) jobs a signed-in reader does through the screens: home list, details, comments, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1600dp")
public class ArticleJobsTest {

    @After
    public void settle() {
        JobDriver.settle();
    }

    @Before
    public void reader() {
        // Each test starts from a signed-out reader on the same test server, so its own signIn
        // decides who is reading.
        TestServer.get();
        VideoTesting.signOut();
    }

    @Test
    public void homeListsArticlesAndOpensOne() throws Exception {
        VideoTesting.signIn("13900005101");
        // setup creates, starts and resumes the screen; its list arrives later, hence the wait.
        Activity home = Robolectric.buildActivity(ImgTextHomeActivity.class).setup().get();
        waitUntil("the recommended article", () -> shows(home, "分型面"));
        click(home, "分型面");
        // The tap's intent is taken from the shadow and must target the details screen before it
        // is built from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ImgTextDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ImgTextDetailsActivity.class, intent).setup().get();
        waitUntil("its title", () -> shows(details, "第一讲：分型面"));
    }

    @Test
    public void commentIsStoredListedAndUnderMyArticles() throws Exception {
        VideoTesting.signIn("13900005102");
        Activity a = Robolectric.buildActivity(ImgTextDetailsActivity.class,
                new Intent().putExtra("id", "202").putExtra("item_id", "221")).setup().get();
        waitUntil("the article", () -> shows(a, "一次缩痕问题的排查"));
        VideoTesting.tap(a.findViewById(R.id.ll_push_commit));
        View root = a.getWindow().getDecorView();
        // The comment box comes up after the tap, so the test waits until et_content can be found
        // under the decor view.
        waitUntil("the comment box", () -> root.findViewById(R.id.et_content) != null);
        ((EditText) root.findViewById(R.id.et_content)).setText("保压压力很关键");
        VideoTesting.tap(root.findViewById(R.id.but_submit_to));
        waitUntil("the comment in the list", () -> shows(a, "保压压力很关键"));
        // The server log holds this line only after the comment post went through.
        assertTrue(TestServer.log().contains("POST /api/Article/articleComment -> 1"));
        Activity mine = Robolectric.buildActivity(MineImgTextActivity.class).setup().get();
        click(mine, "我的评论");
        // 我的评论 starts ImgPressActivity, which is built from that intent and must list the new
        // comment.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertNotNull(intent);
        Activity myComments = Robolectric.buildActivity(ImgPressActivity.class, intent).setup().get();
        waitUntil("the comment under my articles", () -> shows(myComments, "保压压力很关键"));
    }

    /** 我的点赞 lists the liked lesson and, on its second tab, the liked comment, each row with its actions. */
    @Test
    public void likedLessonAndCommentListUnderMyLikes() throws Exception {
        String me = VideoTesting.signIn("13900005104");
        // The lesson is liked, a comment posted and that comment liked through the API, so only
        // the likes screen is driven; the comment's id comes from the post's response data.
        VideoTesting.post("api/Article/articleTags", me, "item_id", "211");
        String comment = VideoTesting.post("api/Article/articleComment", me, "article_id", "201", "item_id", "211",
                "content", "分型面讲得清楚-5104").getAsJsonObject("data").get("id").getAsString();
        VideoTesting.post("api/Article/commentTags", me, "comment_id", comment);
        Activity mine = Robolectric.buildActivity(MineImgTextActivity.class).setup().get();
        click(mine, "我的点赞");
        Activity likes = Robolectric.buildActivity(ImgPraiseActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Both the title and the "已赞" mark must show, so a listed but unmarked lesson does not
        // pass.
        waitUntil("the liked lesson", () -> shows(likes, "模具设计入门:第一讲：分型面") && shows(likes, "已赞"));
        ((QMUITabSegment) likes.findViewById(R.id.tabs)).selectTab(1); // the 评论 tab
        waitUntil("the liked comment", () -> shows(likes, "分型面讲得清楚-5104") && shows(likes, "回复"));
    }

    @Test
    public void itemTakenDownIsToldAndNotShown() throws Exception {
        VideoTesting.signIn("13900005103");
        Activity a = Robolectric.buildActivity(ImgTextDetailsActivity.class,
                new Intent().putExtra("id", "201").putExtra("item_id", "299")).setup().get();
        waitUntil("the notice", () -> "该图文已下架！".equals(ShadowToast.getTextOfLatestToast()));
        // Neither lesson title may appear once the notice shows.
        assertFalse(shows(a, "分型面"));
        assertFalse(shows(a, "浇注系统"));
    }

    /** A paid lesson opened by a reader without membership shows the membership offer, not its text. */
    @Test
    public void paidLessonIsGatedForANonMember() throws Exception {
        VideoTesting.signIn("13900005105");
        Activity home = Robolectric.buildActivity(ImgTextHomeActivity.class).setup().get();
        waitUntil("the paid lesson", () -> shows(home, "第二讲：浇注系统"));
        click(home, "第二讲：浇注系统");
        Activity details = Robolectric.buildActivity(ImgTextDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil("the membership offer", () -> shows(details, "开通VIP"));
        // The lesson text's container is gone while the offer shows.
        assertEquals(View.GONE, details.findViewById(R.id.fl_intro).getVisibility());
    }

    /** The picked file is uploaded, and the titled, labelled and agreed form lists under my articles with it. */
    @Test
    public void submittedArticleIsListedUnderMineWithItsFile() throws Exception {
        String token = VideoTesting.signIn("13900005106");
        // The external storage directory, both storage permissions and the manage-storage app-op
        // are set up so the file list can read the downloads folder.
        ShadowEnvironment.addExternalDir("emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File doc = new File(Environment.getExternalStorageDirectory(), "Download/分型面讲义.pdf");
        // mkdirs is false when the folder exists already, so either outcome passes.
        assertTrue(doc.getParentFile().mkdirs() || doc.getParentFile().isDirectory());
        // The file holds only a short PDF header line, which is later compared with what the
        // server stores.
        Files.write(doc.toPath(), "%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        Activity home = Robolectric.buildActivity(ImgTextHomeActivity.class).setup().get();
        VideoTesting.tap(home.findViewById(R.id.img_go_push));
        // The publish button opens a popup, whose "发布图文" entry starts the form.
        VideoTesting.clickExact(shadowOf(app).getLatestPopupWindow().getContentView(), "发布图文");
        Activity form = Robolectric.buildActivity(PublishArticActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        VideoTesting.tap(form.findViewById(R.id.tv_chose_file));
        waitUntil("the file list", () -> form.getWindow().getDecorView().findViewById(R.id.list_file) != null);
        ListView files = form.getWindow().getDecorView().findViewById(R.id.list_file);
        // The first row of the file list is picked; picking it starts the upload the next line
        // waits for.
        files.performItemClick(null, 0, 0);
        waitUntil("the upload", () -> TestServer.log().contains("POST /api/upload/upload -> 1"));
        VideoTesting.withHint(form, "请输入标题").setText("分型面讲义");
        VideoTesting.withHint(form, "请输入文章简介").setText("分型面的选择");
        click(form, "+添加标签");
        // The label box is a popup window, so the wait needs both the window and its input.
        waitUntil("the label box", () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.et_content) != null);
        View label = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) label.findViewById(R.id.et_content)).setText("模具");
        VideoTesting.tap(label.findViewById(R.id.tv_sure));
        ArrayList<View> tick = new ArrayList<>();
        // The agree tick is found by its content description rather than by shown text.
        form.getWindow().getDecorView().findViewsWithText(tick, "我已阅读并同意", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        VideoTesting.tap(tick.get(0));
        VideoTesting.tap(form.findViewById(R.id.ll_submit));
        // The form finishes itself once the server has stored the article.
        waitUntil("the form stored", form::isFinishing);
        String mine = VideoTesting.get("api/Article/getMyArticleList?page=1&page_num=20", token).toString();
        Matcher stored = Pattern.compile("http://[^\"]*/uploads/[^\"]*\\.pdf").matcher(mine);
        assertTrue(mine, mine.contains("分型面讲义") && stored.find());
        // The stored file is fetched back and must hold the same bytes as written.
        try (InputStream in = new URL(stored.group()).openStream()) {
            assertEquals("%PDF-1.4\n", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void publishingWithoutAFileIsRefused() throws Exception {
        VideoTesting.signIn("13900005104");
        Activity a = Robolectric.buildActivity(PublishArticActivity.class).setup().get();
        VideoTesting.tap(a.findViewById(R.id.ll_submit));
        waitUntil("the refusal", () -> "请上传文件".equals(ShadowToast.getTextOfLatestToast()));
        // Refused publishing starts no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
