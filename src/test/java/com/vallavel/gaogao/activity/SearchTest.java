/*
 * Tests the search flows from the main screen. Two tests sign in, tap the home search bar, type 注塑
 * and search either with the 搜索 button or the keyboard action, then wait for the matching goods to
 * be listed; the first also switches to the video tab to see the empty-page text and checks that
 * the query is kept in the search history. The hot-search test runs signed out and checks that
 * tapping a hot item starts the video details screen.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.LoginTest.advance;
import static com.vallavel.gaogao.activity.LoginTest.click;
import static com.vallavel.gaogao.activity.LoginTest.signIn;
import static com.vallavel.gaogao.activity.LoginTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The all-search from the home tab's search bar, and the hot-search tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {
    @Test
    public void searchListsResultsAndIsRemembered() throws Exception {
        Intent intent = signIn("13700000121");
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        advance(1);
        // On the main screen 搜索 is the search bar; on the search screen the same word is the
        // submit button.
        click(main, "搜索");
        Activity search = JobDriver.next(main);
        ((EditText) search.findViewById(R.id.et_input)).setText("注塑");
        click(search, "搜索");
        advance(2);
        assertTrue(texts(search).toString(), texts(search).contains("伺服节能注塑机"));
        ((QMUITabSegment) search.findViewById(R.id.tabs)).selectTab(2); // 视频: no video matches
        advance(2);
        assertTrue("an empty page says so: " + texts(search), texts(search).contains("暂无数据"));
        // Closing the query returns the screen to its history view, where the last search must
        // show up.
        search.findViewById(R.id.img_close).performClick();
        advance(1);
        assertTrue(texts(search).toString(), texts(search).contains("搜索历史"));
        // findViewById returns the first tv_label in the history layout, so the newest query must
        // be the first label.
        TextView remembered = ((SearchAllActivity) search).getBinding().flHots.findViewById(R.id.tv_label);
        assertEquals("注塑", remembered.getText().toString());
    }

    /** The keyboard's search action (it comes without a key event) searches as the 搜索 button does. */
    @Test
    public void keyboardSearchActionListsResults() throws Exception {
        Intent intent = signIn("13700000122");
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        advance(1);
        click(main, "搜索");
        Activity search = JobDriver.next(main);
        EditText input = search.findViewById(R.id.et_input);
        input.setText("注塑");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        advance(2);
        assertTrue(texts(search).toString(), texts(search).contains("伺服节能注塑机"));
    }

    @Test
    public void hotTabListsAndOpensAnItem() throws Exception {
        // No sign-in here: the hot tab must list and open items for a signed-out user.
        TestServer.get();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(1);
        click(main, "热搜");
        advance(2);
        assertTrue(texts(main).toString(), texts(main).contains("注塑工艺"));
        click(main, "注塑工艺");
        // Tapping a hot item must start the video details screen.
        assertEquals(VideoDetailsActivity.class.getName(), org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
