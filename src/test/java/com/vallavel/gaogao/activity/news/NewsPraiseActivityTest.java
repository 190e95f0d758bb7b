package com.vallavel.gaogao.activity.news;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsPraiseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** "My likes": a news liked on its details screen is listed on the first tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsPraiseActivityTest {

    @Test
    public void likedNewsIsListed() throws Exception {
        NewsTestSupport.signIn();
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        NewsTestSupport.waitUntil(() -> details.getVm().getDetailLive().getValue() != null);
        NewsTestSupport.click(NewsTestSupport.detailsBarButton(details, 2)); // like
        NewsTestSupport.waitUntil(() -> Integer.valueOf(1).equals(details.getVm().getZanStateLive().getValue()));

        NewsPraiseActivity praise = Robolectric.buildActivity(NewsPraiseActivity.class).setup().get();
        NewsTestSupport.waitUntil(() -> praise.findViewById(R.id.recycler_view) != null
                && !((NewsPraiseAdapter) ((RecyclerView) praise.findViewById(R.id.recycler_view)).getAdapter()).getData().isEmpty());
        NewsPraiseAdapter adapter = (NewsPraiseAdapter) ((RecyclerView) praise.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals("101", adapter.getData().get(0).getPress_id());
    }
}
