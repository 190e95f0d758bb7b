package com.vallavel.gaogao.activity.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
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

/**
 * Paying a placed order with WeChat: the pay screen asks the server for the pay order and hands it
 * to the WeChat SDK; no payment callback comes, so the order stays unpaid and the success screen
 * never opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodPayActivityTest {
    private String token;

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

    @Test
    public void wechatPayLeavesTheOrderUnpaid() throws Exception {
        String phone = "13800000612";
        call("api/Expedite/sendSms", "phone", phone, "phone_pre", "+86");
        token = call("api/Login/unifiedLogin", "account_type", "2", "phone_pre", "+86", "account", phone,
                "code", TestServer.lastCode(phone), "facility_type", "1", "facility_code", "test-" + phone)
                .getAsJsonObject("data").get("token").getAsString();
        MMKV.defaultMMKV().putString("token", token);
        call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", phone, "name", "张三", "is_mr", "1");
        String addressId = call("api/Address/getDefaultAddress").getAsJsonObject("data").get("id").getAsString();
        String orderId = call("api/Order/createOrderImmediately", "goods_id", "1002", "spec_id", "1021", "num", "1",
                "add_id", addressId).getAsJsonObject("data").get("order_id").getAsString();

        GoodPayActivity pay = Robolectric.buildActivity(GoodPayActivity.class, new Intent()
                .putExtra("orderId", orderId).putExtra("zMoney", "162.00").putExtra("chosePay", "3")).setup().get();
        pay.getVm().toSubmit();
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        org.junit.Assert.assertTrue(TestServer.log().contains("POST /api/Order/payOrder -> 1"));
        assertEquals(0, call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data")
                .getAsJsonObject("detail").get("status").getAsInt());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
