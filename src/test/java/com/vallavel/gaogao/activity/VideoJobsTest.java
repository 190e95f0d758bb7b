package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.click;
import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.TestServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The video jobs a signed-in reader does through the screens: home list, comments, collecting. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1600dp")
public class VideoJobsTest {

    @Before
    public void reader() throws Exception {
        TestServer.get();
        VideoTesting.signOut();
    }

    /** Starts the screen the given one asked for. */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen opens", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeListsTheSeriesAndOpensOne() throws Exception {
        VideoTesting.signIn("13900004101");
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        waitUntil("the recommended episodes", () -> shows(home, "第1集 5S 管理"));
        click(home, "第1集 5S 管理");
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
        waitUntil("the comment box", () -> a.getWindow().getDecorView().findViewById(R.id.et_content) != null);
        ((EditText) a.getWindow().getDecorView().findViewById(R.id.et_content)).setText("5S 讲得清楚");
        VideoTesting.tap(a.getWindow().getDecorView().findViewById(R.id.but_submit_to));
        waitUntil("the comment in the list", () -> shows(a, "5S 讲得清楚"));
        assertTrue(TestServer.log().contains("POST /api/Video/videoComment -> 1"));
    }

    @Test
    public void collectedSeriesShowsUnderMyVideos() throws Exception {
        VideoTesting.signIn("13900004104");
        VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "401")).setup().get();
        waitUntil("the series", () -> shows(a, "注塑工艺精讲"));
        VideoTesting.tap(a.findViewById(R.id.price_layout));
        waitUntil("the collect mark", () -> a.findViewById(R.id.price_layout).findViewWithTag("label").isSelected());
        Activity mine = Robolectric.buildActivity(MineVideoActivity.class).setup().get();
        click(mine, "我的收藏");
        Activity collected = next(mine);
        waitUntil("the collected series", () -> shows(collected, "注塑工艺精讲"));
    }

    @Test
    public void signedOutReaderIsAskedToSignInInsteadOfOpeningMyVideos() {
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        VideoTesting.tap(home.findViewById(R.id.ll_personal));
        waitUntil("the sign-in prompt", () -> shows(home, "您还未登录，请先登录"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
