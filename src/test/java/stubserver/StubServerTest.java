/*
 * Tests the stub backend over plain HTTP. Each test starts a fresh server with its log captured in
 * memory, signs in with the SMS code read from that log, then calls comment, cart, order and
 * payment endpoints and checks the JSON answers. The call helper sends form pairs as a GET query
 * or a POST form body, with the token as the Authorization header when one is given. In the
 * answers, code 1 marks success, 0 a refused request and -1 a call without a valid sign-in.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The replacement backend answered over raw HTTP, the way the app's Retrofit calls reach it. */
public class StubServerTest {
    /**
     * Collects every byte the server logs; signIn and signInRules search it for the SMS codes.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(0);
        // The log stream is attached before start, so everything the server prints from then on
        // lands in this buffer.
        server.log = new PrintStream(log, true, "UTF-8");
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Form values come as name, value pairs and must be even in number, since form[i + 1] is read
     * for each name. For example, "page", "1", "id", "101" becomes page=1&id=101.
     */
    private JsonObject call(String method, String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        boolean get = method.equals("GET");
        // Only GET puts the fields in the URL, and adds "?" only when there are fields, so a bare
        // GET keeps its plain path.
        URL url = new URL(server.baseUrl() + path + (get && body.length() > 0 ? "?" + body : ""));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        // Every non-GET call writes a form body, even an empty one.
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an HTTP error status, so these calls expect each answer to come
        // back with a success status and carry its outcome in the JSON code field.
        return new Gson().fromJson(new String(StubServer.readAll(c.getInputStream()), StandardCharsets.UTF_8), JsonObject.class);
    }

    /**
     * Checks both sides of code checking, a wrong code refused and then the real one accepted, and
     * returns the token from the accepted sign-in.
     */
    private String signIn(String phone) throws Exception {
        assertEquals(1, call("POST", "api/Expedite/sendSms", null, "phone", phone, "phone_pre", "86").get("code").getAsInt());
        // The server logs the phone after "+86 " even though the call sends "86". Each test has
        // its own server and log, so the first match is this call's code.
        Matcher m = Pattern.compile("SMS code for \\+86 " + phone + ": (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue("the code is in the server's log", m.find());
        String code = m.group(1);
        // The wrong code always differs from the real one: if the server sent 000000, the test
        // tries 111111 instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject bad = call("POST", "api/Login/unifiedLogin", null, "account_type", "2", "phone_pre", "86", "account", phone,
                "code", wrong, "facility_type", "1", "facility_code", "device-1");
        assertNotEquals(1, bad.get("code").getAsInt());
        JsonObject ok = call("POST", "api/Login/unifiedLogin", null, "account_type", "2", "phone_pre", "86", "account", phone,
                "code", code, "facility_type", "1", "facility_code", "device-1");
        assertEquals(1, ok.get("code").getAsInt());
        return ok.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void signInRules() throws Exception {
        // Both a missing token and an unknown token get -1.
        assertEquals(-1, call("GET", "api/User_center/getUserInfo", null).get("code").getAsInt());
        assertEquals(-1, call("GET", "api/User_center/getUserInfo", "not-a-token").get("code").getAsInt());
        String token = signIn("13800000000");
        JsonObject info = call("GET", "api/User_center/getUserInfo", token);
        assertEquals("13800000000", info.getAsJsonObject("data").getAsJsonObject("detail").get("phone").getAsString());
        // another phone of the same kind is held off (code 0) until the account frees its device place
        call("POST", "api/Expedite/sendSms", null, "phone", "13800000000", "phone_pre", "86");
        // This phone now has two codes in the log, so the loop keeps the last match, which is the
        // code just sent.
        Matcher m = Pattern.compile("13800000000: (\\d{6})").matcher(log.toString("UTF-8"));
        String code = null;
        while (m.find()) code = m.group(1);
        assertEquals(0, call("POST", "api/Login/unifiedLogin", null, "account_type", "2", "phone_pre", "86",
                "account", "13800000000", "code", code, "facility_type", "1", "facility_code", "device-2").get("code").getAsInt());
    }

    @Test
    public void postedCommentIsListedWithItsReply() throws Exception {
        String token = signIn("13800000001");
        // The order of the checks matters: a missing token gives -1 even when content is present,
        // while a signed-in call without content gives 0.
        assertEquals(-1, call("POST", "api/Press/pressComment", null, "id", "101", "content", "x").get("code").getAsInt());
        assertEquals(0, call("POST", "api/Press/pressComment", token, "id", "101").get("code").getAsInt());
        JsonObject posted = call("POST", "api/Press/pressComment", token, "id", "101", "content", "产量数据很有用");
        String id = posted.getAsJsonObject("data").get("id").getAsString();
        call("POST", "api/Press/pressSecondComment", token, "id", id, "content", "补充一句");
        // With sort_type 2 the reply comes first in the list, and total_count counts both the
        // comment and its reply.
        JsonObject page = call("GET", "api/Press/getPressCommentList", null, "page_num", "20", "page", "1", "id", "101", "sort_type", "2")
                .getAsJsonObject("data");
        assertEquals(2, page.get("total_count").getAsInt());
        JsonObject reply = page.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("补充一句", reply.get("content").getAsString());
        assertEquals("产量数据很有用", reply.getAsJsonObject("parent").get("content").getAsString());
        JsonElement detail = call("GET", "api/Press/getPressDetail", token, "id", "101").getAsJsonObject("data").get("detail");
        // The item's comment_num also counts the reply, so it is 2, not 1.
        assertEquals(2, detail.getAsJsonObject().get("comment_num").getAsInt());
    }

    @Test
    public void cartItemBecomesOrderWithGoodsTotalAndFreight() throws Exception {
        String token = signIn("13800000002");
        String address = call("POST", "api/Address/setDeliveryAddress", token, "name", "张三", "phone", "13800000002",
                "pro_name", "浙江", "city_name", "宁波", "county_name", "北仑", "detail", "一号")
                .getAsJsonObject("data").get("id").getAsString();
        call("POST", "api/Trolley/addTrolley", token, "goods_id", "1001", "spec_id", "1011", "num", "2");
        String cartId = call("GET", "api/Trolley/getTrolleyList", token).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        // A delta of 0 requires the freight to be exactly 10.0.
        assertEquals(10.0, call("GET", "api/Order/getTrolleyFreight", token, "ids", cartId, "add_id", address)
                .getAsJsonObject("data").get("freight").getAsDouble(), 0);
        JsonObject created = call("POST", "api/Order/createOrderByTrolley", token, "ids", cartId, "add_id", address);
        assertEquals(1, created.get("code").getAsInt());
        String orderId = created.getAsJsonObject("data").get("order_id").getAsString();
        JsonObject order = call("GET", "api/Order/getOrderDetail", token, "order_id", orderId).getAsJsonObject("data").getAsJsonObject("detail");
        assertEquals("136.00", order.get("price_goods").getAsString()); // 2 x 68.00
        assertEquals("146.00", order.get("price_total").getAsString()); // + 10.00 freight
        assertEquals(0, order.get("pay_state").getAsInt());
        // Ordering from the cart removes the ordered item, so the cart list is empty afterwards.
        assertEquals(0, call("GET", "api/Trolley/getTrolleyList", token).getAsJsonObject("data").getAsJsonArray("list").size());
        // paying only creates the pay order: the order stays unpaid, so it cannot be refunded
        JsonObject pay = call("POST", "api/Order/payOrder", token, "order_id", orderId, "pay_type", "3");
        // pay_status comes back as the string "0", not a number.
        assertEquals("0", pay.getAsJsonObject("data").get("pay_status").getAsString());
        assertEquals(0, call("POST", "api/Order/orderRefund", token, "order_id", orderId, "apply_case", "1").get("code").getAsInt());
    }
}
