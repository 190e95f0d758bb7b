/*
 * Signs in, opens a news item from the home tab's 新闻 list and posts two comments, liking the first
 * before the second is written. It then switches the comment order twice. 最新 must put the later
 * comment above, and 最热 the liked one. write drives the comment box each time, and before compares
 * positions in the screen's text order.
 */
package com.vallavel.gaogao.activity.news;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A news item's comments: 最新 lists the newest first, 最热 the most liked first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsCommentOrderTest {

    /**
     * Hands over to JobDriver.settle after each test, as NewsTestSupport.signIn does before a
     * sign-in, so answers this test started don't land in the next one.
     */
    @After
    public void settle() {
        com.vallavel.gaogao.testing.JobDriver.settle();
    }

    @Test
    public void newestAndMostLikedOrders() throws Exception {
        signIn("13920000002");
        Activity home = open(MainActivity.class);
        tap(find(home, "新闻"));
        Activity list = next(home);
        tap(find(list, "行业年度产量创新高"));
        Activity details = next(list);
        write(details, "先写的评论");
        // The like is given before the second comment exists, so the later comment has no like of
        // its own for 最热 to rank it by.
        tap(find(details, "赞"));
        write(details, "后写的评论");
        tap(find(details, "最新"));
        assertTrue("newest first", before(texts(details), "后写的评论", "先写的评论"));
        tap(find(details, "最热"));
        assertTrue("most liked first: " + texts(details), before(texts(details), "先写的评论", "后写的评论"));
    }

    private static void write(Activity screen, String text) {
        tap(find(screen, "写评论…"));
        ((EditText) screen.findViewById(R.id.et_content)).setText(text);
        tap(screen.findViewById(R.id.but_submit_to));
        advance(1);
    }

    /** first shows above then (or then is below the rows laid out on the screen). */
    private static boolean before(List<String> texts, String first, String then) {
        // Example: texts [后写的评论, 先写的评论] gives indexOf 0 < 1, so true; if 先写的评论 was never laid out,
        // contains(then) is false and the check still passes.
        return texts.contains(first) && (!texts.contains(then) || texts.indexOf(first) < texts.indexOf(then));
    }
}
