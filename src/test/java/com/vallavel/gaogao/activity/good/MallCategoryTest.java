/*
 * Drives the mall home to its second page and checks that the category page shows the seeded tree,
 * then follows a third-level category into the goods list. After the footer tap, the category
 * fragment is found among the home's fragments. The test advances the job driver until the deepest
 * names appear in its view. It then replays the intent that the category tap started into a new
 * goods screen and inspects that screen's adapter and view model.
 */
package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.views;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vallavel.gaogao.e.goods.MallCategoryFragment;
import com.vallavel.gaogao.model.GoodListBean;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall's category page (second page of the mall home): the seeded category tree (图书 / 专业书籍 / 工艺手册,
 * 标准汇编) is listed, and a third-level category opens the list of its goods only.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCategoryTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    /**
     * Matches the whole text of a TextView, not part of it, so a name that appears only inside a
     * longer label does not count.
     */
    private static boolean shows(View root, String text) {
        for (TextView v : views(root, TextView.class)) if (text.equals(v.getText().toString())) return true;
        return false;
    }

    @Test
    public void categoryListsItsSubcategoriesAndTheirGoods() throws Exception {
        TestServer.get();
        GoodHomeActivity home = Shopper.open(GoodHomeActivity.class, new Intent());
        advance(1);
        tap(home.getBinding().footerLayout);
        assertEquals(1, home.getBinding().viewPager.getCurrentItem());
        // This stays null if no MallCategoryFragment is attached, and requireView below then
        // throws, which fails the test.
        MallCategoryFragment cates = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallCategoryFragment) cates = (MallCategoryFragment) f;
        }
        View page = cates.requireView();
        // Polls with at most ten one-step advances for the last level to load; the asserts below
        // then report which level is missing.
        for (int i = 0; i < 10 && !shows(page, "工艺手册"); i++) advance(1);
        assertTrue("the first-level category", shows(page, "图书"));
        assertTrue("its second-level category", shows(page, "专业书籍"));
        assertTrue("the third-level categories", shows(page, "工艺手册") && shows(page, "标准汇编"));

        tap(withText(page, "工艺手册"));
        // Robolectric records the started intent instead of launching it, so the goods screen is
        // opened by hand from that intent.
        Intent toGoods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodCollActivity.class.getName(), toGoods.getComponent().getClassName());
        GoodCollActivity goods = Shopper.open(GoodCollActivity.class, toGoods);
        for (int i = 0; i < 10 && goods.adapter().getData().isEmpty(); i++) advance(1);
        List<String> names = new ArrayList<>();
        for (GoodListBean g : goods.adapter().getData()) names.add(g.getName());
        assertEquals(List.of("注塑工艺手册"), names);
        assertEquals("工艺手册", goods.getVm().getMessageLive().getValue());
    }
}
