package com.vallavel.gaogao.activity.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.vallavel.gaogao.databinding.GoodCartBinding;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The mall's buying job through the app's own screens against the replacement server: a goods item
 * goes into the cart from its details page, the cart checks it out, the order screen prices it
 * (2 x 68.00 + 10.00 freight) and places the order, and the pay screen opens for it, unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartOrderTest {
    private String token;

    private static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The server's answer to one call (form fields as name, value pairs), outside the app. */
    private JsonObject call(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        if (form.length > 0) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A signed-in buyer with a default address, as the login and address screens leave them. */
    private void signIn(String phone) throws Exception {
        call("api/Expedite/sendSms", "phone", phone, "phone_pre", "+86");
        token = call("api/Login/unifiedLogin", "account_type", "2", "phone_pre", "+86", "account", phone,
                "code", TestServer.lastCode(phone), "facility_type", "1", "facility_code", "test-" + phone)
                .getAsJsonObject("data").get("token").getAsString();
        MMKV.defaultMMKV().putString("token", token);
        call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", phone, "name", "张三", "is_mr", "1");
    }

    @Test
    public void cartItemBecomesOrderWithTheRightTotal() throws Exception {
        signIn("13800000611");

        GoodDetailsActivity details = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("id", "1001")).setup().get();
        idleUntil("goods details", () -> details.getVm().getGoodsInfoLiveData().getValue() != null);
        // what the spec popup hands back: 平装 (68.00) x 2
        details.getVm().setSkuId("1011");
        details.getVm().setAttrs("2");
        details.getVm().addToCart();
        idleUntil("cart badge", () -> "2".equals(details.getVm().getCardNumLiveData().getValue()));

        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        idleUntil("cart list", () -> cart.getAdapter() != null && cart.getAdapter().getData().size() == 1);
        @SuppressWarnings("unchecked")
        BaseDataBindingHolder<GoodCartBinding> row =
                (BaseDataBindingHolder<GoodCartBinding>) cart.getBinding().listView.findViewHolderForAdapterPosition(0);
        row.getDataBinding().imageSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去结算(2)", cart.getBinding().checkoutButton.getText().toString());
        cart.getBinding().checkoutButton.performClick();
        Intent toOrder = shadowOf(cart).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), toOrder.getComponent().getClassName());

        PlaceOrderActivity order = Robolectric.buildActivity(PlaceOrderActivity.class, toOrder).setup().get();
        idleUntil("order total", () -> "146.00".equals(order.getBinding().remarkText.getText().toString()));
        order.getVm().submitOrder();
        idleUntil("pay screen", () -> shadowOf(order).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(order).getNextStartedActivity();
        assertEquals(GoodPayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("146.00", toPay.getStringExtra("zMoney"));
        String orderId = toPay.getStringExtra("orderId");
        assertNotNull(orderId);

        JsonObject placed = call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data").getAsJsonObject("detail");
        assertEquals(146.0, placed.get("price_total").getAsDouble(), 0.001);
        assertEquals(0, placed.get("status").getAsInt()); // unpaid: only the payment callback marks it paid
        assertEquals(0, call("api/Trolley/getTrolleyList").getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
