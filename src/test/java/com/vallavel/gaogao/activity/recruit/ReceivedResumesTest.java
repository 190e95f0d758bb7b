/*
 * Runs both sides of sending a resume. One user sends a two-picture resume to a job; then the
 * job's publisher signs in, and the test walks from MineRecruitActivity through the received list
 * and the job to the resume. Each screen is built from the intent that the previous tap started,
 * which next takes in start order and checks by class.
 */
package com.vallavel.gaogao.activity.recruit;

import static com.vallavel.gaogao.activity.move.EventTestSupport.call;
import static com.vallavel.gaogao.activity.move.EventTestSupport.click;
import static com.vallavel.gaogao.activity.move.EventTestSupport.shown;
import static com.vallavel.gaogao.activity.move.EventTestSupport.signIn;
import static com.vallavel.gaogao.activity.move.EventTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.activity.move.EventTestSupport;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The resumes sent to my jobs: my recruitment's 给我投的 lists the job, the job lists the resume sent to it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReceivedResumesTest {
    @Before
    public void server() {
        TestServer.get();
    }

    /**
     * Takes the next started intent from the application's shadow, so calls must follow the order
     * in which taps started screens; the class check fails the test on a wrong screen.
     */
    private static Intent next(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * A resume of two pictures sent from a job's 投递简历 (the form joins them as the app does); the job's publisher
     * finds it under 收到的简历 → the job, unread, and opens it on both pictures.
     */
    @Test
    public void resumeSentToMyJobIsListedAndOpens() throws Exception {
        signIn();
        RecruitJobsTest.openJob();
        EventTestSupport.tap("投递简历");
        UpNotesActivity form = Robolectric.buildActivity(UpNotesActivity.class, next(UpNotesActivity.class)).setup().get();
        form.getVm().getImagePaths().addAll(java.util.List.of("/img/resume-1.png", "/img/resume-2.png")); // as the uploads answer
        click(EventTestSupport.view(form.getBinding(), "butSubmit"));
        // Submission is done once the server log shows the sendResume call with the result the
        // test expects; only then is the user switched.
        waitUntil(() -> TestServer.log().contains("POST /api/Recruit/sendResume -> 1"));
        // the job's publisher (seed user 5002) signs in
        call(null, "Expedite/sendSms", "phone", "13900000002", "phone_pre", "86");
        // Storing the publisher's token in MMKV makes the app's later requests go as that user.
        MMKV.defaultMMKV().putString("token", call(null, "Login/unifiedLogin", "account_type", "2", "account", "13900000002",
                "code", TestServer.lastCode("13900000002")).getAsJsonObject("data").get("token").getAsString());
        // The activity is set up only so its 收到的简历 entry can be tapped by text; it is not kept.
        Robolectric.buildActivity(MineRecruitActivity.class).setup();
        EventTestSupport.tap("收到的简历");
        RtVoteMeActivity jobs = Robolectric.buildActivity(RtVoteMeActivity.class, next(RtVoteMeActivity.class)).setup().get();
        waitUntil(() -> jobs.getBinding().voteList.getChildCount() > 0);
        assertTrue(shown(), shown().contains("工资12-18K·两班倒"));
        EventTestSupport.tap("注塑工艺工程师");
        RtJobActivity resumes = Robolectric.buildActivity(RtJobActivity.class, next(RtJobActivity.class)).setup().get();
        waitUntil(() -> resumes.adapter().getData().size() > 0);
        RtCommtBean row = resumes.adapter().getData().get(0);
        // A resume not yet opened reads as is_read 0.
        assertEquals(0, row.is_read());
        // The row's label, name plus 的简历, can appear after the data arrives, so there is a second
        // wait.
        waitUntil(() -> shown().contains(row.getName() + "的简历"));
        assertTrue(shown(), shown().contains(row.getName() + "的简历"));
        EventTestSupport.tap(row.getName());
        ResumeDetailsActivity resume = Robolectric.buildActivity(ResumeDetailsActivity.class, next(ResumeDetailsActivity.class)).setup().get();
        waitUntil(() -> resume.getAdapter() != null);
        // The pictures must come back in the order they were added to the form.
        assertEquals(java.util.List.of("/img/resume-1.png", "/img/resume-2.png"), resume.getAdapter().getData());
    }
}
