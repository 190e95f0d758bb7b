package com.vallavel.gaogao.activity.data;

import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.vallavel.gaogao.activity.DataHomeActivity;
import com.vallavel.gaogao.activity.LookPdfActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Document jobs through the screens: the home list, a document's details and its PDF viewer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DatumJobsTest {

    @Test
    public void homeListsDocuments() {
        assertTrue(String.join("|", texts(open(DataHomeActivity.class))).contains("行业报告（上）.pdf"));
    }

    @Test
    public void detailsOpenThePdfViewer() throws Exception {
        DatumDetailsActivity details = open(DatumDetailsActivity.class, "id", "301", "item_id", "311");
        assertTrue(texts(details).contains("行业报告（上）.pdf"));
        tap(find(details, "查看文档"));
        Activity viewer = next(details);
        assertEquals(LookPdfActivity.class, viewer.getClass());
        assertTrue(viewer.getIntent().getStringExtra("url").contains("datum-311.pdf"));
    }
}
