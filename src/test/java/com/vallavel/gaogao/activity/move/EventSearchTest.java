/*
 * Opens the event search, either from the events list or directly, types a keyword, and checks
 * that the hits include event 802 but not 801. It reads both the adapter's hits and the screen.
 * waitUntil drives the paused looper, and the stub server is started before each test. The second
 * test starts the search through the field's editor action instead of the button.
 */
package com.vallavel.gaogao.activity.move;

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

/** Event search as the events list joins it: the list's search box opens the event search, a keyword lists the matching event. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventSearchTest {
    @Before
    public void server() {
        TestServer.get();
    }

    @Test
    public void keywordListsTheMatchingEvent() throws Exception {
        signIn();
        MoveHomeActivity home = Robolectric.buildActivity(MoveHomeActivity.class).setup().get();
        // Waits for a seeded event name, so the list has loaded before its search box is tapped.
        waitUntil(() -> shown().contains("年度行业展会"));
        click(home.findViewById(R.id.ll_search));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchMoveActivity.class.getName(), next.getComponent().getClassName());
        // The search screen is built from the intent the list started, so it receives whatever
        // extras the list passes.
        SearchMoveActivity search = Robolectric.buildActivity(SearchMoveActivity.class, next).setup().get();
        waitUntil(() -> search.adapter().getData().size() > 0); // the first page (no keyword yet) has come
        search.getBinding().etKey.setText("研修");
        click(search.getBinding().tvSearch);
        waitUntil(() -> search.adapter().getData().size() > 0);
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Each hit's id is read through get_source() and compared as a string.
        search.adapter().getData().forEach(hit -> ids.add(hit.get_source().getId()));
        // 802 is the event expected to match the keyword and 801 the one that must not; the id
        // list serves as the failure message.
        assertTrue(ids.toString(), ids.contains("802") && !ids.contains("801"));
        waitUntil(() -> shown().contains("模具技术研修班"));
        assertTrue(shown(), shown().contains("模具技术研修班"));
    }

    /** The soft keyboard's search key (an editor action with no key event) searches as the search button does. */
    @Test
    public void keyboardSearchKeyListsTheMatchingEvent() throws Exception {
        signIn();
        SearchMoveActivity search = Robolectric.buildActivity(SearchMoveActivity.class).setup().get();
        waitUntil(() -> search.adapter().getData().size() > 0);
        search.getBinding().etKey.setText("研修");
        search.getBinding().etKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.adapter().getData().size() > 0);
        java.util.List<String> ids = new java.util.ArrayList<>();
        search.adapter().getData().forEach(hit -> ids.add(hit.get_source().getId()));
        assertTrue(ids.toString(), ids.contains("802") && !ids.contains("801"));
    }
}
