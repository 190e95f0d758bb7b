package com.vallavel.gaogao.activity.news;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsDetailsAdapter;
import com.vallavel.gaogao.model.VideoComtBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The news details screen against the replacement server: the article, its comment list and the comment box. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @Test
    public void postedCommentAppearsInTheCommentList() throws Exception {
        NewsTestSupport.signIn();
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        NewsDetailsAdapter adapter = (NewsDetailsAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        NewsTestSupport.waitUntil(() -> activity.getVm().getDetailLive().getValue() != null);
        assertEquals("行业年度产量创新高", activity.getVm().getDetailLive().getValue().getTitle());

        String text = "评论" + System.nanoTime();
        NewsTestSupport.click(activity.findViewById(R.id.ll_push_commit));
        ((EditText) activity.getWindow().getDecorView().findViewById(R.id.et_content)).setText(text);
        NewsTestSupport.click(activity.getWindow().getDecorView().findViewById(R.id.but_submit_to));

        NewsTestSupport.waitUntil(() -> contents(adapter).contains(text));
        assertTrue(contents(adapter).toString(), contents(adapter).contains(text));
    }

    private static List<String> contents(NewsDetailsAdapter adapter) {
        return adapter.getData().stream().map(VideoComtBean::getContent).collect(Collectors.toList());
    }
}
