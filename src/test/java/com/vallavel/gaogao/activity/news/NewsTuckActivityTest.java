/*
 * Tests the collections screen three ways. First, news 103 is collected through the details
 * screen's bar and everything is cleared with 管理, 全选 and delete. Second, the list is filtered by a
 * keyword sent from the keyboard's search action. Third, the all-chosen state is checked as rows
 * are chosen by hand. The later tests post their collections straight to the server before
 * building the screen and wait until the adapter holds the expected rows.
 */
package com.vallavel.gaogao.activity.news;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsTuckAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collections: a news collected on its details screen is listed under "my collections", and removed from there. */
@RunWith(RobolectricTestRunner.class)
public class NewsTuckActivityTest {

    @Test
    public void collectedNewsIsListedAndRemoved() throws Exception {
        NewsTestSupport.signIn();
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("id", "103")).setup().get();
        NewsTestSupport.waitUntil(() -> details.getVm().getDetailLive().getValue() != null);
        // One place before share is collect (two is like); the wait ends when the view model's
        // collect state turns 1.
        NewsTestSupport.click(NewsTestSupport.detailsBarButton(details, 1)); // collect
        NewsTestSupport.waitUntil(() -> Integer.valueOf(1).equals(details.getVm().getCollectStateLive().getValue()));

        NewsTuckActivity tuck = Robolectric.buildActivity(NewsTuckActivity.class).setup().get();
        NewsTuckAdapter adapter = (NewsTuckAdapter) ((RecyclerView) tuck.findViewById(R.id.recycler_view)).getAdapter();
        NewsTestSupport.waitUntil(() -> !adapter.getData().isEmpty());
        assertEquals("103", adapter.getData().get(0).getPress_id());

        // manage mode, select all, delete
        NewsTestSupport.clickText(tuck.getWindow().getDecorView(), "管理");
        // The order matters: 管理 mode comes first, then choosing all, then the delete, whose
        // confirmation follows in a popup.
        NewsTestSupport.clickText(tuck.getWindow().getDecorView(), "全选");
        NewsTestSupport.click(tuck.getBinding().butDelete);
        // the confirmation is a QMUI popup window
        NewsTestSupport.click(NewsTestSupport.findInWindows(R.id.but_sure));
        // Nothing is counted as removed until the adapter is empty; waitUntil polls up to its
        // limit, and the assert fails if rows remain.
        NewsTestSupport.waitUntil(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getData().isEmpty());
    }

    /** The keyboard's search key (it comes without a key event) lists only the collected news whose title holds the words. */
    @Test
    public void keyboardSearchListsMatchingCollections() throws Exception {
        String token = NewsTestSupport.signIn();
        NewsTestSupport.post(token, "Press/pressCollect", "id", "101");
        NewsTestSupport.post(token, "Press/pressCollect", "id", "103");
        NewsTuckActivity tuck = Robolectric.buildActivity(NewsTuckActivity.class).setup().get();
        NewsTuckAdapter adapter = (NewsTuckAdapter) ((RecyclerView) tuck.findViewById(R.id.recycler_view)).getAdapter();
        // Both collections must be listed before searching; otherwise a later size of 1 could be
        // the unfiltered list still loading.
        NewsTestSupport.waitUntil(() -> adapter.getData().size() == 2);

        tuck.getBinding().etKey.setText("展会");
        // onEditorAction delivers IME_ACTION_SEARCH the way a soft keyboard does, without a
        // KeyEvent; the test expects 展会 to match only news 103.
        tuck.getBinding().etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsTestSupport.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals(1, adapter.getData().size());
        assertEquals("103", adapter.getData().get(0).getPress_id());
    }

    /** In 管理, choosing each collected news by hand turns 全选 on; clearing one turns it off. */
    @Test
    public void choosingEveryRowTurnsSelectAllOn() throws Exception {
        String token = NewsTestSupport.signIn();
        NewsTestSupport.post(token, "Press/pressCollect", "id", "101");
        NewsTestSupport.post(token, "Press/pressCollect", "id", "102");
        NewsTuckActivity tuck = Robolectric.buildActivity(NewsTuckActivity.class).setup().get();
        RecyclerView list = tuck.findViewById(R.id.recycler_view);
        NewsTuckAdapter adapter = (NewsTuckAdapter) list.getAdapter();
        NewsTestSupport.waitUntil(() -> adapter.getData().size() == 2);

        NewsTestSupport.clickText(tuck.getWindow().getDecorView(), "管理");
        // A tap on a row's ll view chooses it in 管理 mode; with one of two rows chosen, the select
        // state stays false.
        NewsTestSupport.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll));
        assertFalse(tuck.getVm().getSelectLive().getValue());
        NewsTestSupport.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll));
        // With both rows chosen the state is true. Tapping row 1 again unchooses it, and the state
        // must drop back to false.
        assertTrue(tuck.getVm().getSelectLive().getValue());
        NewsTestSupport.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll));
        assertFalse(tuck.getVm().getSelectLive().getValue());
    }
}
