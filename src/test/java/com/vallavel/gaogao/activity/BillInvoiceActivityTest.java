/*
 * Drives the invoice-header flow under Robolectric. A new buyer is signed in against the test
 * server, and the test walks from the main screen to the header list. It then fills the add form
 * and checks the saved header twice: through the server's API and in the list's adapter. The list
 * and the form meet only through the server, so the test waits on the server's request log and the
 * adapter instead of fixed delays.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Invoice headers, from 我的 (开票中心): the list's 添加抬头 button opens the form, which saves a header the list then shows. */
@RunWith(RobolectricTestRunner.class)
public class BillInvoiceActivityTest {
    @After
    public void closeScreens() {
        // Runs after every test, so screens opened through Shopper are not left for the next test.
        Shopper.closeScreens();
    }

    @Test
    public void headerIsSavedAndListed() throws Exception {
        // Starts or reuses the test server before anything signs in or opens a screen.
        TestServer.get();
        Shopper buyer = new Shopper("13800000641");
        // Counts the successful header-list loads already logged. Splitting with limit -1 gives
        // one more piece than there are matches. For example, two earlier loads give 3 pieces, and
        // the wait below passes only once a new load makes 4.
        int loads = TestServer.log().split("GET /api/Bill/getHeaderList -> 1", -1).length;
        MainActivity main = Shopper.open(MainActivity.class, new Intent());
        LoginTest.click(main, "我的");
        LoginTest.click(main, "开票中心");
        BillInvoiceActivity list = (BillInvoiceActivity) JobDriver.next(main);
        // Waiting for the list's first fetch keeps the final size check from racing the screen's
        // initial empty load.
        idleUntil("the empty list", () -> TestServer.log().split("GET /api/Bill/getHeaderList -> 1", -1).length > loads);
        // The first round button on the list screen is the one that opens the form. Its intent is
        // read from the shadow rather than followed automatically.
        views(list.getBinding().getRoot(), QMUIRoundButton.class).get(0).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        assertEquals(AddBillHeadActivity.class.getName(), toAdd.getComponent().getClassName());

        // The form is opened with the exact intent the list started, so any extras it carries
        // reach the form.
        AddBillHeadActivity form = Shopper.open(AddBillHeadActivity.class, toAdd);
        // The fields are used in layout order: header, tax number, e-mail.
        List<EditText> fields = views(form.getBinding().getRoot(), EditText.class);
        fields.get(0).setText("杭州某某科技有限公司");
        fields.get(1).setText("91330100MA2XXXXX1A");
        // an empty e-mail stops the form before anything is sent
        views(form.getBinding().getRoot(), QMUIRoundButton.class).get(0).performClick();
        // Only the e-mail is empty at this point, so this toast shows the form checks that field
        // itself.
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        fields.get(2).setText("bill@example.com");
        views(form.getBinding().getRoot(), QMUIRoundButton.class).get(0).performClick();
        // The form finishing is the sign that the save call returned.
        idleUntil("the form to close", form::isFinishing);

        // Reads the first row of the buyer's first page straight from the server. The buyer is
        // new, so the header just saved is expected to be the only row.
        JsonObject saved = buyer.call("api/Bill/getHeaderList?page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("杭州某某科技有限公司", saved.get("header").getAsString());
        assertEquals("91330100MA2XXXXX1A", saved.get("identify_number").getAsString());
        assertEquals("bill@example.com", saved.get("email").getAsString());
        // Nothing here tells the list to reload, so polling its adapter shows the list picks up
        // the new header by itself.
        idleUntil("the list to show it", () -> list.getMAdapter().getData().size() == 1
                && "杭州某某科技有限公司".equals(((BillHeadBean) list.getMAdapter().getData().get(0)).getHeader()));
    }
}
