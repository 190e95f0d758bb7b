/*
 * Drives VideoDetailsActivity under Robolectric with a paused main looper, against TestServer.
 * Each test opens the screen with a series "id" and, optionally, an episode "url_id". It then
 * polls with VideoTesting.waitUntil until the expected text, view state or server log entry
 * appears. Before each test the stored token and membership flag are cleared, so any test that
 * needs a reader signs one in itself. The last test opens LookPptActivity directly and checks the
 * file address it hands its web view.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoDetailsActivityTest {

    @Before
    public void server() {
        TestServer.get();
        // Resets the token to "" and "member" to false, so a reader signed in by an earlier test
        // does not carry over into this one.
        VideoTesting.signOut();
    }

    /**
     * Builds the intent the screen reads; for example, open("401", null) sends only "id", leaving
     * "url_id" absent rather than null.
     */
    private static VideoDetailsActivity open(String id, String urlId) {
        Intent intent = new Intent().putExtra("id", id);
        if (urlId != null) intent.putExtra("url_id", urlId);
        return Shopper.open(VideoDetailsActivity.class, intent);
    }

    @After
    public void close() {
        // Settles pending jobs first, while the screens still exist, and only then closes them.
        JobDriver.settle();
        Shopper.closeScreens();
    }

    @Test
    public void showsTheSeriesAndItsEpisodes() {
        VideoDetailsActivity a = open("401", null);
        // waitUntil keeps idling the looper for up to 10 seconds; shows matches any visible text
        // that contains the given string.
        waitUntil("the series title", () -> shows(a, "注塑工艺精讲"));
        waitUntil("the episodes", () -> shows(a, "第1集 原料干燥") && shows(a, "第2集 注射参数"));
    }

    @Test
    public void membersOnlyEpisodeIsNotPlayedForAReaderWithoutMembership() throws Exception {
        VideoTesting.signIn("13900004001");
        VideoDetailsActivity a = open("401", "412");
        waitUntil("the series", () -> shows(a, "注塑工艺精讲"));
        // Waits for the play-address request to reach the server log, so the buy bar and the
        // player source are checked after the screen has asked for them.
        waitUntil("the play address request", () -> TestServer.log().contains("getMezzanineInfo"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.buy_layout).getVisibility());
        // A null local source means no episode was handed to the player.
        assertNull(a.getAliPlayer().getLocalSource());
        VideoTesting.tap(a.findViewById(R.id.buy_layout));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A like belongs to the episode it was given on: it shows again when the viewer comes back to that episode. */
    @Test
    public void likeStaysWithItsEpisode() throws Exception {
        VideoTesting.signIn("13900004003");
        VideoDetailsActivity a = open("401", "411");
        waitUntil("the episodes", () -> shows(a, "第2集 注射参数"));
        // The label inside like_layout, found by its "label" tag, carries the selected state the
        // test reads.
        View like = a.findViewById(R.id.like_layout).findViewWithTag("label");
        VideoTesting.tap(a.findViewById(R.id.like_layout));
        waitUntil("the like", like::isSelected);
        VideoTesting.click(a, "第2集 注射参数");
        waitUntil("the second episode, not liked", () -> !like.isSelected());
        VideoTesting.click(a, "第1集 原料干燥");
        waitUntil("the first episode, liked again", like::isSelected);
    }

    @Test
    public void freeEpisodePlaysByItsVodIdAndPausesWhenTheScreenLeaves() throws Exception {
        VideoTesting.signIn("13900004002");
        // Built through an ActivityController rather than Shopper, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<VideoDetailsActivity> c = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "402").putExtra("url_id", "421")).setup();
        VideoDetailsActivity a = c.get();
        waitUntil("the episode playing", () -> shows(a, "vid-421"));
        assertEquals(View.GONE, a.findViewById(R.id.cover_image).getVisibility());
        c.pause();
        waitUntil("the player paused", () -> shows(a, "已暂停 vid-421"));
        c.stop().destroy();
    }

    /** The courseware PDF reaches the viewer whole, though its name holds '&' and a space. */
    @Test
    public void coursewarePdfReachesTheViewerWhole() throws Exception {
        VideoTesting.signIn("13900004004");
        LookPptActivity ppt = Shopper.open(LookPptActivity.class, new Intent().putExtra("ppt_url", "ppt/R&D 报告.pdf"));
        String loaded = shadowOf(ppt.getBinding().webView).getLastLoadedUrl();
        // getQueryParameter decodes "file". An unescaped '&' would end the value at "ppt/R", so
        // the full name proves it was encoded.
        assertEquals("https://files.example/ppt/R&D 报告.pdf", Uri.parse(loaded).getQueryParameter("file"));
    }
}
