package com.vallavel.gaogao.activity.supplier;

import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Supplier jobs through the screens: the home list, goods details with their supplier, collect, my pages. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupplierJobsTest {

    @Test
    public void homeListsGoods() {
        assertTrue(texts(open(SPHomeActivity.class)).contains("伺服节能注塑机"));
    }

    @Test
    public void detailsShowGoodsAndSupplier() {
        List<String> texts = texts(open(SpDetailsActivity.class, "id", "601"));
        assertTrue(texts.contains("伺服节能注塑机"));
        assertTrue(texts.contains("华东精密机械有限公司"));
    }

    @Test
    public void collectCountsOnGoods() {
        signIn("13930000001");
        tap(collectButton(open(SpDetailsActivity.class, "id", "602")));
        assertEquals("1", collectCount(open(SpDetailsActivity.class, "id", "602")).getText().toString());
    }

    /** The star's count: the last count text of the action row. */
    private static TextView collectCount(Activity details) {
        TextView last = null;
        for (TextView view : all(details.getWindow().getDecorView())) if (view.getText().toString().matches("\\d+")) last = view;
        return last;
    }

    /** The star: the tappable row just before its icon and count. */
    private static View collectButton(Activity details) {
        TextView count = collectCount(details);
        ViewGroup row = (ViewGroup) count.getParent();
        return row.getChildAt(row.indexOfChild(count) - 2);
    }

    private static List<TextView> all(View view) {
        List<TextView> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
