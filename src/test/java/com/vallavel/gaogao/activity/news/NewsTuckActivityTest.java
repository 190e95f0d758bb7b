package com.vallavel.gaogao.activity.news;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsTuckAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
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
        NewsTestSupport.click(NewsTestSupport.detailsBarButton(details, 1)); // collect
        NewsTestSupport.waitUntil(() -> Integer.valueOf(1).equals(details.getVm().getCollectStateLive().getValue()));

        NewsTuckActivity tuck = Robolectric.buildActivity(NewsTuckActivity.class).setup().get();
        NewsTuckAdapter adapter = (NewsTuckAdapter) ((RecyclerView) tuck.findViewById(R.id.recycler_view)).getAdapter();
        NewsTestSupport.waitUntil(() -> !adapter.getData().isEmpty());
        assertEquals("103", adapter.getData().get(0).getPress_id());

        // manage mode, select all, delete
        NewsTestSupport.clickText(tuck.getWindow().getDecorView(), "管理");
        NewsTestSupport.clickText(tuck.getWindow().getDecorView(), "全选");
        NewsTestSupport.click(tuck.getBinding().butDelete);
        // the confirmation is a QMUI popup window
        NewsTestSupport.click(NewsTestSupport.findInWindows(R.id.but_sure));
        NewsTestSupport.waitUntil(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getData().isEmpty());
    }
}
