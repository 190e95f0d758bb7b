package com.vallavel.gaogao.activity.news;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.SearchNewsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** News search: a typed keyword and the search button list the matching news; an empty box only asks for input. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsActivityTest {

    @Test
    public void keywordListsMatchingNews() throws Exception {
        NewsTestSupport.signIn();
        SearchNewsActivity activity = Robolectric.buildActivity(SearchNewsActivity.class).setup().get();
        SearchNewsAdapter adapter = (SearchNewsAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();

        NewsTestSupport.click(activity.findViewById(R.id.tv_search));
        assertTrue(!activity.getVm().getLoading().getValue());

        activity.getBinding().etKey.setText("展会");
        NewsTestSupport.click(activity.findViewById(R.id.tv_search));
        NewsTestSupport.waitUntil(() -> !adapter.getData().isEmpty());
        assertEquals(1, adapter.getData().size());
        assertEquals("103", adapter.getData().get(0).get_source().getId());
    }
}
