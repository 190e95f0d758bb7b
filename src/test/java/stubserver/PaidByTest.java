package stubserver;

import com.google.gson.JsonObject;

/**
 * Test-only stand-in for the payment callback the billing service would send (the stub server never gets one, so
 * its orders stay unpaid): marks a goods order paid, waiting to ship, as the callback would.
 */
public final class PaidByTest {
    private PaidByTest() {
    }

    public static void markOrderPaid(StubServer server, String orderId) {
        markOrderPaid(server, orderId, System.currentTimeMillis());
    }

    /** As if the callback had come at the given time (the server ships a paid order a fixed time after payment). */
    public static void markOrderPaid(StubServer server, String orderId, long paidAt) {
        synchronized (server.store) {
            JsonObject order = server.store.get(orderId);
            order.addProperty("pay_state", 1);
            order.addProperty("status", Shop.TO_SHIP);
            order.addProperty("pay_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(paidAt)));
        }
    }
}
