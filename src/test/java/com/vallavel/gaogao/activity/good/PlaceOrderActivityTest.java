/*
 * Opens the order screen with the extras that the goods and cart screens pass, and checks the
 * totals it derives from the stub server. The goods are serialized with Gson into the "data"
 * extra: a single OrderNowBean for type "1" and an array for type "2". idleUntil then polls the
 * screen until the priced total appears. The address case drives the pick screen and its result by
 * hand, and creates the new address on the server in place of the add form.
 */
package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.views;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vallavel.gaogao.activity.AddAddressActivity;
import com.vallavel.gaogao.activity.AddressActivity;
import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The order screen's pricing of "buy now" (type 1, as the goods details screen hands it on; the freight of the
 * default address is added in GoodPayActivityTest): free freight shown as 包邮. A buyer with no address yet is
 * asked for one: the screen opens the address list, where one is added and picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    /**
     * Builds a one-item buy-now payload whose image URL points at the stub server.
     */
    private static PlaceOrderActivity buyNow(String goodsId, String specId, String num, String price) {
        OrderNowBean bean = new OrderNowBean(goodsId, "goods " + goodsId, TestServer.get().baseUrl() + "img/goods.png",
                "spec", specId, num, price);
        return Shopper.open(PlaceOrderActivity.class, new Intent()
                .putExtra("data", new Gson().toJson(bean)).putExtra("type", "1"));
    }

    /**
     * The order screen shows its total in remarkText.
     */
    private static String total(PlaceOrderActivity order) {
        return order.getBinding().remarkText.getText().toString();
    }

    @Test
    public void freeFreightShowsAsBaoYou() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000651");
        buyer.call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", "13800000651", "name", "张三", "is_mr", "1");
        // 3 x 98.00 = 294.00 is over the free-freight line: the freight shows as 包邮 and adds nothing
        PlaceOrderActivity free = buyNow("1001", "1012", "3", "98.00");
        idleUntil("the free-freight total", () -> "294.00".equals(total(free)));
        assertEquals("包邮", free.getBinding().totalText.getText().toString());
    }

    private static boolean shows(View root, String text) {
        for (TextView v : views(root, TextView.class)) if (text.equals(v.getText().toString())) return true;
        return false;
    }

    @Test
    public void aCartLineWithoutASpecIsListed() throws Exception {
        TestServer.get();
        new Shopper("13800000653");
        // what the cart hands on (type 2) for goods sold without a spec
        OrderNowBean bean = new OrderNowBean("1002", "goods 1002", TestServer.get().baseUrl() + "img/goods.png",
                "", "1021", "1", "150.00");
        // The spec is the empty string, and the line must still be drawn under its goods name.
        PlaceOrderActivity order = Shopper.open(PlaceOrderActivity.class, new Intent()
                .putExtra("data", new Gson().toJson(new OrderNowBean[]{bean})).putExtra("type", "2"));
        idleUntil("the cart line", () -> shows(order.getWindow().getDecorView(), "goods 1002"));
    }

    @Test
    public void withoutAnAddressTheBuyerAddsAndPicksOne() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000652");
        PlaceOrderActivity order = buyNow("1002", "1021", "1", "150.00");
        // With no address yet, no freight is added, so the total equals the single 150.00 price.
        idleUntil("the total with no freight yet", () -> "150.00".equals(total(order)));
        advance(1);
        View root = order.getWindow().getDecorView();
        // Submits through the view model directly; with no address chosen, it stops at the toast
        // instead of placing an order.
        order.getVm().submitOrder();
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());

        tap(withText(root, "添加收货地址"));
        // The address list is started for a result, and that result is passed back by hand at the
        // end.
        ShadowActivity.IntentForResult toPick = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), toPick.intent.getComponent().getClassName());
        AddressActivity pick = Shopper.open(AddressActivity.class, toPick.intent);
        advance(2);
        tap(withText(pick.getWindow().getDecorView(), "新增收货地址"));
        ShadowActivity.IntentForResult toAdd = shadowOf(pick).getNextStartedActivityForResult();
        assertEquals(AddAddressActivity.class.getName(), toAdd.intent.getComponent().getClassName());
        // what the new-address form (AddAddressActivityTest) saves before it closes
        buyer.call("api/Address/setDeliveryAddress", "pro_name", "江苏省", "city_name", "南京市", "county_name", "玄武区",
                "detail", "中山路2号", "phone", "13800000652", "name", "张三", "is_mr", "0");
        // The add form is never launched. Its OK result is delivered to the list after the address
        // has been saved on the server, and the list shows the address after the advances.
        shadowOf(pick).receiveResult(toAdd.intent, Activity.RESULT_OK, new Intent());
        advance(2);
        // The new address row shows province, city, county and detail joined with no separators.
        tap(withText(pick.getWindow().getDecorView(), "江苏省南京市玄武区中山路2号"));
        assertTrue("picking closes the list", pick.isFinishing());

        // Hands the list's own result code and intent back to the order screen, as the system
        // would once the list has finished.
        shadowOf(order).receiveResult(toPick.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // With the Nanjing address the total rises from 150.00 to 162.00, a freight of 12.00.
        idleUntil("the total with freight", () -> "162.00".equals(total(order)));
        assertTrue(order.getBinding().priceText.getText().toString().startsWith("江苏省南京市玄武区中山路2号"));
        assertFalse(shows(root, "添加收货地址"));
    }
}
