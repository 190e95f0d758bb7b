package com.vallavel.gaogao.activity.move;

import static com.vallavel.gaogao.activity.move.EventTestSupport.call;
import static com.vallavel.gaogao.activity.move.EventTestSupport.click;
import static com.vallavel.gaogao.activity.move.EventTestSupport.shown;
import static com.vallavel.gaogao.activity.move.EventTestSupport.signIn;
import static com.vallavel.gaogao.activity.move.EventTestSupport.waitUntil;
import static com.vallavel.gaogao.activity.move.EventTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.TestServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Events: the list, the details, signing up (order and tickets), my sign-ups, the order's details and its invoice. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventSignUpTest {
    private static final String EVENT = "年度行业展会";

    @Before
    public void server() {
        TestServer.get();
    }

    private static Intent next(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen opens: " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeListsTheEvents() throws Exception {
        Robolectric.buildActivity(MoveHomeActivity.class).setup();
        waitUntil(() -> shown().contains(EVENT));
        assertTrue(shown(), shown().contains(EVENT));
    }

    /** Details -> choose a paid ticket -> attendee form -> offline payment: the order is stored unpaid. */
    @Test
    public void signUpWithOfflinePaymentLeavesTheOrderUnpaid() throws Exception {
        String token = signIn();
        MoveDetailsActivity details = Robolectric.buildActivity(MoveDetailsActivity.class,
                new Intent().putExtra("id", "801")).setup().get();
        waitUntil(() -> shown().contains(EVENT));
        click(details.getBinding().buttonThree);
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, next(SignActivity.class)).setup().get();
        waitUntil(() -> shown().contains("论坛票"));
        click(sign.getBinding().columnView.getChildAt(1).findViewById(R.id.img_jia));
        for (TextView button : EventTestSupport.allWithText(sign.getWindow().getDecorView(), "立即报名")) {
            if (button instanceof android.widget.Button) click(button);
        }
        NowSignActivity form = Robolectric.buildActivity(NowSignActivity.class, next(NowSignActivity.class)).setup().get();
        waitUntil(() -> withText("请输入姓名") != null);
        String phone = "136" + (10_000_000 + Math.floorMod(System.nanoTime(), 89_999_999));
        withText("请输入姓名").setText("李四");
        withText("请输入手机号").setText(phone);
        withText("请输入邮箱").setText("lisi@example.com");
        withText("请输入公司名称").setText("示例模具厂");
        List<TextView> sendCode = EventTestSupport.allWithText(form.getWindow().getDecorView(), "获取验证码");
        click(sendCode.get(sendCode.size() - 1));
        waitUntil(() -> TestServer.lastCode(phone) != null);
        List<TextView> code = EventTestSupport.allWithText(form.getWindow().getDecorView(), "请输入验证码");
        code.get(code.size() - 1).setText(TestServer.lastCode(phone));
        click(form.getBinding().butSubmit);
        waitUntil(() -> shown().contains("6200000000000000"));
        assertTrue("the remittance details show: " + shown(), shown().contains("6200000000000000"));
        JsonArray orders = call(token, "Activity/getApplyOrderList?type=1&status=-1&page=1&page_num=20")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(0, order.get("pay_state").getAsInt());
        assertEquals("199.00", order.get("money").getAsString());
    }

    /** A sign-up stored by the server for this user (as the attendee form sends it); answers the new order's id. */
    private static String signUp(String token, String ladder) throws Exception {
        call(token, "Activity/activityApply", "act_id", "801", "pay_type", "2", "apply_data",
                "[{\"price_id\":" + ladder + ",\"name\":\"王五\",\"phone\":\"13600000001\",\"email\":\"w@example.com\"}]");
        return call(token, "Activity/getApplyOrderList?type=1&status=-1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** My orders list the sign-up; its details show it unpaid; an invoice for it is refused while it is unpaid. */
    @Test
    public void unpaidOrderIsListedAndItsInvoiceRefused() throws Exception {
        String token = signIn();
        String orderId = signUp(token, "812");
        Robolectric.buildActivity(MoveIndentActivity.class).setup();
        waitUntil(() -> shown().contains(EVENT));
        assertTrue(shown(), shown().contains(EVENT));
        OnLineDetailsActivity details = Robolectric.buildActivity(OnLineDetailsActivity.class,
                new Intent().putExtra("id", orderId)).setup().get();
        waitUntil(() -> shown().contains("待支付"));
        assertTrue(shown(), shown().contains("待支付"));
        click(details.getBinding().thirdButton);
        ApplyBillActivity bill = Robolectric.buildActivity(ApplyBillActivity.class, next(ApplyBillActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView types = bill.findViewById(R.id.recycler_view);
        waitUntil(() -> types.getChildCount() > 0);
        click(types.getChildAt(0));
        withText("发票抬头").setText("示例模具厂");
        withText("税号").setText("91330000000000000X");
        withText("邮箱").setText("bill@example.com");
        click(withText("提交"));
        waitUntil(() -> "订单未支付，不能开票".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付，不能开票", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(bill.isFinishing() == false);
    }

    /** A free ticket needs no payment: the sign-up is complete at once and its ticket shows under my sign-ups. */
    @Test
    public void freeSignUpShowsItsTicket() throws Exception {
        String token = signIn();
        signUp(token, "811");
        Robolectric.buildActivity(MoveSignActivity.class).setup();
        waitUntil(() -> shown().contains("待核销"));
        assertTrue("a passed ticket waits for check-in: " + shown(), shown().contains("待核销|2030-05-10 09:00:00-2030-05-12 17:00:00"));
        assertFalse(shown(), shown().contains("报名失败"));
        String ticket = call(token, "Activity/getApplyList?sel_type=1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        Robolectric.buildActivity(TicketDetailsActivity.class, new Intent().putExtra("id", ticket)).setup();
        waitUntil(() -> shown().contains("王五"));
        assertTrue(shown(), shown().contains("王五"));
    }
}
