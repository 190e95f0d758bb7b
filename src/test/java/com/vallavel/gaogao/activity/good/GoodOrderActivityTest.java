package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.views;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.e.goods.OrderGoodsFragment;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.PaidByTest;

/**
 * My orders (GoodOrderActivity, a list per status tab): a placed order waits under 待付款. Payment is a billing
 * service whose callback never comes, so the order stays unpaid and its row offers paying and cancelling only;
 * refund (paid orders) and confirm receipt (shipped orders) are not offered. Cancelled in the list, the order
 * leaves 待付款, shows as 已取消 under 全部, and can be deleted there. Marked paid by the test (the billing callback),
 * the order waits under 待发货 with a refund on offer; the refund applied for is revoked from 退款/售后. Confirm
 * receipt needs a shipped order, and nothing ships one here.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodOrderActivityTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    /** The list under one status tab ("-1" all, "0" unpaid, ...). */
    static OrderGoodsFragment page(GoodOrderActivity orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderGoodsFragment && status.equals(f.getArguments().getString("status"))) return (OrderGoodsFragment) f;
        }
        throw new AssertionError("no tab for status " + status);
    }

    static boolean shows(OrderGoodsFragment page, String text) {
        for (TextView v : views(page.requireView(), TextView.class)) if (text.equals(v.getText().toString())) return true;
        return false;
    }

    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) advance(1);
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Taps the confirm button of the confirmation popup the list shows. */
    static void confirm() {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.but_sure));
    }

    /** One 注塑工艺手册 (68.00 + 10.00 freight) ordered by the buyer, unpaid. */
    static String placeOrder(Shopper buyer, String phone) throws Exception {
        buyer.call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", phone, "name", "张三", "is_mr", "1");
        String addressId = buyer.call("api/Address/getDefaultAddress").getAsJsonObject("data").get("id").getAsString();
        return buyer.call("api/Order/createOrderImmediately", "goods_id", "1001", "spec_id", "1011", "num", "1",
                "add_id", addressId).getAsJsonObject("data").get("order_id").getAsString();
    }

    /** The mall's personal page (我的 on the mall's home), and the screen its entry opens (the order list on its tab). */
    static <T extends android.app.Activity> T fromMine(String entry, Class<T> screen) {
        MineGoodActivity mine = Shopper.open(MineGoodActivity.class, new Intent());
        for (int i = 0; i < 10 && Shopper.views(mine.getWindow().getDecorView(), TextView.class).stream()
                .noneMatch(v -> entry.contentEquals(v.getText())); i++) advance(1);
        tap(withText(mine.getWindow().getDecorView(), entry));
        return Shopper.next(mine, screen);
    }

    private static JsonObject order(Shopper buyer, String orderId) throws Exception {
        return buyer.call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data").getAsJsonObject("detail");
    }

    @Test
    public void placedOrderWaitsUnpaidThenIsCancelledAndDeleted() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000671");
        String orderId = placeOrder(buyer, "13800000671");

        // the 待付款 entry of the mall's own page opens the list on that tab
        GoodOrderActivity orders = fromMine("待付款 1", GoodOrderActivity.class);
        assertEquals(1, orders.getBinding().viewPager.getCurrentItem());
        OrderGoodsFragment unpaid = page(orders, "0"), all = page(orders, "-1"), toShip = page(orders, "1");
        waitFor("the unpaid order", () -> unpaid.adapter().getData().size() == 1 && shows(unpaid, "注塑工艺手册"));
        assertEquals(orderId, unpaid.adapter().getData().get(0).getId());
        assertEquals("78.00", unpaid.adapter().getData().get(0).getPrice_total());
        assertTrue(toShip.adapter().getData().isEmpty());
        assertTrue(shows(unpaid, "去支付"));
        assertFalse("refund is for paid orders", shows(unpaid, "申请退款"));
        assertFalse("confirm receipt is for shipped orders", shows(unpaid, "确认收货"));
        assertFalse(shows(unpaid, "删除订单"));

        advance(1);
        tap(withText(unpaid.requireView(), "取消订单"));
        confirm();
        waitFor("the cancelled order to leave 待付款", () -> unpaid.adapter().getData().isEmpty());
        assertEquals(9, order(buyer, orderId).get("status").getAsInt());
        waitFor("the cancelled order under 全部", () -> shows(all, "已取消"));
        assertFalse(shows(all, "去支付"));

        tap(withText(all.requireView(), "删除订单"));
        confirm();
        waitFor("the deleted order to leave the list", () -> all.adapter().getData().isEmpty());
        assertEquals(0, buyer.call("api/Order/getOrderList?status=-1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").size());
    }

    @Test
    public void paidOrderIsRefundedAndTheRefundRevoked() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000672");
        String orderId = placeOrder(buyer, "13800000672");
        PaidByTest.markOrderPaid(TestServer.get(), orderId);

        GoodOrderActivity orders = fromMine("待发货 1", GoodOrderActivity.class);
        OrderGoodsFragment toShip = page(orders, "1");
        waitFor("the paid order under 待发货", () -> shows(toShip, "申请退款"));
        assertFalse(shows(toShip, "去支付"));
        assertFalse("confirm receipt is for shipped orders", shows(toShip, "确认收货"));

        advance(1);
        tap(withText(toShip.requireView(), "申请退款"));
        ShadowActivity.IntentForResult toRefund = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(RefundActivity.class.getName(), toRefund.intent.getComponent().getClassName());
        RefundActivity refund = Shopper.open(RefundActivity.class, toRefund.intent);
        advance(2);
        tap(withText(refund.getWindow().getDecorView(), "退款原因"));
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(withText(reasons, "质量问题"));
        tap(reasons.findViewById(R.id.but_sure));
        tap(withText(refund.getWindow().getDecorView(), "提交"));
        waitFor("the refund form to close", refund::isFinishing);
        JsonObject applied = order(buyer, orderId).getAsJsonObject("order_refund");
        assertEquals("3", applied.get("apply_case").getAsString());
        assertEquals(1, applied.get("refund_type").getAsInt());
        waitFor("the row to show the refund", () -> shows(toShip, "退款"));

        AfterGoodActivity after = fromMine("退款/售后 1", AfterGoodActivity.class);
        waitFor("the refund under 退款/售后", () -> after.adapter().getData().size() == 1);
        tap(after.adapter().getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        Intent toDetails = shadowOf(after).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        RefundDetailsActivity details = Shopper.open(RefundDetailsActivity.class, toDetails);
        advance(2);
        tap(withText(details.getWindow().getDecorView(), "撤销申请"));
        confirm();
        waitFor("the details to close", details::isFinishing);
        assertFalse(order(buyer, orderId).has("order_refund"));
    }
}
