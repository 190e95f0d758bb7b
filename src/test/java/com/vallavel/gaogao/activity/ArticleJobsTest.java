package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.activity.VideoTesting.click;
import static com.vallavel.gaogao.activity.VideoTesting.shows;
import static com.vallavel.gaogao.activity.VideoTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgPressActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextHomeActivity;
import com.vallavel.gaogao.activity.ImgText.MineImgTextActivity;
import com.vallavel.gaogao.testing.TestServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.LooperMode;

/** The article (image-text) jobs a signed-in reader does through the screens: home list, details, comments, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1600dp")
public class ArticleJobsTest {

    @Before
    public void reader() {
        TestServer.get();
        VideoTesting.signOut();
    }

    @Test
    public void homeListsArticlesAndOpensOne() throws Exception {
        VideoTesting.signIn("13900005101");
        Activity home = Robolectric.buildActivity(ImgTextHomeActivity.class).setup().get();
        waitUntil("the recommended article", () -> shows(home, "分型面"));
        click(home, "分型面");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ImgTextDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ImgTextDetailsActivity.class, intent).setup().get();
        waitUntil("its title", () -> shows(details, "第一讲：分型面"));
    }

    @Test
    public void commentIsStoredListedAndUnderMyArticles() throws Exception {
        VideoTesting.signIn("13900005102");
        Activity a = Robolectric.buildActivity(ImgTextDetailsActivity.class,
                new Intent().putExtra("id", "202").putExtra("item_id", "221")).setup().get();
        waitUntil("the article", () -> shows(a, "一次缩痕问题的排查"));
        VideoTesting.tap(a.findViewById(R.id.ll_push_commit));
        View root = a.getWindow().getDecorView();
        waitUntil("the comment box", () -> root.findViewById(R.id.et_content) != null);
        ((EditText) root.findViewById(R.id.et_content)).setText("保压压力很关键");
        VideoTesting.tap(root.findViewById(R.id.but_submit_to));
        waitUntil("the comment in the list", () -> shows(a, "保压压力很关键"));
        assertTrue(TestServer.log().contains("POST /api/Article/articleComment -> 1"));
        Activity mine = Robolectric.buildActivity(MineImgTextActivity.class).setup().get();
        click(mine, "我的评论");
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertNotNull(intent);
        Activity myComments = Robolectric.buildActivity(ImgPressActivity.class, intent).setup().get();
        waitUntil("the comment under my articles", () -> shows(myComments, "保压压力很关键"));
    }

    @Test
    public void itemTakenDownIsToldAndNotShown() throws Exception {
        VideoTesting.signIn("13900005103");
        Activity a = Robolectric.buildActivity(ImgTextDetailsActivity.class,
                new Intent().putExtra("id", "201").putExtra("item_id", "299")).setup().get();
        waitUntil("the notice", () -> "该图文已下架！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(a, "分型面"));
        assertFalse(shows(a, "浇注系统"));
    }

    @Test
    public void publishingWithoutAFileIsRefused() throws Exception {
        VideoTesting.signIn("13900005104");
        Activity a = Robolectric.buildActivity(PublishArticActivity.class).setup().get();
        VideoTesting.tap(a.findViewById(R.id.ll_submit));
        waitUntil("the refusal", () -> "请上传文件".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
