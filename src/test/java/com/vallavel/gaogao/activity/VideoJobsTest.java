/*
 * Walks signed-in and guest readers through the video screens end to end, against TestServer with
 * a paused main looper and a tall screen. Each test signs in with its own phone number, builds
 * screens with Robolectric, and reaches later screens through next, which starts whatever intent
 * the previous screen queued. Progress is checked by polling visible text, the server log, or
 * ViewModel state. The upload tests also write a small file into the cache, feed it to the form as
 * a gallery result, then read the stored address back from the server and download it.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.click;
import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.CateAdapter;
import com.vallavel.gaogao.fragment.VideoCategoryFragment;
import com.vallavel.gaogao.model.CateBean;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import com.vallavel.gaogao.viewmodel.PublishVideoVModel;
import java.io.File;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The video jobs a signed-in reader does through the screens: home list, comments, collecting. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1600dp")
public class VideoJobsTest {

    @After
    public void settle() {
        // Runs after every test, so work still pending from its screens is drained before the next
        // test starts.
        JobDriver.settle();
    }

    @Before
    public void reader() throws Exception {
        TestServer.get();
        VideoTesting.signOut();
    }

    /** Starts the screen the given one asked for. */
    private static Activity next(Activity from) {
        // Pops the queued intent, so a second call returns the next one, or null if there is none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen opens", intent);
        try {
            // Resolves the target class by name and builds it with setup(), which runs create
            // through resume as a launch would.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped as an AssertionError, so callers need no checked exception and the test
            // simply fails.
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeListsTheSeriesAndOpensOne() throws Exception {
        VideoTesting.signIn("13900004101");
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        waitUntil("the recommended episodes", () -> shows(home, "第1集 5S 管理"));
        click(home, "第1集 5S 管理");
        // The tap on the episode queued an intent; next both asserts that it exists and opens its
        // screen.
        Activity details = next(home);
        assertEquals(VideoDetailsActivity.class, details.getClass());
        waitUntil("its series", () -> shows(details, "精益生产实践"));
    }

    @Test
    public void commentIsStoredAndListed() throws Exception {
        VideoTesting.signIn("13900004103");
        VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "402")).setup().get();
        waitUntil("the series", () -> shows(a, "精益生产实践"));
        VideoTesting.tap(a.findViewById(R.id.comment_layout));
        // The comment box is looked up from the decor view on each poll until et_content exists.
        waitUntil("the comment box", () -> a.getWindow().getDecorView().findViewById(R.id.et_content) != null);
        ((EditText) a.getWindow().getDecorView().findViewById(R.id.et_content)).setText("5S 讲得清楚");
        VideoTesting.tap(a.getWindow().getDecorView().findViewById(R.id.but_submit_to));
        waitUntil("the comment in the list", () -> shows(a, "5S 讲得清楚"));
        // The server log entry proves the comment went through the API, not just into the local
        // list.
        assertTrue(TestServer.log().contains("POST /api/Video/videoComment -> 1"));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Exact matching limits the tap to the row's own label, so a comment text that merely
        // contains that character is never picked.
        VideoTesting.clickExact(list.getChildAt(0), "赞");
        // The first row's texts gain "1" once the like is counted.
        waitUntil("the like on the row", () -> VideoTesting.texts(list.getChildAt(0)).contains("1"));
        VideoTesting.clickExact(list.getChildAt(0), "回复");
        // The reply box is recognised by its avatar view, which the plain comment box lacks.
        waitUntil("the reply box", () -> a.getWindow().getDecorView().findViewById(R.id.img_avator) != null);
        ((EditText) a.getWindow().getDecorView().findViewById(R.id.et_content)).setText("同意");
        VideoTesting.tap(a.getWindow().getDecorView().findViewById(R.id.but_submit_to));
        // The reply must quote the original comment after a full-width colon, alongside the reply
        // text.
        waitUntil("the reply quoting the comment in its box", () -> shows(a, "：5S 讲得清楚") && shows(a, "同意"));
        // Guards against the reply naming a null target.
        assertFalse(shows(a, "@null"));
    }

    @Test
    public void categoryPageListsTheSeriesOfTheChosenCategory() throws Exception {
        VideoTesting.signIn("13900004105");
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        // Switches the home screen to its category page.
        click(home, "分类");
        waitUntil("the first category's series", () -> shows(home, "注塑工艺精讲"));
        // Searched only inside the tab list, so the same word elsewhere on screen is not tapped.
        VideoTesting.clickExact(home.findViewById(R.id.recycler_tab), "管理");
        // Both halves must hold at once: the new category's series shows and the first category's
        // series is gone.
        waitUntil("only the chosen category's series", () -> shows(home, "精益生产实践") && !shows(home, "注塑工艺精讲"));
    }

    @Test
    public void refreshAfterACategoryWithoutSubCategoriesListsThatCategory() throws Exception {
        VideoTesting.signIn("13900004107");
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        click(home, "分类");
        waitUntil("the first category's series", () -> shows(home, "注塑工艺精讲"));
        VideoTesting.clickExact(home.findViewById(R.id.gridview), "注塑");
        JobDriver.settle(); // the sub category's own load answers first, so the refresh below answers last
        RecyclerView categories = home.findViewById(R.id.recycler_tab);
        for (CateBean c : ((CateAdapter) categories.getAdapter()).getData()) {
            if (c.getTitle().equals("管理")) c.setChildren(new ArrayList<>()); // as a category without sub categories
        }
        // After the tap, onRefresh is called directly on the first VideoCategoryFragment the
        // activity holds, so its answer is the last to arrive.
        VideoTesting.clickExact(categories, "管理");
        ((VideoHomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoCategoryFragment).map(f -> (VideoCategoryFragment) f).findFirst().get().onRefresh();
        // The refreshed list must still be the chosen category's series.
        waitUntil("the chosen category's series", () -> shows(home, "精益生产实践"));
    }

    /** The picked video is put to the server the upload signature names, and the form lists under my videos with it. */
    @Test
    public void submittedVideoIsUploadedAndListedUnderMine() throws Exception {
        // The token is kept for the direct GET of my videos at the end.
        String token = VideoTesting.signIn("13900004106");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the picker path meets no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File clip = new File(app.getCacheDir(), "保养.mp4");
        // "a video" is 7 ASCII bytes, which is where the "stored 7 bytes" entry awaited below
        // comes from.
        Files.write(clip.toPath(), "a video".getBytes(StandardCharsets.US_ASCII));
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        VideoTesting.tap(home.findViewById(R.id.img_go_push));
        // The push button opens a popup; its upload entry starts the form.
        VideoTesting.clickExact(shadowOf(app).getLatestPopupWindow().getContentView(), "上传视频");
        Activity form = next(home);
        // a user picks the video once the page has loaded, its upload signature (Upload/getSignedUrl) with it
        waitUntil("the upload signature", () -> new ViewModelProvider((ComponentActivity) form)
                .get(PublishVideoVModel.class).getImageSign().getValue() != null);
        VideoTesting.tap(form.findViewById(R.id.fl_chose_video));
        // peekNextStartedActivity leaves the gallery intent queued, so getNextStartedActivity can
        // still take it when the result is delivered.
        waitUntil("the gallery", () -> shadowOf(form).peekNextStartedActivity() != null);
        LocalMedia picked = LocalMedia.generateLocalMedia(clip.getPath(), "video/mp4");
        picked.setRealPath(clip.getPath());
        picked.setWidth(1);
        picked.setHeight(1);
        ArrayList<LocalMedia> result = new ArrayList<>(java.util.List.of(picked));
        // Delivers RESULT_OK with PictureSelector's result intent to the form, as if the gallery
        // had returned the picked clip.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        waitUntil("the upload stored", () -> TestServer.log().contains("stored 7 bytes at /gaoyixia/uploads/"));
        // withHint searches the decor view depth first for an EditText whose hint equals the text
        // exactly, and fails the test if there is none.
        VideoTesting.withHint(form, "请填写标题").setText("模具保养");
        VideoTesting.withHint(form, "请填写视频简介").setText("日常保养要点");
        click(form, "+添加标签");
        // Polls until the latest popup is the label box, identified by its et_content field.
        waitUntil("the label box", () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.et_content) != null);
        View label = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) label.findViewById(R.id.et_content)).setText("保养");
        VideoTesting.tap(label.findViewById(R.id.tv_sure));
        ArrayList<View> tick = new ArrayList<>();
        // Matches views whose text or content description contains the phrase; get(0) fails the
        // test if nothing matched.
        form.getWindow().getDecorView().findViewsWithText(tick, "我已阅读并同意", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        VideoTesting.tap(tick.get(0));
        VideoTesting.tap(form.findViewById(R.id.form_layout));
        // The form finishing is taken as the sign that the server stored it.
        waitUntil("the form stored", () -> form.isFinishing());
        // Reads page 1, 20 items per page, of my videos straight from the server with the reader's
        // token.
        String mine = VideoTesting.get("api/Video/getMyVideoList?page=1&page_num=20", token).toString();
        // Looks for an http address under /gaoyixia/uploads/ ending in .mp4 anywhere in the JSON
        // text.
        Matcher stored = Pattern.compile("http://[^\"]*/gaoyixia/uploads/[^\"]*\\.mp4").matcher(mine);
        // find() must run before group() below; if the title is missing, && skips find but the
        // assertion fails first.
        assertTrue(mine, mine.contains("模具保养") && stored.find());
        // Downloads the stored address and expects exactly the bytes written to the clip.
        try (java.io.InputStream in = new URL(stored.group()).openStream()) {
            assertEquals("a video", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
        }
    }

    /** A picked .mov video is stored under a .mov key, not under .mp4. */
    @Test
    public void pickedVideoKeepsItsExtension() throws Exception {
        VideoTesting.signIn("13900004107");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File clip = new File(app.getCacheDir(), "clip.mov");
        // "a mov" is 5 bytes, matching the "stored 5 bytes" entry awaited below.
        Files.write(clip.toPath(), "a mov".getBytes(StandardCharsets.US_ASCII));
        // Opens the form directly instead of through the home popup.
        Activity form = Robolectric.buildActivity(PublishVideoActivity.class).setup().get();
        waitUntil("the upload signature", () -> new ViewModelProvider((ComponentActivity) form)
                .get(PublishVideoVModel.class).getImageSign().getValue() != null);
        VideoTesting.tap(form.findViewById(R.id.fl_chose_video));
        waitUntil("the gallery", () -> shadowOf(form).peekNextStartedActivity() != null);
        LocalMedia picked = LocalMedia.generateLocalMedia(clip.getPath(), "video/quicktime");
        picked.setRealPath(clip.getPath());
        picked.setWidth(1);
        picked.setHeight(1);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(java.util.List.of(picked))));
        waitUntil("the upload stored", () -> TestServer.log().contains("stored 5 bytes at /gaoyixia/uploads/"));
        // \w+\.mov requires the stored key itself to end in .mov.
        assertTrue(TestServer.log(), Pattern.compile("stored 5 bytes at /gaoyixia/uploads/\\w+\\.mov").matcher(TestServer.log()).find());
    }

    @Test
    public void collectedSeriesShowsUnderMyVideos() throws Exception {
        VideoTesting.signIn("13900004104");
        VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "401")).setup().get();
        waitUntil("the series", () -> shows(a, "注塑工艺精讲"));
        // Tapping price_layout collects the series; its "label" child turns selected once the
        // server agrees.
        VideoTesting.tap(a.findViewById(R.id.price_layout));
        waitUntil("the collect mark", () -> a.findViewById(R.id.price_layout).findViewWithTag("label").isSelected());
        // Built fresh, so the collect list is fetched after the collect was stored.
        Activity mine = Robolectric.buildActivity(MineVideoActivity.class).setup().get();
        click(mine, "我的收藏");
        Activity collected = next(mine);
        waitUntil("the collected series", () -> shows(collected, "注塑工艺精讲"));
    }

    @Test
    public void signedOutReaderIsAskedToSignInInsteadOfOpeningMyVideos() {
        // No signIn here: the @Before left the reader signed out.
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        VideoTesting.tap(home.findViewById(R.id.ll_personal));
        waitUntil("the sign-in prompt", () -> shows(home, "您还未登录，请先登录"));
        // The prompt replaces navigation: no intent was queued.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
