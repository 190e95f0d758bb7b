/*
 * Places an order over the stub server, opens my orders at a tab, and follows the order into its
 * details screen to check status text, buttons and the server's order list. Helpers shared with
 * GoodOrderActivityTest place the order, open the orders screen, pick a page by key and poll.
 * Here, status reads the screen and listed reads the server, so each step is checked on both
 * sides. Each test signs in a different buyer, and the final counts of zero assume that buyer has
 * no other orders.
 */
package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.confirm;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.fromMine;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.page;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.placeOrder;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.shows;
import static com.vallavel.gaogao.activity.good.GoodOrderActivityTest.waitFor;
import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.popup;
import static com.vallavel.gaogao.testing.Shopper.views;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.e.goods.OrderGoodsFragment;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.PaidByTest;

/**
 * An order's details, opened from its row in my orders: an unpaid order is cancelled and then deleted by the detail's
 * buttons (with no 发货时间 row). A paid order (marked paid by the test, as the billing callback would) ships a fixed time after payment:
 * its row then offers 查看物流, whose popup shows the courier's track, and the details show the newest step and 发货时间, take the
 * receipt, and delete the completed order through the "…" menu.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    /**
     * Opens the details by tapping the goods name in the order row. Shopper.next takes the screen
     * that the tap started from the orders activity, and one advance lets it load.
     */
    private static OrderDetailsActivity details(GoodOrderActivity orders, OrderGoodsFragment page) {
        tap(withText(page.requireView(), "注塑工艺手册"));
        OrderDetailsActivity screen = Shopper.next(orders, OrderDetailsActivity.class);
        advance(1);
        return screen;
    }

    /**
     * On this screen the order's status text is held in priceText.
     */
    private static String status(OrderDetailsActivity screen) {
        return screen.getBinding().priceText.getText().toString();
    }

    /**
     * Counts the buyer's orders as the server lists them, page 1 with page_num 20, so a deletion
     * is checked on the server and not only on screen.
     */
    private static int listed(Shopper buyer) throws Exception {
        return buyer.call("api/Order/getOrderList?status=-1&page=1&page_num=20").getAsJsonObject("data").getAsJsonArray("list").size();
    }

    @Test
    public void unpaidOrderIsCancelledAndDeletedFromItsDetails() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000661");
        placeOrder(buyer, "13800000661");
        GoodOrderActivity orders = fromMine("待付款 1", GoodOrderActivity.class);
        OrderGoodsFragment unpaid = page(orders, "0");
        waitFor("the unpaid order", () -> shows(unpaid, "注塑工艺手册"));
        OrderDetailsActivity screen = details(orders, unpaid);
        waitFor("the details", () -> "等待付款".equals(status(screen)));
        // noneMatch runs over the whole decor view, so the label must be absent from the entire
        // window, not from one section only.
        assertTrue("an unshipped order has no 发货时间", views(screen.getWindow().getDecorView(), TextView.class).stream()
                .noneMatch(v -> "发货时间".contentEquals(v.getText())));

        tap(withText(screen.getWindow().getDecorView(), "取消订单"));
        waitFor("the cancelled order", () -> "订单已取消".equals(status(screen)));
        tap(withText(screen.getWindow().getDecorView(), "删除订单"));
        // confirm accepts the confirmation that the delete asks for before the server count is
        // read.
        confirm();
        assertEquals(0, listed(buyer));
    }

    /** An unpaid order's details loaded again (as after a payment) keep one countdown: the first one stops. */
    @Test
    public void reloadedUnpaidOrderRunsOneCountdown() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000663");
        placeOrder(buyer, "13800000663");
        GoodOrderActivity orders = fromMine("待付款 1", GoodOrderActivity.class);
        OrderGoodsFragment unpaid = page(orders, "0");
        waitFor("the unpaid order", () -> shows(unpaid, "注塑工艺手册"));
        OrderDetailsActivity screen = details(orders, unpaid);
        // Waits for the first countdown to exist before reloading, so the identity check below
        // compares two real timers.
        waitFor("the details", () -> screen.getCountDownTimer() != null);
        android.os.CountDownTimer first = screen.getCountDownTimer();
        screen.setPayComplete("");
        // The reload must create a new timer object; if the same object were still there, no new
        // countdown would have started.
        waitFor("the reloaded details", () -> screen.getCountDownTimer() != null && screen.getCountDownTimer() != first);
        screen.getCountDownTimer().cancel();
        // Resets feeText, then idles two minutes of main-looper time with the new timer cancelled.
        // If the first countdown were still ticking, the text would no longer be "-".
        screen.getBinding().feeText.setText("-");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.MINUTES);
        assertEquals("-", screen.getBinding().feeText.getText().toString());
    }

    @Test
    public void paidOrderShipsAndIsFollowedToItsReceipt() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000662");
        String orderId = placeOrder(buyer, "13800000662");
        // Backdates the payment by three hours (3 * 3600_000 ms = 10,800,000 ms), so the shipping
        // delay has passed by the time the orders screen loads and the order is listed under 待收货.
        PaidByTest.markOrderPaid(TestServer.get(), orderId, System.currentTimeMillis() - 3 * 3600_000L);

        GoodOrderActivity orders = fromMine("待收货 1", GoodOrderActivity.class);
        // Page "2" is the tab that holds the shipped order, as page "0" held the unpaid one.
        OrderGoodsFragment shipped = page(orders, "2");
        waitFor("the shipped order", () -> shows(shipped, "查看物流"));
        tap(withText(shipped.requireView(), "查看物流"));
        View track = popup();
        withText(track, "运输中");
        assertTrue(views(track, TextView.class).stream().anyMatch(v -> v.getText().toString().startsWith("顺丰速运 SF")));
        tap(track.findViewById(R.id.img_close));

        OrderDetailsActivity screen = details(orders, shipped);
        // The newest courier step shows in amountText, the same 运输中 that the track popup listed.
        waitFor("the newest step", () -> "运输中".equals(screen.getBinding().amountText.getText().toString()));
        assertEquals("等待收货", status(screen));
        withText(screen.getWindow().getDecorView(), "发货时间");
        tap(withText(screen.getWindow().getDecorView(), "确认收货"));
        confirm();
        waitFor("the completed order", () -> "订单已完成".equals(status(screen)));

        tap(screen.findViewById(R.id.tv_more_delete));
        // The "…" menu is a popup holding a ListView, and its first item must be 删除订单 before the
        // click at position 0.
        ListView menu = views(popup(), ListView.class).get(0);
        assertEquals("删除订单", menu.getAdapter().getItem(0));
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        confirm();
        assertEquals(0, listed(buyer));
    }
}
