package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An unpaid order's detail screen: it shows the order waiting for payment, and cancelling it closes the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Test
    public void unpaidOrderIsCancelled() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000661");
        buyer.call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", "13800000661", "name", "张三", "is_mr", "1");
        String addressId = buyer.call("api/Address/getDefaultAddress").getAsJsonObject("data").get("id").getAsString();
        String orderId = buyer.call("api/Order/createOrderImmediately", "goods_id", "1001", "spec_id", "1011", "num", "1",
                "add_id", addressId).getAsJsonObject("data").get("order_id").getAsString();

        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", orderId)).setup().get();
        idleUntil("the unpaid order", () -> "等待付款".equals(screen.getBinding().priceText.getText().toString()));
        screen.getVm().cancelOrder();
        idleUntil("the cancelled order", () -> "订单已取消".equals(screen.getBinding().priceText.getText().toString()));
        assertEquals(9, buyer.call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data")
                .getAsJsonObject("detail").get("status").getAsInt());
    }
}
