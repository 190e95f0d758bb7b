/*
 * Follows a news comment through the details screen. A tap on 写评论… opens the box, and write fills
 * and submits it; the reply repeats this after 回复 opens the box for that comment. The checks read
 * the shown texts, the count in the liked row's last child, and whether a single back press
 * finishes the screen.
 */
package com.vallavel.gaogao.activity.news;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A news comment from the home tab's 新闻 entry: posted, replied to and liked in its row; then back leaves. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsDetailsActivityTest {

    @Test
    public void commentIsPostedRepliedLikedAndBackLeaves() throws Exception {
        signIn("13920000001");
        Activity home = open(MainActivity.class);
        tap(find(home, "新闻"));
        Activity list = next(home);
        tap(find(list, "行业年度产量创新高"));
        Activity details = next(list);
        // write does not open the box itself, so each call needs a tap first: here 写评论…, later 回复.
        tap(find(details, "写评论…"));
        write(details, "标准什么时候实施");
        assertTrue(texts(details).contains("标准什么时候实施"));
        tap(find(details, "回复"));
        write(details, "下个月");
        assertTrue("the reply quotes its comment", texts(details).contains("@用户0001：标准什么时候实施"));
        tap(find(details, "赞"));
        // The count shares a parent with the 赞 label and is its last child; after this single tap
        // it must read 1.
        ViewGroup like = (ViewGroup) find(details, "赞").getParent();
        assertEquals("the liked row counts it", "1", ((TextView) like.getChildAt(like.getChildCount() - 1)).getText().toString());
        back(details);
        assertTrue("the first back after posting leaves", details.isFinishing());
    }

    private static void write(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(text);
        tap(screen.findViewById(R.id.but_submit_to));
        advance(1);
        // Once submitted the input box closes, so its 提交 label no longer appears among the
        // screen's texts.
        assertFalse("the box closes", texts(screen).contains("提交"));
    }

    /**
     * A full press, key down then key up, goes through dispatchKeyEvent the way a hardware back
     * key would; advance(1) follows before the caller checks isFinishing.
     */
    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        advance(1);
    }
}
