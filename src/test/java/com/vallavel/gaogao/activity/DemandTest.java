/*
 * Walks the demand screens from the home tab's 需求 entry. It checks that each status tab lists its
 * own demand and that a reader can act on one demand's details. It also checks the author's own
 * demand list. Actions go through JobDriver on real activities, and results are checked both on
 * screen and by querying the test server with the signed-in token. The @Before signs out, so each
 * test chooses its own user.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.vallavel.gaogao.R;
import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.vallavel.gaogao.activity.demand.DdPublishActivity;
import com.vallavel.gaogao.activity.demand.DemdHomeActivity;
import com.vallavel.gaogao.activity.demand.MineDemandActivity;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The demand screens from the home tab's 需求 entry: the status tabs, a demand's comments, likes, collect and link; my demands. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DemandTest {

    @Before
    public void server() {
        // Starts or reuses the test server before any sign-in or screen.
        TestServer.get();
        VideoTesting.signOut();
    }

    /** 需求 on the home tab opens the demands home; each status tab lists its own demands. */
    @Test
    public void homeListsDemandsByTab() throws Exception {
        Activity main = JobDriver.open(MainActivity.class);
        JobDriver.tap(JobDriver.find(main, "需求"));
        Activity home = JobDriver.next(main);
        assertEquals(DemdHomeActivity.class, home.getClass());
        // Page i is read with getChildAt(i), which assumes the pager keeps its pages as children
        // in tab order.
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Each row pairs a tab label with the single title that tab should list.
        String[][] tabs = {{"待解决", "求购汽车内饰注塑件"}, {"已解决", "寻找模具加工合作方"}, {"开源项目", "开源注塑工艺参数库"}};
        for (int i = 0; i < tabs.length; i++) {
            JobDriver.tap(JobDriver.find(home, tabs[i][0]));
            assertEquals(i, pages.getCurrentItem());
            // Exactly one title must show per tab, so a second demand with the same status would
            // fail here.
            assertEquals(Arrays.asList(tabs[i][1]), titles(pages.getChildAt(i)));
        }
    }

    /** From a demand row (opened without a toast): a comment, a reply to it, a like on it, the demand liked and collected, and its link opened. */
    @Test
    public void aReaderCommentsRepliesLikesCollectsAndOpensTheLink() throws Exception {
        // The returned token is what get() sends later to check likes and collects on the server.
        String token = VideoTesting.signIn("13900008001");
        Activity main = JobDriver.open(MainActivity.class);
        JobDriver.tap(JobDriver.find(main, "需求"));
        Activity home = JobDriver.next(main);
        JobDriver.tap(JobDriver.find(home, "求购汽车内饰注塑件"));
        Activity details = JobDriver.next(home);
        waitUntil("the demand's details", () -> shows(details, "发布于2024-03-02 09:00:00"));
        // ShadowToast returns null when no toast has been shown, so any toast on opening fails
        // this.
        assertNull("opening a demand toasts nothing", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The same et_content field and submit button serve both the comment and the reply. The
        // reply goes to the comment just posted.
        JobDriver.tap(JobDriver.find(details, "写评论…"));
        ((EditText) details.findViewById(R.id.et_content)).setText("能提供样品吗-8001");
        JobDriver.tap(details.findViewById(R.id.but_submit_to));
        JobDriver.tap(JobDriver.find(details, "回复"));
        ((EditText) details.findViewById(R.id.et_content)).setText("可以寄样-8001");
        JobDriver.tap(details.findViewById(R.id.but_submit_to));
        // The reply quotes its parent as @name：text. Here the name is built from the signer's
        // number tail.
        assertTrue(JobDriver.texts(details).contains("@用户8001：能提供样品吗-8001"));
        // 赞 likes the comment, which is checked through the commentTags log line. 点赞 likes the
        // demand, checked as is_like 1. 收藏 collects it.
        JobDriver.tap(JobDriver.find(details, "赞"));
        JobDriver.tap(JobDriver.find(details, "点赞"));
        JobDriver.tap(JobDriver.find(details, "收藏"));
        assertTrue(get("api/Demand/getCollectDemand?page_num=20&page=1", token).contains("求购汽车内饰注塑件"));
        assertTrue(get("api/Demand/getDemandInfo?id=501", token).contains("\"is_like\":1"));
        assertTrue(TestServer.log().contains("POST /api/Demand/commentTags"));
        JobDriver.tap(JobDriver.find(details, "相关链接"));
        Activity link = JobDriver.next(details);
        // The WebView is not rendered under Robolectric; its shadow records the last URL passed to
        // it.
        String url = shadowOf((WebView) JobDriver.find(link, WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/h5/press?first_id=101"));
        // Cuts the URL down to its h5/ path, so get() fetches the same page by adding the server's
        // base URL back.
        assertTrue("the server serves the linked page", get(url.substring(url.indexOf("h5/")), token).contains("行业年度产量创新高"));
    }

    /**
     * Reads text_two from each child row of the page's list, skipping rows without it. Only rows
     * that have been laid out as children are seen.
     */
    private static List<String> titles(View page) {
        List<String> out = new ArrayList<>();
        ViewGroup list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_two);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    @Test
    public void myPublishedDemandsListsTheAuthorsOwn() throws Exception {
        VideoTesting.signIn("13900000002");
        // The screen is built directly rather than reached through the app's navigation.
        DdPublishActivity a = Robolectric.buildActivity(DdPublishActivity.class).setup().get();
        waitUntil("the author's demand", () -> VideoTesting.texts(a.findViewById(R.id.recycler_view)).contains("求购汽车内饰注塑件"));
        // A demand by someone else must not appear among the author's own.
        assertFalse(shows(a, "寻找模具加工合作方"));
    }

    @Test
    public void myDemandsOpens() {
        MineDemandActivity a = Robolectric.buildActivity(MineDemandActivity.class).setup().get();
        // Only checks that the screen opens and is visible with no one signed in.
        assertEquals(View.VISIBLE, a.getWindow().getDecorView().getVisibility());
    }

    /**
     * Same GET helper as in the notices test: the token goes in Authorization, failures become
     * AssertionError, and the body is read as UTF-8.
     */
    private static String get(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", token);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
