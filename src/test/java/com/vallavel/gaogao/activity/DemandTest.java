package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DdPublishActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemandHomeActivity;
import com.vallavel.gaogao.activity.demand.MineDemandActivity;
import com.vallavel.gaogao.testing.TestServer;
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

/** The demand screens: the home list and its status tabs, a demand's details, comments, collecting, my demands. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DemandTest {

    @Before
    public void server() {
        TestServer.get();
        VideoTesting.signOut();
    }

    @Test
    public void homeListsOpenDemandsAndTheSolvedTabSwitchesTheList() {
        DemandHomeActivity a = Robolectric.buildActivity(DemandHomeActivity.class).setup().get();
        waitUntil("the open demand", () -> shows(a, "求购汽车内饰注塑件"));
        assertFalse(shows(a, "寻找模具加工合作方"));
        a.findViewById(R.id.ll_two).performClick();
        waitUntil("the solved demand", () -> shows(a, "寻找模具加工合作方") && !shows(a, "求购汽车内饰注塑件"));
    }

    @Test
    public void tappingADemandOpensItsDetails() {
        DemandHomeActivity home = Robolectric.buildActivity(DemandHomeActivity.class).setup().get();
        waitUntil("the open demand", () -> shows(home, "求购汽车内饰注塑件"));
        ViewGroup list = home.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // rows take taps 200 ms apart
        list.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DemandDetailsActivity.class.getName(), next.getComponent().getClassName());
        DemandDetailsActivity details = Robolectric.buildActivity(DemandDetailsActivity.class, next).setup().get();
        waitUntil("the demand's title and budget", () -> shows(details, "求购汽车内饰注塑件") && shows(details, "50万元"));
    }

    @Test
    public void aSignedInReaderPostsACommentThatTheListThenShows() throws Exception {
        VideoTesting.signIn("13900008001");
        DemandDetailsActivity a = openDetails("501");
        a.findViewById(R.id.ll_push_commit).performClick();
        waitUntil("the comment box", () -> a.getPutPingDialog() != null && a.getPutPingDialog().findViewById(R.id.et_content) != null);
        ((EditText) a.getPutPingDialog().findViewById(R.id.et_content)).setText("能提供样品吗-8001");
        a.getPutPingDialog().findViewById(R.id.but_submit_to).performClick();
        waitUntil("the new comment in the list",
                () -> VideoTesting.texts(a.findViewById(R.id.recycler_view)).contains("能提供样品吗-8001"));
    }

    @Test
    public void collectingADemandPutsItInTheReadersCollection() throws Exception {
        String token = VideoTesting.signIn("13900008002");
        DemandDetailsActivity a = openDetails("502");
        ViewGroup bottom = a.findViewById(R.id.llb);
        bottom.getChildAt(4).performClick();
        waitUntil("the collect request", () -> TestServer.log().contains("demandCollect"));
        waitUntil("the collection", () -> get("api/Demand/getCollectDemand?page_num=20&page=1", token).contains("寻找模具加工合作方"));
    }

    @Test
    public void myPublishedDemandsListsTheAuthorsOwn() throws Exception {
        VideoTesting.signIn("13900000002");
        DdPublishActivity a = Robolectric.buildActivity(DdPublishActivity.class).setup().get();
        waitUntil("the author's demand", () -> VideoTesting.texts(a.findViewById(R.id.recycler_view)).contains("求购汽车内饰注塑件"));
        assertFalse(shows(a, "寻找模具加工合作方"));
    }

    @Test
    public void myDemandsOpens() {
        MineDemandActivity a = Robolectric.buildActivity(MineDemandActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.getWindow().getDecorView().getVisibility());
    }

    private static DemandDetailsActivity openDetails(String id) {
        DemandDetailsActivity a = Robolectric.buildActivity(DemandDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        waitUntil("the details", () -> shows(a, id.equals("501") ? "求购汽车内饰注塑件" : "寻找模具加工合作方"));
        return a;
    }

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
