/*
 * Signs in, waits until the jobs home shows a known title, then taps its search box. The job
 * search is built from the intent that tap started, read off the application's shadow. After the
 * first page arrives without a keyword, a keyword search must list job 702 and not 701. Tapping
 * the search's first row must then start the details screen with id 702.
 */
package com.vallavel.gaogao.activity.recruit;

import static com.vallavel.gaogao.activity.move.EventTestSupport.click;
import static com.vallavel.gaogao.activity.move.EventTestSupport.shown;
import static com.vallavel.gaogao.activity.move.EventTestSupport.signIn;
import static com.vallavel.gaogao.activity.move.EventTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job search as the jobs list joins it: the list's search box opens the job search, a keyword lists the matching job, whose row opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JobSearchTest {
    /**
     * Gets the TestServer before each test runs.
     */
    @Before
    public void server() {
        TestServer.get();
    }

    @Test
    public void keywordListsTheMatchingJob() throws Exception {
        signIn();
        RecruitHomeActivity home = Robolectric.buildActivity(RecruitHomeActivity.class).setup().get();
        waitUntil(() -> shown().contains("模具设计工程师"));
        click(home.findViewById(R.id.ll_search));
        // The started intent is taken from the application's shadow and must name
        // SearchRtActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchRtActivity.class.getName(), next.getComponent().getClassName());
        SearchRtActivity search = Robolectric.buildActivity(SearchRtActivity.class, next).setup().get();
        waitUntil(() -> search.adapter().getData().size() > 0); // the first page (no keyword yet) has come
        search.getBinding().etKey.setText("工艺");
        click(search.getBinding().tvSearch);
        waitUntil(() -> search.adapter().getData().size() > 0);
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Each hit's id comes from its _source; the list goes into the assert message so a failure
        // shows what came back.
        search.adapter().getData().forEach(hit -> ids.add(hit.get_source().getId()));
        assertTrue(ids.toString(), ids.contains("702") && !ids.contains("701"));
        waitUntil(() -> search.getBinding().recyclerView2.getChildCount() > 0);
        click(search.getBinding().recyclerView2.getChildAt(0)); // the search's own row (the jobs list behind it shows the same title)
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecruitDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The row hands the job's id to the details screen as its id extra.
        assertEquals("702", detail.getStringExtra("id"));
    }
}
