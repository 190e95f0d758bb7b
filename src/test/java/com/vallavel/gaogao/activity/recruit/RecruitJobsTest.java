/*
 * Drives the recruit screens under Robolectric with a paused main looper, against the test server
 * that @Before starts, and checks each screen by polling its shown text until it holds what is
 * expected. A test builds each activity by hand. When one screen starts another, it reads the
 * started intent from a shadow, asserts the target class and builds the next activity from that
 * intent. Results go back through receiveResult. openJob is shared by the collect and resume tests
 * and returns the details screen once the company name shows. Server state is set or read directly
 * through call, with the token from signIn.
 */
package com.vallavel.gaogao.activity.recruit;

import static com.vallavel.gaogao.activity.move.EventTestSupport.call;
import static com.vallavel.gaogao.activity.move.EventTestSupport.click;
import static com.vallavel.gaogao.activity.move.EventTestSupport.shown;
import static com.vallavel.gaogao.activity.move.EventTestSupport.signIn;
import static com.vallavel.gaogao.activity.move.EventTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.activity.move.EventTestSupport;

import com.vallavel.gaogao.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs: the recruit home's list and its city filter, a job's details, collecting it (and my collected jobs), sending a resume. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecruitJobsTest {
    @Before
    public void server() {
        // Only getting the server matters before each test; the returned instance is not kept.
        TestServer.get();
    }

    @Test
    public void homeListsTheJobs() throws Exception {
        Robolectric.buildActivity(RecruitHomeActivity.class).setup();
        // With the looper paused, the list fills only after the reply is posted, so waitUntil
        // comes first. The assertion carries shown() as its message, so a failure prints what the
        // screen held.
        waitUntil(() -> shown().contains("模具设计工程师"));
        assertTrue(shown(), shown().contains("模具设计工程师"));
    }

    /** A city picked on the city screen narrows the home's list to that city's jobs; clearing it lists all again. */
    @Test
    public void cityFilterNarrowsTheHomeList() throws Exception {
        RecruitHomeActivity home = Robolectric.buildActivity(RecruitHomeActivity.class).setup().get();
        waitUntil(() -> shown().contains("模具设计工程师"));
        click(home.findViewById(R.id.ll_city));
        // The city row starts CityActivity for a result. This one recorded intent is used both to
        // build the city screen and as the request key in receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), pick.intent.getComponent().getClassName());
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, pick.intent).setup().get();
        waitUntil(() -> EventTestSupport.withText("深圳") != null);
        assertTrue(shown(), EventTestSupport.withText("深圳") != null);
        JobDriver.tap(EventTestSupport.withText("深圳"));
        assertTrue(cities.isFinishing());
        // The home built here does not get the city screen's result by itself, so its code and
        // intent are handed back by hand; this is what applies the filter.
        shadowOf(home).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // Waiting on both conditions keeps the asserts from reading the list from before the
        // filter.
        waitUntil(() -> shown().contains("注塑工艺工程师") && !shown().contains("模具设计工程师"));
        assertTrue(shown(), shown().contains("注塑工艺工程师"));
        assertFalse(shown(), shown().contains("模具设计工程师"));
        click(home.findViewById(R.id.img_delete));
        waitUntil(() -> shown().contains("模具设计工程师") && shown().contains("注塑工艺工程师"));
        assertTrue(shown(), shown().contains("模具设计工程师") && shown().contains("注塑工艺工程师"));
    }

    /** A job opened from the home's list: its collect button stores it for this user; my collected jobs then list it. */
    @Test
    public void collectFromDetailsShowsInMyCollectedJobs() throws Exception {
        String token = signIn();
        RecruitDetailsActivity details = openJob();
        assertTrue(shown(), shown().contains("南方汽车零部件公司"));
        // The collect control is reached by the binding field name mboundView17, given as a
        // string.
        click(EventTestSupport.view(details.getBinding(), "mboundView17"));
        // The null check comes first because comparing a null boxed value with 1 would throw on
        // unboxing; state 1 is the collected one.
        waitUntil(() -> details.getVm().getCollectState().getValue() != null && details.getVm().getCollectState().getValue() == 1);
        // The server should report exactly one collected job on page 1 (20 per page) for this
        // signed-in user.
        assertEquals(1, call(token, "Recruit/getRecruitCollect?page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").size());
        Robolectric.buildActivity(RtTuckActivity.class).setup();
        // Either joined form of the row's text is accepted.
        waitUntil(() -> shown().contains("注塑工艺工程师南方汽车零部件公司") || shown().contains("南方汽车零部件公司|"));
        assertTrue(shown(), shown().contains("南方汽车零部件公司"));
    }

    /** My collected jobs: choosing each of two rows by hand checks select-all. */
    @Test
    public void choosingEveryCollectedJobChecksSelectAll() throws Exception {
        String token = signIn();
        // Jobs 701 and 702 are collected straight on the server, so the list has exactly two rows
        // without passing through details.
        call(token, "Recruit/recruitCollect", "id", "701", "status", "1");
        call(token, "Recruit/recruitCollect", "id", "702", "status", "1");
        RtTuckActivity tuck = Robolectric.buildActivity(RtTuckActivity.class).setup().get();
        waitUntil(() -> tuck.adapter().getData().size() == 2);
        // Edit mode is switched on before rows are marked. With two rows, marking index 0 leaves
        // select-all false, and marking index 1 as well turns it true.
        tuck.getVm().toggleEditMode();
        tuck.getVm().markDeleted(0);
        assertFalse(tuck.getVm().getAllSelected().getValue());
        tuck.getVm().markDeleted(1);
        assertTrue(tuck.getVm().getAllSelected().getValue());
    }

    /** The job 注塑工艺工程师, opened by a tap on its row in the jobs home. */
    static RecruitDetailsActivity openJob() throws Exception {
        Robolectric.buildActivity(RecruitHomeActivity.class).setup();
        EventTestSupport.tap("注塑工艺工程师");
        // The started intent is read from the application's shadow rather than from the home
        // activity's.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecruitDetailsActivity.class.getName(), next.getComponent().getClassName());
        RecruitDetailsActivity details = Robolectric.buildActivity(RecruitDetailsActivity.class, next).setup().get();
        waitUntil(() -> shown().contains("南方汽车零部件公司"));
        return details;
    }

    /** The details' 投递简历 opens the resume form; a resume with no picture is refused before anything is sent. */
    @Test
    public void resumeWithoutPictureIsNotSent() throws Exception {
        signIn();
        openJob();
        EventTestSupport.tap("投递简历");
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpNotesActivity.class.getName(), next.getComponent().getClassName());
        UpNotesActivity upNotes = Robolectric.buildActivity(UpNotesActivity.class, next).setup().get();
        // With limit -1, split keeps trailing empty pieces, so the count is the number of
        // occurrences plus one; a log with two sendResume entries gives 3. Equal counts before and
        // after the submit mean nothing new was sent.
        int sent = TestServer.log().split("sendResume", -1).length;
        click(EventTestSupport.view(upNotes.getBinding(), "butSubmit"));
        // Any toast ends the wait, and its text is then compared exactly.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请上传简历图片！", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestServer.log().split("sendResume", -1).length);
    }

    /** 我的关注 → 关注的职位: a subscribed category's row opens that category's job list. */
    @Test
    public void followedCategoryOpensItsJobList() throws Exception {
        // The category with id 2412 and type 6 is followed on the server before the mine screen
        // opens.
        call(signIn(), "General/switchSet", "id", "2412", "type", "6");
        Robolectric.buildActivity(MineRecruitActivity.class).setup();
        EventTestSupport.tap("我的关注");
        Intent catches = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(RtCatchActivity.class, catches).setup();
        EventTestSupport.tap("关注的职位");
        EventTestSupport.tap("工艺工程师");
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RtCollActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(RtCollActivity.class, next).setup();
        waitUntil(() -> shown().contains("注塑工艺工程师"));
        assertTrue(shown(), shown().contains("注塑工艺工程师"));
    }

    /** A third-level category's list holds that category's jobs only. */
    @Test
    public void categoryListHoldsOnlyItsJobs() throws Exception {
        // The list is opened directly with extra id 2412, the same id followed in the previous
        // test, so no sign-in or follow flow is needed.
        Robolectric.buildActivity(RtCollActivity.class, new Intent().putExtra("id", "2412")).setup();
        waitUntil(() -> shown().contains("注塑工艺工程师"));
        assertTrue(shown(), shown().contains("注塑工艺工程师"));
        assertFalse(shown(), shown().contains("模具设计工程师"));
    }
}
