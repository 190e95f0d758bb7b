/*
 * Applies for an event through the server, then walks from the mine screen into my orders and the
 * order's details, checking which actions the details offer before and after cancelling.
 * Robolectric runs with a paused looper, so each screen is built from the intent that the previous
 * tap started. waitUntil drives time until the awaited text appears, and settle runs after each
 * test.
 */
package com.vallavel.gaogao.activity.move;

import static com.vallavel.gaogao.activity.move.EventTestSupport.call;
import static com.vallavel.gaogao.activity.move.EventTestSupport.shown;
import static com.vallavel.gaogao.activity.move.EventTestSupport.signIn;
import static com.vallavel.gaogao.activity.move.EventTestSupport.tap;
import static com.vallavel.gaogao.activity.move.EventTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallavel.gaogao.testing.JobDriver;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * An event order's details offer paying (线下汇款 too where the event takes remittance) and cancelling while it is
 * unpaid; cancelled there, neither pay nor refund.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventOrderDetailsTest {
    @After
    public void settle() {
        JobDriver.settle();
    }

    /**
     * Takes the latest intent the application recorded, checks that it targets the expected
     * screen, and builds that screen through setup with the intent. The test fails if the tap
     * started a different screen.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Whether the details screen itself (not the list under it) shows the text. */
    private static boolean offers(Activity details, String text) {
        return !EventTestSupport.allWithText(details.getWindow().getDecorView(), text).isEmpty();
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetails() throws Exception {
        TestServer.get();
        String token = signIn();
        // The apply_data JSON names one attendee under a price id of the event, and each test
        // applies to its own event.
        call(token, "Activity/activityApply", "act_id", "801", "pay_type", "4", "apply_data",
                "[{\"price_id\":812,\"name\":\"王五\",\"phone\":\"13600000001\",\"email\":\"w@example.com\"}]");
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的订单");
        open(MoveIndentActivity.class);
        // The order row is tapped by its 合计：¥ label to open the details.
        tap("合计：¥");
        OnLineDetailsActivity details = open(OnLineDetailsActivity.class);
        waitUntil(() -> offers(details, "待支付"));
        // shown() is the failure message, so a failed assert lists what is on screen.
        assertTrue(shown(), offers(details, "立即支付") && offers(details, "取消订单") && offers(details, "线下汇款"));

        tap("取消订单");
        waitUntil(() -> offers(details, "已取消"));
        assertTrue(shown(), offers(details, "已取消"));
        // Once the order is cancelled, none of paying, refunding or cancelling again may remain on
        // the details.
        assertFalse(shown(), offers(details, "立即支付") || offers(details, "申请退款") || offers(details, "取消订单"));
    }

    /** An event that takes no remittance (pay_offline 0): its unpaid order's details offer no 线下汇款. */
    @Test
    public void noRemittanceWhereTheEventTakesNone() throws Exception {
        TestServer.get();
        String token = signIn();
        call(token, "Activity/activityApply", "act_id", "802", "pay_type", "4", "apply_data",
                "[{\"price_id\":821,\"name\":\"王五\",\"phone\":\"13600000001\",\"email\":\"w@example.com\"}]");
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的订单");
        open(MoveIndentActivity.class);
        tap("合计：¥");
        OnLineDetailsActivity details = open(OnLineDetailsActivity.class);
        waitUntil(() -> offers(details, "立即支付"));
        assertTrue(shown(), offers(details, "立即支付"));
        assertFalse(shown(), offers(details, "线下汇款"));
    }
}
