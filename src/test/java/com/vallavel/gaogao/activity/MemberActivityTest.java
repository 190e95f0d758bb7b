/*
 * Runs the membership purchase from the main screen against the test server and then checks the
 * outcome through the server API and the recharge screen. The steps are: open 我的, tap 立即开通, wait
 * for the first level's nested price list, pick its first price and the WeChat pay row, and
 * submit. Once the server log records the pay-order request, the buyer's order list must hold
 * exactly one unpaid order, the profile must carry no level, and the member screen must have
 * started nothing. Every wait goes through idleUntil because rows and responses arrive
 * asynchronously.
 */
package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vallavel.gaogao.databinding.UserLevelBinding;
import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying a membership from 我的 (立即开通): a level's price is chosen and paid with WeChat; with no payment callback the order stays unpaid and 会员充值 lists it. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    @Test
    public void membershipOrderStaysUnpaid() throws Exception {
        TestServer.get();
        // The buyer is used only for the direct API checks after the order is placed.
        Shopper buyer = new Shopper("13800000631");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.click(main, "我的");
        idleUntil("the member card", () -> LoginTest.texts(main).contains("立即开通"));
        LoginTest.click(main, "立即开通");
        MemberActivity screen = (MemberActivity) JobDriver.next(main);
        RecyclerView levels = screen.getBinding().recyclerView;
        // The price list lives inside the first level's row, so that row's view holder must exist
        // before its data binding can be read.
        idleUntil("the levels", () -> levels.findViewHolderForAdapterPosition(0) != null);
        @SuppressWarnings("unchecked")
        RecyclerView prices = ((BaseDataBindingHolder<UserLevelBinding>) levels.findViewHolderForAdapterPosition(0))
                .getDataBinding().rvItemRcv;
        idleUntil("the prices", () -> prices.getChildCount() > 0);
        prices.getChildAt(0).performClick(); // 黄金会员, 月卡 30.00
        View root = screen.getBinding().getRoot();
        ((View) withText(root, "微信支付").getParent()).performClick();
        withText(root, "立即开通").performClick();
        // The order is taken as sent once this exact line appears in the server log; reading the
        // order list any earlier could find nothing.
        idleUntil("the pay order", () -> TestServer.log().contains("POST /api/Level_order/payOrderNew -> 1"));

        JsonArray orders = buyer.call("api/Level_order/getOrderList?page=1&page_num=10").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("gold_month", order.get("level_key").getAsString());
        assertEquals(3, order.get("pay_type").getAsInt());
        // With no payment callback the order keeps pay_state 0.
        assertEquals(0, order.get("pay_state").getAsInt());
        JsonElement level = buyer.call("api/User_center/getUserInfo").getAsJsonObject("data").get("user_level");
        // An absent user_level and a JSON null both count as no level.
        assertTrue("no level is given without payment", level == null || level.isJsonNull());
        // Submitting must not have moved the member screen on to another screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());

        LoginTest.click(main, "会员充值");
        Activity recharge = JobDriver.next(main);
        // The recharge screen's list loads asynchronously, so the test waits for the order's row
        // text.
        idleUntil("the member order", () -> LoginTest.texts(recharge).contains("黄金会员 1个月"));
    }
}
