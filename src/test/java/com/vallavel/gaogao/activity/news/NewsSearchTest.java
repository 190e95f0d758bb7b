/*
 * Starts from the news list and captures the intent its search box starts. The all-search screen
 * built from that intent opens on the news page, index 5 of its pager. A keyword typed into the
 * input and submitted through the bottom title must leave exactly one news hit, id 103. newsTab
 * finds that page's fragment once its view exists.
 */
package com.vallavel.gaogao.activity.news;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.SearchAllActivity;
import com.vallavel.gaogao.adapter.SearchAllPressAdapter;
import com.vallavel.gaogao.fragment.SearchAllPressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** News search as the news list joins it: its search box opens the all-search on the news tab, a keyword lists the matching news. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {

    @Test
    public void keywordListsMatchingNews() throws Exception {
        NewsTestSupport.signIn();
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        NewsTestSupport.click(list.findViewById(R.id.ll_search));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());
        SearchAllActivity search = Robolectric.buildActivity(SearchAllActivity.class, next).setup().get();
        // The pager creates the fragment, so the wait polls newsTab until it returns non-null.
        NewsTestSupport.waitUntil(() -> newsTab(search) != null);
        SearchAllPressFragment press = newsTab(search);
        assertEquals(5, search.getBinding().pagevChange.getCurrentItem());

        search.getBinding().etInput.setText("展会");
        NewsTestSupport.click(search.getBinding().tvBottomtitle);
        SearchAllPressAdapter adapter = (SearchAllPressAdapter) ((RecyclerView) press.getView().findViewById(R.id.recycler_view)).getAdapter();
        NewsTestSupport.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals(1, adapter.getData().size());
        assertEquals("103", adapter.getData().get(0).get_source().getId());
    }

    private static SearchAllPressFragment newsTab(SearchAllActivity search) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // A fragment is returned only once it has a view, since the test reads its
            // RecyclerView; otherwise the result is null and the caller keeps waiting.
            if (f instanceof SearchAllPressFragment && f.getView() != null) return (SearchAllPressFragment) f;
        }
        return null;
    }
}
