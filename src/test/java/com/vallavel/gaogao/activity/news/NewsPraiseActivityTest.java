/*
 * Covers the liked-lists screen in two ways: a like given through the details screen's bottom bar,
 * and likes of news or comments posted straight to the server before the screen is built. Each
 * test signs in a new user and waits for the list by running the main looper. It then drives 管理
 * mode by clicking the rows' container views and checks the adapter data, the server log or the
 * view model's all-chosen state.
 */
package com.vallavel.gaogao.activity.news;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.adapter.NewsPraiseAdapter;
import com.vallavel.gaogao.databinding.ItemNewsPraiseBinding;
import com.vallavel.gaogao.databinding.ItemNewsDiscussBinding;
import com.vallavel.gaogao.news.manage.NewsDiscussFragment;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** "My likes": a news liked on its details screen is listed on the first tab; 取消点赞 removes the chosen likes. */
@RunWith(RobolectricTestRunner.class)
public class NewsPraiseActivityTest {

    @Test
    public void likedNewsIsListed() throws Exception {
        NewsTestSupport.signIn();
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        NewsTestSupport.waitUntil(() -> details.getVm().getDetailLive().getValue() != null);
        // The bar button two places before share is like; the wait ends when the view model's like
        // state turns 1.
        NewsTestSupport.click(NewsTestSupport.detailsBarButton(details, 2)); // like
        NewsTestSupport.waitUntil(() -> Integer.valueOf(1).equals(details.getVm().getZanStateLive().getValue()));

        NewsPraiseActivity praise = Robolectric.buildActivity(NewsPraiseActivity.class).setup().get();
        // The list lives in a tab's fragment, so its RecyclerView may not exist right after setup;
        // the null check keeps the wait from failing on it.
        NewsTestSupport.waitUntil(() -> praise.findViewById(R.id.recycler_view) != null
                && !((NewsPraiseAdapter) ((RecyclerView) praise.findViewById(R.id.recycler_view)).getAdapter()).getData().isEmpty());
        NewsPraiseAdapter adapter = (NewsPraiseAdapter) ((RecyclerView) praise.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals("101", adapter.getData().get(0).getPress_id());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chosenLikeIsRemoved() throws Exception {
        String token = NewsTestSupport.signIn();
        NewsTestSupport.post(token, "Press/PressTags", "id", "101");
        NewsTestSupport.post(token, "Press/PressTags", "id", "102");
        NewsPraiseActivity praise = Robolectric.buildActivity(NewsPraiseActivity.class).setup().get();
        NewsTestSupport.waitUntil(() -> praise.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) praise.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 2);
        RecyclerView list = praise.findViewById(R.id.recycler_view);
        NewsPraiseAdapter adapter = (NewsPraiseAdapter) list.getAdapter();
        // The test does not fix the order in which the two likes come back, so it looks up the row
        // holding 101: row 0 if that is 101, otherwise row 1.
        int row = "101".equals(adapter.getData().get(0).getPress_id()) ? 0 : 1;

        NewsTestSupport.clickText(praise.getWindow().getDecorView(), "管理");
        NewsTestSupport.click(((BaseDataBindingHolder<ItemNewsPraiseBinding>) list.findViewHolderForAdapterPosition(row))
                .getDataBinding().container); // the row: in 管理 it is chosen
        NewsTestSupport.clickText(praise.getWindow().getDecorView(), "取消点赞");
        // 取消点赞 asks for confirmation in a popup window outside the activity's view tree, so its
        // sure button is searched for across all windows.
        NewsTestSupport.click(NewsTestSupport.findInWindows(R.id.but_sure));
        NewsTestSupport.waitUntil(() -> adapter.getData().size() == 1);
        assertTrue(TestServer.log().contains("POST /api/Press/batchesDel"));
        assertEquals("102", adapter.getData().get(0).getPress_id());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void choosingEveryLikedCommentTicksSelectAll() throws Exception {
        String token = NewsTestSupport.signIn();
        NewsTestSupport.post(token, "Press/pressComment", "id", "101", "content", "讲得透彻");
        NewsTestSupport.post(token, "Press/pressComment", "id", "101", "content", "学到了");
        // Only the server knows the new comments' ids, so news 101's comment list is fetched. Only
        // rows whose content matches one of the two comments written here are liked by id.
        for (com.google.gson.JsonElement c : NewsTestSupport.get(token, "Press/getPressCommentList?page_num=20&page=1&sort_type=1&id=101")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            String content = c.getAsJsonObject().get("content").getAsString();
            if (content.equals("讲得透彻") || content.equals("学到了")) {
                NewsTestSupport.post(token, "Press/pressCommentTags", "id", c.getAsJsonObject().get("id").getAsString());
            }
        }
        NewsPraiseActivity praise = Robolectric.buildActivity(NewsPraiseActivity.class).setup().get();
        praise.getBinding().viewPager.setCurrentItem(1); // the 评论 tab
        // The pager creates the 评论 fragment itself, so it is picked out of the activity's
        // fragments by type.
        NewsDiscussFragment comments = (NewsDiscussFragment) praise.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsDiscussFragment).findFirst().get();
        NewsTestSupport.waitUntil(() -> comments.adapter().getData().size() == 2);
        RecyclerView list = comments.getBinding().recyclerView;

        NewsTestSupport.clickText(praise.getWindow().getDecorView(), "管理");
        for (int row = 0; row < 2; row++) {
            NewsTestSupport.click(((BaseDataBindingHolder<ItemNewsDiscussBinding>) list.findViewHolderForAdapterPosition(row))
                    .getDataBinding().container);
        }
        // Choosing both rows by hand, without touching 全选, must set the view model's all-chosen
        // state to true.
        assertTrue("all rows chosen ticks 全选", comments.getVm().getLikedState().getValue());
        // Clicking row 0 again unchooses it, so with one of two rows chosen the state must drop
        // back to false.
        NewsTestSupport.click(((BaseDataBindingHolder<ItemNewsDiscussBinding>) list.findViewHolderForAdapterPosition(0))
                .getDataBinding().container);
        assertFalse(comments.getVm().getLikedState().getValue());
    }
}
