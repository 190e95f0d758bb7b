/*
 * Checks the notice screens reached from my demands. Each test signs in one or more users and
 * seeds the server through its API with comments, replies, likes, collects and reads. It then
 * opens the screen from MineDemandActivity and waits for the seeded text. VideoTesting.signIn
 * switches the current user and returns that user's token, which the posts and gets send. The main
 * looper is paused, so every check polls through waitUntil rather than asserting at once. Texts
 * carry the signer's number tail, such as -8101, so each test looks only for what it wrote itself.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.click;
import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DdCommentActivity;
import com.vallavel.gaogao.activity.demand.DdLearHistorActivity;
import com.vallavel.gaogao.activity.demand.DdLikeActivity;
import com.vallavel.gaogao.activity.demand.DdPraiseActivity;
import com.vallavel.gaogao.activity.demand.DdPressActivity;
import com.vallavel.gaogao.activity.demand.DdPublishActivity;
import com.vallavel.gaogao.activity.demand.DdReflexActivity;
import com.vallavel.gaogao.activity.demand.DdReplyActivity;
import com.vallavel.gaogao.activity.demand.DdTuckActivity;
import com.vallavel.gaogao.activity.demand.MineDemandActivity;
import com.vallavel.gaogao.adapter.DdPraiseAdapter;
import com.vallavel.gaogao.adapter.DdProductAdapter;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** My demands' notices: comments on my demands (and answering one), replies to my comments, the demands I liked, collected, read. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DemandNoticesTest {

    @Before
    public void server() {
        // Starts the test server and drops any sign-in left by an earlier test, so each test picks
        // its own users.
        TestServer.get();
        VideoTesting.signOut();
    }

    @Test
    public void theOwnerSeesAReadersCommentAndAnswersIt() throws Exception {
        // The reader comments on demand 501 with their own token. The owner then signs in, so the
        // screen opened next is the owner's view.
        String reader = VideoTesting.signIn("13900008101");
        VideoTesting.post("api/Demand/demandComment", reader, "id", "501", "content", "交期多久-8101");
        // 13900000002 is the author of demand 501, as the 我的发布 test below shows.
        VideoTesting.signIn("13900000002");
        Activity a = openFromMyDemands("评论我的", DdCommentActivity.class);
        waitUntil("the reader's comment", () -> shows(a, "交期多久-8101"));
        // The reply box is looked up only after the wait, because it appears only after 回复 is
        // tapped.
        click(a, "回复");
        waitUntil("the reply box", () -> a.findViewById(R.id.et_content) != null);
        ((EditText) a.findViewById(R.id.et_content)).setText("四十五天-8101");
        // The answer is checked in the reader's reply list on the server, not on screen. This
        // proves it was stored against the reader's comment.
        VideoTesting.tap(a.findViewById(R.id.but_submit_to));
        waitUntil("the reply among the reader's replies",
                () -> get("api/Demand/getReplyComment?page_num=20&page=1", reader).contains("四十五天-8101"));
    }

    @Test
    public void aReaderSeesTheOwnersReplyToTheirComment() throws Exception {
        String reader = VideoTesting.signIn("13900008102");
        // The new comment's id comes back in the post's data object. It is what the owner's
        // second-level comment attaches to.
        String comment = VideoTesting.post("api/Demand/demandComment", reader, "id", "501", "content", "可以打样吗-8102")
                .getAsJsonObject("data").get("id").getAsString();
        String owner = VideoTesting.signIn("13900000002");
        VideoTesting.post("api/Demand/demandSecondComment", owner, "id", comment, "content", "可以，三天出样-8102");
        // Signing the reader in again makes them the current user for the screen opened next.
        VideoTesting.signIn("13900008102");
        Activity a = openFromMyDemands("回复我的", DdReplyActivity.class);
        waitUntil("the owner's reply", () -> shows(a, "可以，三天出样-8102"));
    }

    @Test
    public void myLikesListTheDemandsILiked() throws Exception {
        String reader = VideoTesting.signIn("13900008103");
        // Likes go through demandTags with a demand_id parameter, while comments and collects use
        // id.
        VideoTesting.post("api/Demand/demandTags", reader, "demand_id", "502");
        Activity a = openFromMyDemands("我的点赞", DdPraiseActivity.class);
        // the pager's page is not laid out under Robolectric: read the list the tab's adapter holds
        waitUntil("the liked demand", () -> a.findViewById(R.id.recycler_view) != null && ((DdPraiseAdapter)
                ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter()).getData().stream().anyMatch(d -> d.getTitle().equals("寻找模具加工合作方")));
    }

    @Test
    public void myCollectionListsACollectedDemand() throws Exception {
        String reader = VideoTesting.signIn("13900008104");
        // Posts status 1 for demand 502, the demand the collection screen is then expected to
        // list.
        VideoTesting.post("api/Demand/demandCollect", reader, "id", "502", "status", "1");
        Activity a = openFromMyDemands("我的收藏", DdTuckActivity.class);
        waitUntil("the collected demand", () -> shows(a, "寻找模具加工合作方"));
    }

    @Test
    public void myHistoryListsADemandIRead() throws Exception {
        String reader = VideoTesting.signIn("13900008105");
        get("api/Demand/getDemandInfo?id=501", reader);
        Activity a = openFromMyDemands("浏览记录", DdLearHistorActivity.class);
        waitUntil("the demand read", () -> shows(a, "求购汽车内饰注塑件"));
    }

    @Test
    public void myCommentsAndRepliesListWhatIWroteUnderADemand() throws Exception {
        String reader = VideoTesting.signIn("13900008106");
        String comment = VideoTesting.post("api/Demand/demandComment", reader, "id", "501", "content", "交期能否提前-8106")
                .getAsJsonObject("data").get("id").getAsString();
        // The reader answers their own comment, so both 我的评论 and 我的回复 get a row from them.
        VideoTesting.post("api/Demand/demandSecondComment", reader, "id", comment, "content", "补充月需八千件-8106");
        Activity press = openFromMyDemands("我的评论", DdPressActivity.class);
        waitUntil("my comment", () -> shows(press, "交期能否提前-8106"));
        // openFromMyDemands builds a new my-demands screen each time, so this second entry starts
        // fresh.
        Activity reflex = openFromMyDemands("我的回复", DdReflexActivity.class);
        waitUntil("my reply", () -> shows(reflex, "补充月需八千件-8106"));
    }

    @Test
    public void theOwnerSeesTheirDemandsAndWhoLikedThemAndTheCountClears() throws Exception {
        String reader = VideoTesting.signIn("13900008107");
        VideoTesting.post("api/Demand/demandTags", reader, "demand_id", "501");
        VideoTesting.signIn("13900000002");
        Activity published = openFromMyDemands("我的发布", DdPublishActivity.class);
        waitUntil("the owner's demand", () -> shows(published, "求购汽车内饰注塑件"));
        // A new my-demands screen is built after the owner signs in, so its badges reflect the
        // reader's like.
        MineDemandActivity mine = Robolectric.buildActivity(MineDemandActivity.class).setup().get();
        // other tests like this demand too: the badge beside 赞了我的 shows a count, whatever its number
        ViewGroup row = (ViewGroup) JobDriver.find(mine, "赞了我的").getParent();
        // The badge is taken to be the view right after the 赞了我的 label within the same parent row.
        TextView badge = (TextView) row.getChildAt(row.indexOfChild(JobDriver.find(mine, "赞了我的")) + 1);
        // The pattern accepts a positive integer with no leading zero, such as "1" or "12", but
        // not "0" or an empty text.
        waitUntil("the like count", () -> badge.isShown() && badge.getText().toString().matches("[1-9]\\d*"));
        click(mine, "赞了我的");
        Activity like = JobDriver.next(mine);
        assertTrue(like instanceof DdLikeActivity);
        // the pager's page is not laid out under Robolectric: read the list the tab's adapter holds
        waitUntil("the reader's like", () -> like.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) like.findViewById(R.id.recycler_view)).getAdapter() instanceof DdProductAdapter
                && ((DdProductAdapter) ((RecyclerView) like.findViewById(R.id.recycler_view)).getAdapter()).getData().stream()
                        .anyMatch(d -> "用户8107".equals(d.getUser_name()) && "求购汽车内饰注塑件".equals(d.getTitle())));
        // The same badge view is watched after 赞了我的 has been opened. The badge being hidden means
        // the count was cleared.
        waitUntil("the count cleared", () -> !badge.isShown());
    }

    @Test
    public void myLikesShowTheirCancelButtonOnlyWhileManaging() throws Exception {
        String reader = VideoTesting.signIn("13900008108");
        VideoTesting.post("api/Demand/demandTags", reader, "demand_id", "501");
        Activity a = openFromMyDemands("我的点赞", DdPraiseActivity.class);
        waitUntil("the liked demand", () -> shows(a, "求购汽车内饰注塑件"));
        // The cancel button is in the layout from the start but must not be shown until managing
        // begins.
        android.view.View cancel = a.findViewById(R.id.but_cancel);
        assertTrue(!cancel.isShown());
        click(a, "管理");
        waitUntil("the cancel button", cancel::isShown);
    }

    /** Opens my demands and taps the given entry, as a user does from the mine tab. */
    private static Activity openFromMyDemands(String entry, Class<? extends Activity> screen) throws Exception {
        // Each call builds its own MineDemandActivity, so entries opened in one test do not share
        // a screen.
        MineDemandActivity mine = Robolectric.buildActivity(MineDemandActivity.class).setup().get();
        click(mine, entry);
        Activity next = JobDriver.next(mine);
        // Fails if the entry opened a different screen than the one expected.
        assertTrue(screen.isInstance(next));
        return next;
    }

    /**
     * A plain GET against the test server with the token as the Authorization header. Any failure
     * becomes an AssertionError carrying the cause, including the IOException that getInputStream
     * throws on an error status. The body is decoded as UTF-8.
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
