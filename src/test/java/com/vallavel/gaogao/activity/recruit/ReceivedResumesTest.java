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

    private static Intent next(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void resumeSentToMyJobIsListed() throws Exception {
        String sender = signIn();
        String resume = call(sender, "Recruit/sendResume", "recruit_id", "702", "type", "1", "images", "/img/resume.png")
                .getAsJsonObject("data").get("id").getAsString();
        // the job's publisher (seed user 5002) signs in
        call(null, "Expedite/sendSms", "phone", "13900000002", "phone_pre", "86");
        MMKV.defaultMMKV().putString("token", call(null, "Login/unifiedLogin", "account_type", "2", "account", "13900000002",
                "code", TestServer.lastCode("13900000002")).getAsJsonObject("data").get("token").getAsString());
        MineRecruitActivity mine = Robolectric.buildActivity(MineRecruitActivity.class).setup().get();
        click(EventTestSupport.view(mine.getBinding(), "layoutFour"));
        RtVoteMeActivity jobs = Robolectric.buildActivity(RtVoteMeActivity.class, next(RtVoteMeActivity.class)).setup().get();
        waitUntil(() -> jobs.getBinding().voteList.getChildCount() > 0);
        assertTrue(shown(), shown().contains("注塑工艺工程师"));
        click(jobs.getBinding().voteList.getChildAt(0));
        RtJobActivity resumes = Robolectric.buildActivity(RtJobActivity.class, next(RtJobActivity.class)).setup().get();
        waitUntil(() -> resumes.adapter().getData().stream().anyMatch(r -> resume.equals(r.getId())));
        RtCommtBean row = resumes.adapter().getData().stream().filter(r -> resume.equals(r.getId())).findFirst().get();
        assertEquals(0, row.is_read());
        waitUntil(() -> shown().contains(row.getName() + "的简历"));
        assertTrue(shown(), shown().contains(row.getName() + "的简历"));
    }
}
