/*
 * Opening news 102 on its details screen as a signed-in user must record a read, which the history
 * screen built afterwards lists first. The wait on the details' detail data makes sure the news
 * has loaded before the history opens. getShowTime true marks the row that carries the day's date.
 */
package com.vallavel.gaogao.activity.news;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsLearHistorAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reading history: a news read while signed in is listed under the history, each day's first row with its date. */
@RunWith(RobolectricTestRunner.class)
public class NewsLearHistorActivityTest {

    @Test
    public void readNewsIsListed() throws Exception {
        NewsTestSupport.signIn();
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("id", "102")).setup().get();
        NewsTestSupport.waitUntil(() -> details.getVm().getDetailLive().getValue() != null);

        NewsLearHistorActivity history = Robolectric.buildActivity(NewsLearHistorActivity.class).setup().get();
        NewsLearHistorAdapter adapter = (NewsLearHistorAdapter) ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter();
        // The history loads after setup, so the adapter stays empty until its answer arrives.
        NewsTestSupport.waitUntil(() -> !adapter.getData().isEmpty());
        assertEquals("102", adapter.getData().get(0).getPress_id());
        assertTrue(adapter.getData().get(0).getShowTime());
    }
}
