/*
 * Runs the buy-now flow through the real screens against the test server, then checks the outcome
 * through the server's API and request log. The goods page, spec popup and order form lead to the
 * pay screen. Each pay tap is checked by counting payOrder requests against a baseline taken
 * first, because the log holds every earlier request too.
 */
package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.popup;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying at once and paying: 立即购买 on a goods page makes an order for the chosen spec, priced with the freight of
 * the default address (150.00 + 12.00); the pay screen asks the server for a pay order by WeChat and then by Alipay
 * and hands it to their SDKs; no payment callback comes, so the order stays unpaid and the success screen never opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodPayActivityTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    /**
     * Splitting with limit -1 keeps trailing empty pieces, so n occurrences give n+1 pieces; a log
     * holding the line twice splits into 3 and returns 2.
     */
    private static int payOrders() {
        return TestServer.log().split("POST /api/Order/payOrder -> 1", -1).length - 1;
    }

    @Test
    public void buyNowMakesAnOrderThatPayingLeavesUnpaid() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000612");
        // The address is saved as the default (is_mr 1), so the order form takes its freight and
        // shows its text.
        buyer.call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", "13800000612", "name", "张三", "is_mr", "1");

        GoodDetailsActivity details = Shopper.open(GoodDetailsActivity.class, new Intent().putExtra("id", "1002"));
        // Waits for the goods info to load before tapping, so the spec popup has the goods to
        // offer.
        idleUntil("the goods page", () -> details.getVm().getGoodsInfoLiveData().getValue() != null);
        advance(1);
        tap(withText(details.getWindow().getDecorView(), "立即购买"));
        tap(withText(popup(), "全套"));
        tap(withText(popup(), "确定"));
        PlaceOrderActivity order = Shopper.next(details, PlaceOrderActivity.class);
        View orderRoot = order.getWindow().getDecorView();
        // 150.00 for the 全套 spec plus 12.00 freight gives 162.00; per these asserts, remarkText
        // holds the total and totalText the freight.
        idleUntil("the total with freight", () -> "162.00".equals(order.getBinding().remarkText.getText().toString()));
        assertEquals("12.00", order.getBinding().totalText.getText().toString());
        assertTrue(order.getBinding().priceText.getText().toString().startsWith("浙江省杭州市西湖区文三路1号"));
        tap(withText(orderRoot, "微信支付"));
        tap(withText(orderRoot, "提交订单"));
        GoodPayActivity pay = Shopper.next(order, GoodPayActivity.class);
        String orderId = pay.getIntent().getStringExtra("orderId");
        // Choosing 微信支付 on the order form reaches the pay screen as chosePay "3".
        assertEquals("3", pay.getIntent().getStringExtra("chosePay"));

        // Taken before the first tap because earlier tests and steps leave their own payOrder
        // lines in the log.
        int before = payOrders();
        tap(pay.findViewById(R.id.but_pay));
        idleUntil("the WeChat pay order", () -> payOrders() == before + 1);
        tap(withText(pay.getWindow().getDecorView(), "支付宝支付"));
        tap(pay.findViewById(R.id.but_pay));
        // Switching to Alipay and paying again must add exactly one more request, two in all.
        idleUntil("the Alipay pay order", () -> payOrders() == before + 2);
        advance(1);
        // Status 0 is the unpaid state the order was created in; no callback changed it.
        assertEquals(0, buyer.call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data")
                .getAsJsonObject("detail").get("status").getAsInt());
        assertNull("no success screen", shadowOf(pay).getNextStartedActivity());
    }
}
