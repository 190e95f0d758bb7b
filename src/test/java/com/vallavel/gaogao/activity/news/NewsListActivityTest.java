package com.vallavel.gaogao.activity.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsListAdapter;
import com.vallavel.gaogao.model.PressListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The news list (the home page's news entry) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Test
    public void showsTheNewsAndLikesOne() throws Exception {
        NewsTestSupport.signIn();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        NewsListAdapter adapter = (NewsListAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        NewsTestSupport.waitUntil(() -> adapter.getData().size() == 3);
        assertEquals(3, adapter.getData().size());

        // a tap on the row's 赞 likes it; the row then shows the new count
        // (another test in this JVM may have liked a row already: take one not yet liked)
        PressListBean first = adapter.getData().stream().filter(p -> p.is_praise() == 0).findFirst().get();
        int likes = Integer.parseInt(first.getPraise_num());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(adapter.getData().indexOf(first) + adapter.getHeaderLayoutCount()).itemView;
        NewsTestSupport.clickText(row, "赞");
        NewsTestSupport.waitUntil(() -> first.is_praise() == 1);
        assertEquals(1, first.is_praise());
        assertEquals(String.valueOf(likes + 1), first.getPraise_num());
    }
}
