/*
 * Checks the reply count and reply list on the user's news page against the test server. One user
 * comments on item 102, a second user replies to that comment, and then the first user's token is
 * put back before MineNewsActivity opens. The view model's mark data must count one reply and a
 * round button must show 1. Tapping 回复我的 must start NewsReplyActivity, whose first row holds the
 * reply.
 */
package com.vallavel.gaogao.activity.news;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.NewsReplyAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "My news": another user's reply to my comment is counted there and its entry opens "replies to me", which lists it. */
@RunWith(RobolectricTestRunner.class)
public class MineNewsActivityTest {

    /**
     * Collects, depth-first, the text of every visible QMUIRoundButton; hidden views and their
     * children are skipped, so only shown counts are gathered.
     */
    private static void counts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof QMUIRoundButton) out.add(((QMUIRoundButton) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) counts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void replyToMyCommentIsCountedAndListed() throws Exception {
        String me = NewsTestSupport.signIn();
        // nanoTime makes the comment text unique, so it can be found again among the item's
        // comments.
        String mine = "我的评论" + System.nanoTime();
        NewsTestSupport.post(me, "Press/pressComment", "id", "102", "content", mine);
        String commentId = null;
        for (JsonElement c : NewsTestSupport.get(me, "Press/getPressCommentList?page_num=20&page=1&sort_type=1&id=102")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            // The comment's id is taken from the entry whose content equals the posted text.
            if (mine.equals(c.getAsJsonObject().get("content").getAsString())) commentId = c.getAsJsonObject().get("id").getAsString();
        }
        String other = NewsTestSupport.signIn();
        String reply = "回复" + System.nanoTime();
        NewsTestSupport.post(other, "Press/pressSecondComment", "id", commentId, "content", reply);
        // The replier signed in last, so the commenter's token is put back and the screen loads as
        // the commenter.
        MMKV.defaultMMKV().putString("token", me);

        MineNewsActivity activity = Robolectric.buildActivity(MineNewsActivity.class).setup().get();
        // The mark data is filled only after the network answer, so the checks wait for it.
        NewsTestSupport.waitUntil(() -> activity.getVm().getMarkData().getValue() != null);
        List<String> shown = new ArrayList<>();
        counts(activity.getWindow().getDecorView(), shown);
        assertEquals(1, activity.getVm().getMarkData().getValue().getReply_num());
        assertTrue(shown.toString(), shown.contains("1"));

        NewsTestSupport.clickText(activity.getWindow().getDecorView(), "回复我的");
        // The tap starts the replies screen, which is then built from that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsReplyActivity.class.getName(), next.getComponent().getClassName());
        NewsReplyActivity replies = Robolectric.buildActivity(NewsReplyActivity.class, next).setup().get();
        NewsReplyAdapter adapter = (NewsReplyAdapter) ((RecyclerView) replies.findViewById(R.id.recycler_view)).getAdapter();
        // The list fills after the network answer, and its first row must hold the reply text.
        NewsTestSupport.waitUntil(() -> !adapter.getData().isEmpty());
        assertEquals(reply, adapter.getData().get(0).getContent());
    }
}
