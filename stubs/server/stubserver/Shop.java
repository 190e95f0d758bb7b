/*
 * Stand-in for the backend's mall and orders, part of the replacement server (see StubServer):
 * cart, delivery addresses, goods orders (from goods, cart or an earlier order, with freight and
 * totals computed from the goods), refunds, invoice headers and applications, member-level orders
 * and event sign-up orders with their tickets. Payment is a billing service: pay answers create
 * the pay order and its parameters, but only the payment callback marks anything paid, and that
 * callback never comes here, so orders stay unpaid and members keep their level (free events,
 * which have nothing to pay, are the exception). A paid order ships a fixed time after payment.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Store.id;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.same;
import static stubserver.Store.str;

final class Shop {
    static final int UNPAID = 0, TO_SHIP = 1, SHIPPED = 2, DONE = 3, CANCELLED = 9;
    /** Minutes an unpaid order is held before it is cancelled. */
    static final long HOLD_MINUTES = 30;

    private final Store db;

    Shop(Store db) {
        this.db = db;
    }

    JsonElement dispatch(String family, String[] a, StubServer.Req r) {
        switch (family) {
            case "cart": return cart(a[0], r);
            case "address": return address(a[0], r);
            case "freight": return obj("freight", freight(lines(a[0], r, false)));
            case "create": return create(a[0], r);
            case "orders": return orders(r);
            case "order": return order(a[0], r);
            case "pay": return pay(a[0], r.need("order_id"), r);
            case "bill": return bill(a[0], a[1], r);
            case "header": return header(a[0], r);
            case "level": return level(a[0], r);
            case "apply": return apply(a[0], r);
            default: throw new IllegalStateException("no family " + family);
        }
    }

    // ---- cart ----

    private JsonElement cart(String op, StubServer.Req r) {
        if (op.equals("num")) { // public: the goods page asks before anyone signs in
            int n = 0;
            if (r.user != null) for (JsonObject t : myCart(r.user)) if (r.s("goods_id") == null || same(t, "goods_id", r.s("goods_id"))) n += (int) num(t, "num");
            return obj("total_num", String.valueOf(n));
        }
        JsonObject me = r.me();
        switch (op) {
            case "list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : Store.newestFirst(myCart(me))) rows.add(cartRow(t));
                return obj("list", Store.array(rows));
            }
            case "add": {
                JsonObject sku = sku(r.need("goods_id"), r.need("spec_id"));
                int n = positive(r.need("num"));
                for (JsonObject t : myCart(me)) {
                    if (same(t, "spec_id", id(sku))) {
                        checkStock(sku, (int) num(t, "num") + n);
                        Store.bump(t, "num", n);
                        return obj("id", id(t));
                    }
                }
                checkStock(sku, n);
                return obj("id", id(db.add("trolley", obj("user_id", id(me), "goods_id", r.s("goods_id"), "spec_id", id(sku), "num", n))));
            }
            case "num_change": { // type 1 adds num, 2 takes num away (never below one)
                JsonObject t = myRow("trolley", r.need("trolley_id"), me);
                int n = positive(r.need("num")) * ("2".equals(r.s("type")) ? -1 : 1);
                if (num(t, "num") + n < 1) throw new StubServer.Fail(0, "商品数量不能少于1件");
                checkStock(db.get(str(t, "spec_id")), (int) num(t, "num") + n);
                Store.bump(t, "num", n);
                return null;
            }
            case "spec": {
                JsonObject t = myRow("trolley", r.need("trolley_id"), me);
                JsonObject sku = sku(r.s("goods_id") != null ? r.s("goods_id") : str(t, "goods_id"), r.need("spec_id"));
                int n = positive(r.need("num"));
                checkStock(sku, n);
                t.addProperty("spec_id", id(sku));
                t.addProperty("num", n);
                return null;
            }
            case "remove":
                for (String id : r.need("ids").split(",")) db.remove("trolley", myRow("trolley", id, me));
                return null;
            default: // collect: the goods move from the cart to the collection
                for (String id : r.need("ids").split(",")) {
                    JsonObject t = myRow("trolley", id, me);
                    JsonObject goods = db.get(str(t, "goods_id"));
                    if (db.mark("collect", me, id(goods)) == null) db.addMark("collect", me, goods);
                    db.remove("trolley", t);
                }
                return null;
        }
    }

    private List<JsonObject> myCart(JsonObject me) {
        return db.rows("trolley", t -> same(t, "user_id", id(me)));
    }

    private JsonObject cartRow(JsonObject t) {
        JsonObject goods = db.get(str(t, "goods_id"));
        JsonObject sku = db.get(str(t, "spec_id"));
        JsonObject row = obj("id", id(t), "spec_id", id(sku), "num", str(t, "num"), "goods_id", id(goods),
                "goods_spec", str(sku, "goods_spec"), "cover", str(goods, "cover"), "goods_no", "G" + id(goods),
                "spec_cover", str(sku, "spec_cover"), "original_price", str(sku, "original_price"),
                "sell_price", str(sku, "sell_price"), "stock", (long) num(sku, "stock"),
                "goods_status", same(goods, "status", "0") ? 0 : 1, "deleted_status", (long) num(goods, "is_deleted"),
                "goods_name", str(goods, "name"));
        for (String f : new String[]{"specs", "item_list", "content_arr", "image_arr"}) row.add(f, goods.get(f));
        return row;
    }

    /** A goods item's spec (SKU) by id, or a failure answer. */
    private JsonObject sku(String goodsId, String specId) {
        JsonObject goods = db.need("goods", goodsId);
        if (same(goods, "status", "0") || same(goods, "is_deleted", "1")) throw new StubServer.Fail(0, "商品已下架");
        for (JsonElement e : goods.getAsJsonArray("item_list")) if (same(e.getAsJsonObject(), "id", specId)) return e.getAsJsonObject();
        throw new StubServer.Fail(0, "请选择商品规格");
    }

    private static void checkStock(JsonObject sku, int n) {
        if (n > num(sku, "stock")) throw new StubServer.Fail(0, "库存不足");
    }

    private static int positive(String n) {
        try {
            int v = Integer.parseInt(n.trim());
            if (v > 0) return v;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new StubServer.Fail(0, "数量不正确");
    }

    /** A row of the user's own in that table, or a failure answer. */
    private JsonObject myRow(String table, String id, JsonObject me) {
        JsonObject o = db.get(id);
        if (o == null || !table.equals(db.module(o)) || !same(o, "user_id", id(me))) throw new StubServer.Fail(0, "记录不存在");
        return o;
    }

    // ---- addresses ----

    private JsonElement address(String op, StubServer.Req r) {
        JsonObject me = r.me();
        List<JsonObject> mine = db.rows("addresses", x -> same(x, "user_id", id(me)));
        switch (op) {
            case "list": return Store.page(Store.newestFirst(mine), r);
            case "default":
                for (JsonObject x : mine) if (same(x, "is_mr", "1")) return x;
                if (mine.isEmpty()) return null; // no address yet: the order screen totals with zero freight
                return mine.get(0);
            case "set": {
                JsonObject x = r.s("id") == null ? new JsonObject() : myRow("addresses", r.s("id"), me);
                for (String f : new String[]{"name", "phone", "pro_name", "city_name", "detail"}) x.addProperty(f, r.need(f));
                x.addProperty("county_name", r.s("county_name"));
                if (r.s("id") == null) {
                    x.addProperty("user_id", id(me));
                    x.addProperty("is_mr", 0);
                    db.add("addresses", x);
                }
                if ("1".equals(r.s("is_mr")) || mine.isEmpty()) makeDefault(x, me);
                return obj("id", id(x));
            }
            case "del": {
                JsonObject x = myRow("addresses", r.need("id"), me);
                db.remove("addresses", x);
                List<JsonObject> left = db.rows("addresses", y -> same(y, "user_id", id(me)));
                if (same(x, "is_mr", "1") && !left.isEmpty()) makeDefault(left.get(left.size() - 1), me);
                return null;
            }
            default: { // mr: set (or clear) the default
                JsonObject x = myRow("addresses", r.need("id"), me);
                if ("0".equals(r.s("is_mr"))) x.addProperty("is_mr", 0);
                else makeDefault(x, me);
                return null;
            }
        }
    }

    private void makeDefault(JsonObject x, JsonObject me) {
        for (JsonObject y : db.rows("addresses", y -> same(y, "user_id", id(me)))) y.addProperty("is_mr", y == x ? 1 : 0);
    }

    // ---- orders ----

    /** The goods lines an order is made of: one goods spec, cart rows, or an earlier order's lines. */
    private List<JsonObject> lines(String from, StubServer.Req r, boolean forCreate) {
        JsonObject me = r.me();
        List<JsonObject> out = new ArrayList<>();
        switch (from) {
            case "goods": {
                String goodsId = r.need("goods_id");
                JsonObject goods = db.need("goods", goodsId);
                String spec = r.s("spec_id") != null ? r.s("spec_id") : forCreate ? r.need("spec_id")
                        : str(goods.getAsJsonArray("item_list").get(0).getAsJsonObject(), "id");
                out.add(obj("goods_id", goodsId, "spec_id", spec, "num", positive(r.need("num"))));
                break;
            }
            case "cart":
                for (String id : r.need("ids").split(",")) {
                    JsonObject t = myRow("trolley", id, me);
                    out.add(obj("goods_id", str(t, "goods_id"), "spec_id", str(t, "spec_id"), "num", (long) num(t, "num"), "trolley", id));
                }
                break;
            default: {
                JsonObject order = myRow("orders", r.s("order_id") != null ? r.s("order_id") : r.need("id"), me);
                for (JsonElement e : order.getAsJsonArray("order_item")) {
                    JsonObject l = e.getAsJsonObject();
                    out.add(obj("goods_id", str(l, "goods_id"), "spec_id", str(l, "spec_id"), "num", (long) num(l, "num")));
                }
            }
        }
        for (JsonObject l : out) {
            JsonObject sku = sku(str(l, "goods_id"), str(l, "spec_id"));
            l.addProperty("price", num(sku, "sell_price"));
        }
        return out;
    }

    /** Freight: each goods item's own freight once per order, none when the goods reach free_freight_over. */
    private double freight(List<JsonObject> lines) {
        double goods = 0, freight = 0;
        List<String> seen = new ArrayList<>();
        for (JsonObject l : lines) {
            goods += num(l, "price") * num(l, "num");
            if (!seen.contains(str(l, "goods_id"))) freight += num(db.get(str(l, "goods_id")), "freight");
            seen.add(str(l, "goods_id"));
        }
        return goods >= num(db.conf, "free_freight_over") ? 0 : freight;
    }

    private JsonElement create(String from, StubServer.Req r) {
        JsonObject me = r.me();
        JsonObject address = myRow("addresses", r.need("add_id"), me);
        List<JsonObject> lines = lines(from, r, true);
        JsonArray items = new JsonArray();
        double goodsTotal = 0;
        for (JsonObject l : lines) {
            JsonObject sku = sku(str(l, "goods_id"), str(l, "spec_id"));
            checkStock(sku, (int) num(l, "num"));
        }
        for (JsonObject l : lines) {
            JsonObject goods = db.get(str(l, "goods_id"));
            JsonObject sku = sku(str(l, "goods_id"), str(l, "spec_id"));
            Store.bump(sku, "stock", -(int) num(l, "num"));
            goodsTotal += num(l, "price") * num(l, "num");
            items.add(obj("goods_id", id(goods), "spec_id", id(sku), "goods_name", str(goods, "name"), "name", str(goods, "name"),
                    "cover", str(goods, "cover"), "spec_cover", str(sku, "spec_cover"), "goods_spec", str(sku, "goods_spec"),
                    "num", str(l, "num"), "sell_price", money(num(l, "price")), "pay_price", money(num(l, "price") * num(l, "num")),
                    "is_normal", 1));
            if (l.has("trolley")) db.remove("trolley", db.get(str(l, "trolley")));
        }
        double freight = freight(lines);
        long expire = System.currentTimeMillis() + HOLD_MINUTES * 60000;
        JsonObject order = db.add("orders", obj("user_id", id(me), "order_no", orderNo(), "status", UNPAID, "pay_state", 0,
                "pay_type", 0, "price_goods", money(goodsTotal), "price_express", money(freight),
                "price_total", money(goodsTotal + freight), "order_item", items, "remark", r.s("remark"),
                "expire_ms", expire, "expire_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expire))));
        setAddress(order, address);
        if (r.s("bill_info") != null) {
            JsonObject info = r.json("bill_info", JsonObject.class);
            order.add("bill_info", newBill("order", order, info, str(order, "price_total")));
        }
        return obj("order_id", id(order));
    }

    private static void setAddress(JsonObject order, JsonObject a) {
        JsonObject copy = a.deepCopy();
        copy.addProperty("is_deleted", 0);
        order.add("add_info", copy);
        for (String f : new String[]{"pro_name", "city_name", "county_name", "phone"}) order.add(f, a.get(f));
        order.add("add_detail", a.get("detail"));
        order.add("user_name", a.get("name"));
    }

    private String orderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", db.random.nextInt(10000));
    }

    /**
     * An order as the lists and details read it; an unpaid order past its hold is cancelled, a paid one waiting to
     * ship (with no refund asked for) is shipped the configured time after its payment.
     */
    private JsonObject orderView(JsonObject o) {
        if (same(o, "status", "0") && System.currentTimeMillis() > num(o, "expire_ms")) cancel(o);
        if (same(o, "status", String.valueOf(TO_SHIP)) && !o.has("order_refund")) shipWhenDue(o);
        JsonObject v = o.deepCopy();
        v.addProperty("auto_time", Math.max(0, ((long) num(o, "expire_ms") - System.currentTimeMillis()) / 1000));
        return v;
    }

    /** Ships the order once its time has come, with the tracking record the logistics views read (newest first). */
    private void shipWhenDue(JsonObject o) {
        JsonObject shipping = db.conf.getAsJsonObject("shipping");
        long due;
        try {
            due = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "pay_at")).getTime()
                    + (long) num(shipping, "after_minutes") * 60_000;
        } catch (java.text.ParseException | NullPointerException e) {
            return;
        }
        if (System.currentTimeMillis() < due) return;
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(due));
        String courier = str(shipping, "courier");
        JsonArray track = new JsonArray();
        track.add(obj("time", at, "status", courier + "已揽收，运输中"));
        o.addProperty("status", SHIPPED);
        o.addProperty("express_send_at", at);
        o.add("delivery", obj("number", str(shipping, "prefix") + str(o, "order_no"), "type", str(shipping, "type"),
                "list", track, "deliverystatus", 1, "issign", 0, "expName", courier, "expPhone", str(shipping, "phone"), "logo", ""));
    }

    private void cancel(JsonObject order) {
        order.addProperty("status", CANCELLED);
        for (JsonElement e : order.getAsJsonArray("order_item")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject sku = db.get(str(l, "spec_id"));
            if (sku != null) Store.bump(sku, "stock", (int) num(l, "num"));
        }
    }

    private List<JsonObject> myOrders(JsonObject me) {
        return db.rows("orders", o -> same(o, "user_id", id(me)) && !same(o, "is_deleted", "1"));
    }

    /** Orders page by page; status (a number) filters, search_key finds goods names, apply_refund 1 keeps refunds. */
    private JsonElement orders(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String status = r.s("status") != null && r.s("status").matches("\\d+") ? r.s("status") : null;
        for (JsonObject o : Store.newestFirst(myOrders(r.me()))) {
            JsonObject v = orderView(o);
            if (status != null && !same(v, "status", status)) continue;
            if ("1".equals(r.s("apply_refund")) && !o.has("order_refund")) continue;
            if (r.s("search_key") != null && !o.get("order_item").toString().contains(r.s("search_key"))
                    && !same(o, "order_no", r.s("search_key"))) continue;
            rows.add(v);
        }
        return Store.page(rows, r);
    }

    void orderCounts(JsonObject me, JsonObject into) {
        int[] byStatus = new int[10];
        int refunds = 0, all = 0, cart = 0;
        for (JsonObject o : myOrders(me)) {
            byStatus[(int) num(orderView(o), "status")]++;
            if (o.has("order_refund")) refunds++;
            all++;
        }
        for (JsonObject t : myCart(me)) cart += (int) num(t, "num");
        into.addProperty("order_num", all);
        into.addProperty("no_pay_num", byStatus[UNPAID]);
        into.addProperty("no_express_num", byStatus[TO_SHIP]);
        into.addProperty("express_num", byStatus[SHIPPED]);
        into.addProperty("finish_num", byStatus[DONE]);
        into.addProperty("refund_num", refunds);
        into.addProperty("trolley_num", cart);
    }

    private JsonElement order(String op, StubServer.Req r) {
        JsonObject me = r.me();
        JsonObject o = myRow("orders", r.s("order_id") != null ? r.s("order_id") : r.need("id"), me);
        int status = (int) num(orderView(o), "status");
        switch (op) {
            case "detail": return obj("detail", orderView(o));
            case "item": return obj("detail", obj("remark", str(o, "remark"), "order_item", o.get("order_item"),
                    "bill_info", o.get("bill_info"), "add_info", o.get("add_info")));
            case "cancel":
                if (status != UNPAID) throw new StubServer.Fail(0, "只有待支付的订单可以取消");
                cancel(o);
                return null;
            case "delete":
                if (status != DONE && status != CANCELLED) throw new StubServer.Fail(0, "进行中的订单不能删除");
                o.addProperty("is_deleted", 1);
                return null;
            case "confirm":
                if (status != SHIPPED) throw new StubServer.Fail(0, "订单尚未发货");
                o.addProperty("status", DONE);
                o.addProperty("take_time", Store.now());
                return null;
            case "address":
                if (status != UNPAID && status != TO_SHIP) throw new StubServer.Fail(0, "订单已发货，不能修改地址");
                setAddress(o, myRow("addresses", r.need("add_id"), me));
                return null;
            case "urge":
                if (status != TO_SHIP) throw new StubServer.Fail(0, "只有待发货的订单可以催发货");
                o.addProperty("urged_at", Store.now());
                return null;
            case "refund": {
                if (!same(o, "pay_state", "1") || status == CANCELLED) throw new StubServer.Fail(0, "订单未支付，不能申请退款");
                if (o.has("order_refund")) throw new StubServer.Fail(0, "已申请退款");
                JsonObject refund = obj("status", 0, "audit_desc", "", "refund_type", r.i("refund_type", 1),
                        "refund_money", str(o, "price_total"), "apply_case", r.need("apply_case"), "apply_remark", r.s("apply_remark"),
                        "images", r.s("images"), "refund_no", orderNo(), "create_at", Store.now());
                JsonArray titles = new JsonArray(); // the reasons' titles, as the refund views read them
                for (JsonElement c : db.conf.getAsJsonArray("refund_case")) {
                    if (("," + r.need("apply_case") + ",").contains("," + str(c.getAsJsonObject(), "id") + ",")) titles.add(str(c.getAsJsonObject(), "title"));
                }
                refund.add("case_title", titles);
                refund.addProperty("id", id(db.add("refunds", obj("order_id", id(o)))));
                o.add("order_refund", refund);
                return null;
            }
            case "refund_cancel":
                if (!o.has("order_refund") || !same(o.getAsJsonObject("order_refund"), "status", "0")) {
                    throw new StubServer.Fail(0, "没有可撤销的退款申请");
                }
                o.remove("order_refund");
                return null;
            case "refund_express": {
                if (!o.has("order_refund")) throw new StubServer.Fail(0, "没有退款申请");
                JsonObject refund = o.getAsJsonObject("order_refund");
                refund.addProperty("express_company", r.need("express_company"));
                refund.addProperty("express_no", r.need("express_no"));
                return null;
            }
            case "to_cart":
                for (JsonElement e : o.getAsJsonArray("order_item")) {
                    JsonObject l = e.getAsJsonObject();
                    db.add("trolley", obj("user_id", id(me), "goods_id", str(l, "goods_id"), "spec_id", str(l, "spec_id"), "num", str(l, "num")));
                }
                return null;
            default: // delivery: only a shipped order has a track
                if (status != SHIPPED && status != DONE) throw new StubServer.Fail(0, "订单尚未发货");
                return o.get("delivery");
        }
    }

    // ---- payment: the pay order and its parameters; the paying itself never happens here ----

    private JsonElement pay(String kind, String orderId, StubServer.Req r) {
        JsonObject me = r.me();
        JsonObject o = myRow(kind.equals("order") ? "orders" : kind.equals("level") ? "level_orders" : "apply_orders", orderId, me);
        if (kind.equals("order") && num(orderView(o), "status") != UNPAID || same(o, "cancel_state", "1")) {
            throw new StubServer.Fail(0, "订单已关闭");
        }
        if (same(o, "pay_state", "1")) return obj("pay_status", "1", "config", null);
        String payType = r.need("pay_type");
        o.addProperty("pay_type", r.i("pay_type", 0));
        String amount = str(o, kind.equals("apply") ? "money" : "price_total");
        JsonObject p = db.add("payments", obj("user_id", id(me), "kind", kind, "order_id", orderId, "pay_type", payType,
                "out_trade_no", orderNo(), "amount", amount, "paid", 0));
        JsonObject wx = db.conf.getAsJsonObject("pay");
        String nonce = db.newToken().substring(0, 16), time = String.valueOf(System.currentTimeMillis() / 1000);
        // The prepay id is made here from the local trade number. WeChat Pay hands out prepay_id
        // only from its own order call, so the payment SDK would not find this id on its side.
        String prepay = "wx" + str(p, "out_trade_no");
        JsonObject config = obj("appid", str(wx, "appid"), "partnerid", str(wx, "partnerid"), "prepayid", prepay,
                "noncestr", nonce, "timestamp", time, "sign", sign("appid=" + str(wx, "appid") + "&noncestr=" + nonce
                        + "&partnerid=" + str(wx, "partnerid") + "&prepayid=" + prepay + "&timestamp=" + time),
                "ali_url", "app_id=" + str(wx, "ali_app_id") + "&out_trade_no=" + str(p, "out_trade_no") + "&total_amount=" + amount);
        return obj("config", config, "pay_status", "0");
    }

    /**
     * The sign is a bare SHA-256 hex digest of the joined fields with no merchant key, and the
     * config carries no package field. WeChat Pay's app signature works differently: it covers the
     * sorted fields including package=Sign=WXPay plus the merchant key (MD5 or HMAC-SHA256).
     * Likewise, ali_url holds only three unsigned fields, whereas an Alipay app order string also
     * carries method, timestamp, biz_content and a sign.
     */
    private static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- invoices ----

    private JsonObject newBill(String kind, JsonObject order, JsonObject info, String amount) {
        for (String f : new String[]{"header", "email"}) {
            if (str(info, f) == null || str(info, f).isEmpty()) throw new StubServer.Fail(0, "请填写发票" + (f.equals("email") ? "邮箱" : "抬头"));
        }
        JsonObject type = null;
        for (JsonElement t : db.conf.getAsJsonArray("bill_types")) if (same(t.getAsJsonObject(), "id", str(info, "type"))) type = t.getAsJsonObject();
        JsonObject bill = info.deepCopy();
        bill.addProperty("kind", kind);
        bill.addProperty("order_id", id(order));
        bill.addProperty("user_id", str(order, "user_id"));
        bill.addProperty("type_title", type == null ? "" : str(type, "title"));
        bill.addProperty("money", amount);
        bill.addProperty("status", 0);
        bill.addProperty("send_type", 1);
        bill.addProperty("express_state", 0);
        return db.add("bills", bill);
    }

    private JsonElement bill(String op, String kind, StubServer.Req r) {
        JsonObject me = r.me();
        String table = kind.equals("order") ? "orders" : kind.equals("level") ? "level_orders" : "apply_orders";
        if (op.equals("info")) {
            JsonObject x = db.get(r.need("id"));
            JsonObject bill = x != null && table.equals(db.module(x)) && x.get("bill_info") instanceof JsonObject
                    ? db.get(str(x.getAsJsonObject("bill_info"), "id")) : x;
            if (bill == null || !"bills".equals(db.module(bill)) || !same(bill, "user_id", id(me))) throw new StubServer.Fail(0, "发票不存在");
            JsonObject v = bill.deepCopy();
            v.addProperty("bill_time", str(bill, "create_at"));
            return obj("detail", v);
        }
        JsonObject o = myRow(table, r.need("order_id"), me);
        if (!same(o, "pay_state", "1")) throw new StubServer.Fail(0, "订单未支付，不能开票");
        if (o.has("bill_info") && !o.get("bill_info").isJsonNull()) throw new StubServer.Fail(0, "已申请开票");
        JsonObject info = obj("type", r.need("type"), "header", r.s("header"), "identify_number", r.s("identify_number"),
                "email", r.s("email"), "remark", r.s("remark"));
        o.add("bill_info", newBill(kind, o, info, str(o, "price_total")));
        o.addProperty("bill_apply", 1);
        return null;
    }

    private JsonElement header(String op, StubServer.Req r) {
        JsonObject me = r.me();
        if (op.equals("list")) return Store.page(Store.newestFirst(db.rows("bill_headers", h -> same(h, "user_id", id(me)))), r);
        JsonObject h = r.s("id") == null ? new JsonObject() : myRow("bill_headers", r.s("id"), me);
        h.addProperty("type", r.s("type"));
        h.addProperty("header", r.need("header"));
        h.addProperty("identify_number", r.s("identify_number"));
        h.addProperty("email", r.need("email"));
        if (r.s("id") == null) {
            h.addProperty("user_id", id(me));
            db.add("bill_headers", h);
        }
        return obj("id", id(h));
    }

    // ---- member levels ----

    private JsonElement level(String op, StubServer.Req r) {
        JsonObject me = r.me();
        if (op.equals("list")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Store.newestFirst(db.rows("level_orders", o -> same(o, "user_id", id(me))))) {
                JsonObject v = o.deepCopy();
                JsonObject bill = o.has("bill_info") ? db.get(str(o.getAsJsonObject("bill_info"), "id")) : null;
                v.add("bill_info", bill == null ? null : obj("status", (long) num(bill, "status")));
                rows.add(v);
            }
            return Store.page(rows, r);
        }
        String levelId = r.need("level_id"), key = r.need("level_key");
        for (JsonElement l : db.conf.getAsJsonArray("levels")) {
            JsonObject level = l.getAsJsonObject();
            if (!same(level, "id", levelId)) continue;
            for (JsonElement p : level.getAsJsonArray("price_arr")) {
                JsonObject price = p.getAsJsonObject();
                if (!same(price, "level_key", key)) continue;
                JsonObject o = db.add("level_orders", obj("user_id", id(me), "level_id", levelId, "level_name", str(level, "name"),
                        "level_key", key, "order_no", orderNo(), "month", str(price, "time"), "price_total", str(price, "price"),
                        "pay_type", r.i("pay_type", 0), "pay_state", 0, "bill_apply", 0));
                return pay("level", id(o), r);
            }
        }
        throw new StubServer.Fail(0, "会员套餐不存在");
    }

    // ---- event sign-up orders and tickets ----

    private JsonElement apply(String op, StubServer.Req r) {
        JsonObject me = r.me();
        switch (op) {
            case "create": return applyCreate(me, r);
            case "orders": {
                List<JsonObject> rows = new ArrayList<>();
                // sel_type 1 online, 2 offline (remittance), 3 free; sel_status -1 all, 0 unpaid, 1 paid, 3 refunds, 4 cancelled
                String type = r.s("sel_type"), st = r.s("sel_status");
                for (JsonObject o : Store.newestFirst(myApplies(me))) {
                    String kind = num(o, "money") <= 0 ? "3" : num(o, "pay_type") == 3 || num(o, "pay_type") == 4 ? "1" : "2";
                    String state = same(o, "cancel_state", "1") ? "4" : num(o, "refund_state") != 0 ? "3" : str(o, "pay_state");
                    if (type != null && !type.equals(kind) || st != null && !st.equals("-1") && !st.equals(state)) continue;
                    rows.add(applyView(o));
                }
                return Store.page(rows, r);
            }
            case "tickets": {
                List<JsonObject> rows = new ArrayList<>();
                // sel_type 1 passed (sh_status 2), 2 in review (0), 3 refused (1), as the app's item binding reads them
                String sel = r.s("sel_type");
                String sh = "1".equals(sel) ? "2" : "2".equals(sel) ? "0" : "3".equals(sel) ? "1" : null;
                for (JsonObject t : Store.newestFirst(db.rows("tickets", t -> same(t, "user_id", id(me)) && !same(t, "is_deleted", "1")
                        && (sh == null || same(t, "sh_status", sh))))) {
                    JsonObject v = db.view(db.get(str(t, "activity_id")), me);
                    for (String f : new String[]{"id", "is_hx", "sh_status", "name"}) v.add(f, t.get(f));
                    rows.add(v);
                }
                return Store.page(rows, r);
            }
            case "ticket": {
                JsonObject t = myRow("tickets", r.need("id"), me);
                JsonObject act = db.get(str(t, "activity_id"));
                JsonObject v = t.deepCopy();
                v.addProperty("activity_title", str(act, "title"));
                v.addProperty("sponsor_title", act.has("sponsor") ? str(act.getAsJsonObject("sponsor"), "title") : "");
                for (String f : new String[]{"start_time", "end_time", "province", "city", "county", "address"}) v.add(f, act.get(f));
                return obj("detail", v);
            }
            case "del_ticket":
                myRow("tickets", r.need("id"), me).addProperty("is_deleted", 1);
                return null;
            case "check_in": {
                for (JsonObject t : db.table("tickets")) {
                    if (!same(t, "qr_content", r.need("qr_content"))) continue;
                    if (same(t, "is_hx", "1")) throw new StubServer.Fail(0, "该票已核销");
                    t.addProperty("is_hx", 1);
                    return null;
                }
                throw new StubServer.Fail(0, "无效的票");
            }
            default:
        }
        JsonObject o = myRow("apply_orders", r.s("order_id") != null ? r.s("order_id") : r.need("id"), me);
        switch (op) {
            case "info": return obj("detail", applyView(o));
            case "cancel":
                if (same(o, "pay_state", "1")) throw new StubServer.Fail(0, "已支付的报名请申请退款");
                if (!same(o, "cancel_state", "1")) restock(o);
                o.addProperty("cancel_state", 1);
                return null;
            case "delete":
                if (!same(o, "cancel_state", "1") && !same(o, "refund_state", "2")) throw new StubServer.Fail(0, "进行中的报名不能删除");
                o.addProperty("is_deleted", 1);
                return null;
            case "refund":
                if (!same(o, "pay_state", "1") || num(o, "money") <= 0) throw new StubServer.Fail(0, "订单未支付，不能退款");
                o.addProperty("refund_state", 1);
                return null;
            default: { // bill
                if (!same(o, "pay_state", "1") || num(o, "money") <= 0) throw new StubServer.Fail(0, "订单未支付，不能开票");
                r.need("bill_info");
                JsonObject info = r.json("bill_info", JsonObject.class);
                if (r.s("address_info") != null) info.add("address_info", r.json("address_info", JsonObject.class));
                o.add("bill_info", newBill("apply", o, info, str(o, "money")));
                return null;
            }
        }
    }

    private List<JsonObject> myApplies(JsonObject me) {
        return db.rows("apply_orders", o -> same(o, "user_id", id(me)) && !same(o, "is_deleted", "1"));
    }

    /**
     * activityApply: one attendee per apply_data entry, each on a price ladder of the event; the
     * money is the ladders' prices added up. A free sign-up is complete at once (tickets issued);
     * otherwise the order waits for a payment that only the payment callback could record.
     */
    private JsonElement applyCreate(JsonObject me, StubServer.Req r) {
        JsonObject act = db.need("activity", r.need("act_id"));
        r.need("apply_data");
        JsonArray entries = r.json("apply_data", JsonArray.class);
        if (entries.size() == 0) throw new StubServer.Fail(0, "请填写报名信息");
        double money = 0;
        JsonArray people = new JsonArray();
        for (JsonElement e : entries) {
            if (!e.isJsonObject()) throw new StubServer.Fail(0, "apply_data 格式不正确");
            JsonObject entry = e.getAsJsonObject();
            if (str(entry, "name") == null || str(entry, "phone") == null) throw new StubServer.Fail(0, "请填写报名人姓名和手机号");
            JsonObject ladder = db.get(str(entry, "price_id"));
            if (ladder == null || db.parent(ladder) != act) throw new StubServer.Fail(0, "请选择票种");
            if (num(ladder, "stock") < 1) throw new StubServer.Fail(0, str(ladder, "ladder_title") + " 已售罄");
            Store.bump(ladder, "stock", -1);
            money += num(ladder, "ladder_price");
            people.add(obj("price_id", id(ladder), "ladder_title", str(ladder, "ladder_title"), "name", str(entry, "name"),
                    "phone", str(entry, "phone"), "email", str(entry, "email"), "sh_status", same(ladder, "is_sh", "1") ? 0 : 2));
        }
        boolean free = money <= 0;
        JsonObject o = db.add("apply_orders", obj("user_id", id(me), "activity_id", id(act), "order_no", orderNo(),
                "money", money(money), "total_money", money(money), "pay_type", r.i("pay_type", 0), "pay_state", free ? 1 : 0,
                "pay_no", "", "refund_state", 0, "cancel_state", 0, "sh_num", people.size(), "item_list", people,
                "phone", r.s("phone"), "phone_pre", r.s("phone_pre")));
        if (free) o.addProperty("pay_at", Store.now());
        if (r.s("bill_info") != null && !free) {
            JsonObject info = r.json("bill_info", JsonObject.class);
            if (r.s("address_info") != null) info.add("address_info", r.json("address_info", JsonObject.class));
            o.add("bill_info", newBill("apply", o, info, str(o, "money")));
        }
        // a notice opens its ticket (type 1: children_id is the ticket's id), or the order that waits for payment (type 4)
        if (!free) db.add("notices", obj("user_id", id(me), "title", str(act, "title"), "is_read", 0, "is_normal", 1, "type_id", 4,
                "children_id", id(o), "content", "报名已提交，请完成支付"));
        if (free) {
            for (JsonElement p : people) {
                String code = db.newToken();
                JsonObject t = db.add("tickets", obj("user_id", id(me), "order_id", id(o), "activity_id", id(act), "name", str(p.getAsJsonObject(), "name"),
                        "sh_status", p.getAsJsonObject().get("sh_status"), "is_hx", 0, "qr_content", code, "qr_code", "{origin}/qr/" + code + ".png"));
                db.add("notices", obj("user_id", id(me), "title", str(act, "title"), "is_read", 0, "is_normal", 1, "type_id", 1,
                        "children_id", id(t), "content", "报名成功，可在我的票券查看入场券"));
            }
            return obj("pay_status", "1", "config", null);
        }
        JsonObject pay = (JsonObject) pay("apply", id(o), r);
        pay.addProperty("order_id", id(o));
        return pay;
    }

    private void restock(JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("item_list")) {
            JsonObject ladder = db.get(str(e.getAsJsonObject(), "price_id"));
            if (ladder != null) Store.bump(ladder, "stock", 1);
        }
    }

    private JsonObject applyView(JsonObject o) {
        JsonObject act = db.get(str(o, "activity_id"));
        JsonObject v = o.deepCopy();
        for (String f : new String[]{"title", "cover", "start_time", "end_time", "province", "city", "county", "address",
                "offline_user", "offline_bank", "offline_card", "pay_offline"}) v.add(f, act.get(f));
        v.addProperty("cancel_timestamp", Math.max(0, ((long) num(o, "expire_ms") - System.currentTimeMillis()) / 1000));
        return v;
    }
}
