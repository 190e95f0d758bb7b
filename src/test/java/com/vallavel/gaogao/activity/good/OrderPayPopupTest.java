/*
 * Places an unpaid order, opens it from my orders and goes through the pay popup, counting
 * payOrder lines in the stub server's log before and after. The test asserts that exactly one more
 * such line was logged, that the toast reports 支付失败, and that the server still holds the order in
 * status 0.
 */
package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.fromMine;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.page;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.placeOrder;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.shows;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.waitFor;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.popup;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;

import com.vallavel.gaogao.e.goods.OrderGoodsFragment;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 去支付 on an unpaid order opens the pay popup; 支付宝支付 then 立即支付 asks the server for a pay order and hands
 * it to Alipay, which fails here (no payment comes), so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayPopupTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    @Test
    public void popupPaysTheOrderByAlipay() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000673");
        String orderId = placeOrder(buyer, "13800000673");
        OrderGoodsFragment unpaid = page(fromMine("待付款 1", GoodOrderActivity.class), "0");
        waitFor("the unpaid order", () -> shows(unpaid, "去支付"));

        // split with limit -1 keeps trailing empty parts, so the length is the count of the marker
        // plus one even when the log ends with it. For example, a log holding the line twice
        // splits into 3 parts.
        int before = TestServer.log().split("POST /api/Order/payOrder -> 1", -1).length;
        tap(withText(unpaid.requireView(), "去支付"));
        tap(withText(popup(), "支付宝支付"));
        tap(withText(popup(), "立即支付"));
        waitFor("the pay order", () -> TestServer.log().split("POST /api/Order/payOrder -> 1", -1).length == before + 1);
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Status 0 is the status the order was placed with, before any payment.
        assertEquals(0, buyer.call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data")
                .getAsJsonObject("detail").get("status").getAsInt());
    }
}
