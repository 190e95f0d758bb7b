/*
 * Stand-in for the backend's accounts and settings, part of the replacement server (see
 * StubServer): SMS / mail sign-in codes (the gateway's stand-in writes them to the server's log),
 * unifiedLogin with its one-device-per-kind rule and the device-change allowance, user info,
 * system messages, search history, reports, and the seeded settings (banners, covers, phone
 * prefixes, cities, member levels ...). The video cloud's upload credentials get a plain stand-in.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.id;
import static stubserver.Store.obj;
import static stubserver.Store.same;
import static stubserver.Store.str;

/**
 * Answers the sign-in, account and settings families that Routes passes on: each family picks a
 * branch and returns a JSON payload, or null for no data, and failures leave as StubServer.Fail
 * carrying the app's error code and message. A code from sms must come before login or a phone
 * change for the same phone or address, within CODE_MILLIS. The codes and seen maps are held by
 * this object, not in the store, so one Account must serve every request. Sessions are entries of
 * the store's token map, which deviceClear and account deletion prune by user id.
 */
final class Account {
    /** How long a sign-in code stays good. */
    static final long CODE_MILLIS = 10 * 60 * 1000;

    private final StubServer server;
    private final Store db;
    /** Sent codes by phone number or mail address: {code, issued at}. */
    private final Map<String, long[]> codes = new HashMap<>();
    /** Per user: the system messages they have seen. */
    private final Map<String, Set<String>> seen = new HashMap<>();

    Account(StubServer server) {
        this.server = server;
        this.db = server.store;
    }

    static final Set<String> FAMILIES = new HashSet<>(java.util.Arrays.asList("sms", "login", "active", "device", "user",
            "messages", "history", "report", "conf", "cover", "levels", "banners", "cities", "vodcred", "mezzanine"));

    JsonElement dispatch(String family, String[] a, StubServer.Req r) {
        switch (family) {
            case "sms": return sms(a[0], r);
            case "login": return login(r);
            case "active":
                db.add("actives", obj("type", r.s("type"), "user_id", id(r.user)));
                return null;
            case "device": return a[0].equals("num") ? deviceNum(r) : deviceClear(r);
            case "user": return user(a[0], r);
            case "messages": return messages(a[0], r);
            case "history": return history(a[0], r);
            case "report": return report(r);
            case "conf": {
                JsonElement v = db.conf.get(a[0]);
                return a.length > 1 ? obj("list", v) : v;
            }
            case "cover": {
                JsonObject covers = db.conf.getAsJsonObject("covers");
                if (!covers.has(r.need("tag"))) throw new StubServer.Fail(0, "没有该模块的封面");
                return covers.get(r.s("tag"));
            }
            case "levels": return obj("list", db.conf.get("levels"), "is_renew", r.user != null && paidLevel(r.user) ? 1 : 0);
            case "banners": {
                List<JsonObject> rows = db.table("banners");
                int n = r.i("num", rows.size());
                return obj("list", Store.array(rows.subList(0, Math.min(n, rows.size()))));
            }
            case "cities": return cities(r.s("title"));
            // The credentials are fixed or random text in this stub: the key id and role are the
            // literal stub, the secret and session token are fresh random tokens, and Expiration
            // is the current time. A real temporary-credential service returns keys that can sign
            // requests until a later expiry, so these cannot authorise any upload to the video
            // cloud.
            case "vodcred": return obj("RequestId", db.newToken(), "AssumedRoleUser", obj("Arn", "stub", "AssumedRoleId", id(r.me())),
                    "Credentials", obj("SecurityToken", db.newToken(), "AccessKeyId", "stub", "AccessKeySecret", db.newToken(),
                            "Expiration", Store.now(), "region", "local"), "mezzanine", null);
            case "mezzanine": { // the play URL: members-only episodes need a member
                String vid = r.need("ali_vid");
                for (JsonObject series : db.table("video")) {
                    for (JsonElement e : series.getAsJsonArray("video_arr")) {
                        JsonObject episode = e.getAsJsonObject();
                        if (!same(episode, "ali_vid", vid)) continue;
                        if (same(episode, "is_vip", "1") && !paidLevel(r.me())) throw new StubServer.Fail(0, "开通会员后观看");
                        return obj("mezzanine", obj("fileURL", str(episode, "video_url")));
                    }
                }
                throw new StubServer.Fail(0, "视频不存在");
            }
            default:
                throw new IllegalStateException("no family " + family);
        }
    }

    // ---- codes and sign-in ----

    private JsonElement sms(String channel, StubServer.Req r) {
        String account = channel.equals("phone") ? r.need("phone") : r.need("email");
        if (channel.equals("email") && !account.contains("@")) throw new StubServer.Fail(0, "邮箱格式不正确");
        if (channel.equals("phone") && !account.matches("\\d{5,15}")) throw new StubServer.Fail(0, "手机号格式不正确");
        String code = String.format("%06d", db.random.nextInt(1000000));
        codes.put(account, new long[]{Long.parseLong(code), System.currentTimeMillis()});
        String pre = r.s("phone_pre") == null ? "" : "+" + r.s("phone_pre").replace("+", "") + " ";
        server.log.println((channel.equals("phone") ? "SMS code for " + pre : "Mail code for ") + account + ": " + code);
        return null;
    }

    /** A sent code matches: it is then used up. */
    private void checkCode(String account, String code, boolean useUp) {
        long[] sent = codes.get(account);
        if (sent == null || code == null || !code.trim().equals(String.format("%06d", sent[0]))) {
            throw new StubServer.Fail(2, "验证码错误");
        }
        if (System.currentTimeMillis() - sent[1] > CODE_MILLIS) throw new StubServer.Fail(2, "验证码已过期");
        if (useUp) codes.remove(account);
    }

    /**
     * unifiedLogin: account_type 2 is a phone, 1 a mail address. A good code signs the account in
     * (made on first sign-in) and answers a token. Each kind of device (facility_type) holds one
     * device per account: another device gets code 0 until facility frees the place.
     */
    private JsonElement login(StubServer.Req r) {
        boolean phone = !"1".equals(r.s("account_type"));
        String account = r.need("account");
        String code = r.need("code");
        checkCode(account, code, false);
        JsonObject user = findUser(phone, account);
        if (user == null) {
            user = db.add("users", obj("phone", phone ? account : "", "phone_pre", r.s("phone_pre"), "bind_email", phone ? "" : account,
                    "bind_phone", phone ? account : "", "name", "用户" + account.substring(Math.max(0, account.length() - 4)),
                    "headimg", "", "level_id", "0", "account_type", phone ? 2 : 1, "sex", 0, "is_first", 1,
                    "device_changes", db.conf.get("device_changes").getAsInt(), "devices", new JsonObject()));
        }
        String type = r.s("facility_type") == null ? "1" : r.s("facility_type");
        String device = r.s("facility_code");
        JsonObject devices = user.getAsJsonObject("devices");
        if (device != null && devices.has(type) && !same(devices, type, device)) {
            throw new StubServer.Fail(0, "该账号已在其他设备登录");
        }
        checkCode(account, code, true);
        if (device != null) devices.addProperty(type, device);
        String token = db.newToken();
        db.tokens.put(token, id(user));
        return obj("token", token, "phone", str(user, "phone"));
    }

    private JsonObject findUser(boolean phone, String account) {
        for (JsonObject u : db.table("users")) {
            if (phone ? same(u, "phone", account) : same(u, "bind_email", account)) return u;
        }
        return null;
    }

    private JsonObject accountUser(StubServer.Req r) {
        JsonObject u = findUser(!"1".equals(r.s("account_type")), r.need("account"));
        if (u == null) throw new StubServer.Fail(0, "账号不存在");
        return u;
    }

    /** The device changes left this year. */
    private JsonElement deviceNum(StubServer.Req r) {
        JsonObject u = accountUser(r);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JsonObject service = db.conf.getAsJsonObject("service").deepCopy();
        service.addProperty("num", u.get("device_changes").getAsInt());
        service.addProperty("timestamp_s", year + "-01-01 00:00:00");
        service.addProperty("timestamp_e", year + "-12-31 23:59:59");
        return service;
    }

    /** Frees the account's place for a kind of device, using up one change; its sessions end. */
    private JsonElement deviceClear(StubServer.Req r) {
        JsonObject u = accountUser(r);
        int left = u.get("device_changes").getAsInt();
        if (left <= 0) throw new StubServer.Fail(0, "本年度更换设备次数已用完，请联系客服");
        u.addProperty("device_changes", left - 1);
        u.getAsJsonObject("devices").remove(r.s("facility_type") == null ? "1" : r.s("facility_type"));
        db.tokens.values().removeIf(uid -> uid.equals(id(u)));
        return null;
    }

    // ---- the signed-in user ----

    private JsonElement user(String op, StubServer.Req r) {
        JsonObject me = r.me();
        switch (op) {
            case "info": {
                JsonObject level = null;
                for (JsonElement l : db.conf.getAsJsonArray("levels")) if (same(l.getAsJsonObject(), "id", str(me, "level_id"))) level = l.getAsJsonObject();
                JsonObject free = db.conf.getAsJsonObject("free_level");
                JsonObject userLevel = obj("level_id", str(me, "level_id"), "end_date", str(me, "level_end"),
                        "name", str(level != null ? level : free, "name"), "logo", str(level != null ? level : free, "logo"),
                        "icons", str(level != null ? level : free, "icons"));
                if (!me.has("hx_username")) { // each user's customer-service chat account, made on first ask
                    me.addProperty("hx_username", "kefu" + id(me));
                    me.addProperty("hx_password", String.format("%08d", db.random.nextInt(100000000)));
                }
                JsonObject detail = me.deepCopy();
                detail.remove("devices");
                return obj("detail", detail, "user_level", level != null ? userLevel : null); // none without a membership
            }
            case "update":
                if (r.s("name") == null && r.s("headimg") == null) throw new StubServer.Fail(0, "缺少参数 name");
                if (r.s("name") != null) me.addProperty("name", r.s("name"));
                if (r.s("headimg") != null) me.addProperty("headimg", r.s("headimg"));
                return null;
            case "phone": {
                String phone = r.need("phone");
                checkCode(phone, r.need("code"), true);
                JsonObject other = findUser(true, phone);
                if (other != null && other != me) throw new StubServer.Fail(0, "该手机号已绑定其他账号");
                me.addProperty("phone", phone);
                me.addProperty("bind_phone", phone);
                return null;
            }
            default: // delete: the account and its sessions end
                db.remove("users", me);
                db.tokens.values().removeIf(uid -> uid.equals(id(me)));
                return null;
        }
    }

    private boolean paidLevel(JsonObject me) {
        return !same(me, "level_id", "0");
    }

    // ---- system messages, search history, reports ----

    /** Messages for everyone (seeded) and for the user; listing them marks them seen. */
    private JsonElement messages(String shape, StubServer.Req r) {
        JsonObject me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        Set<String> mine = seen.computeIfAbsent(id(me), k -> new HashSet<>());
        for (JsonObject m : Store.newestFirst(visibleMessages(me))) {
            JsonObject v = m.deepCopy();
            v.addProperty("createAt", str(m, "create_at"));
            v.addProperty("isRead", mine.contains(id(m)) ? 1 : 0);
            rows.add(v);
        }
        JsonObject page = Store.page(rows, r);
        for (JsonElement e : page.getAsJsonArray("list")) mine.add(id(e.getAsJsonObject()));
        return shape.equals("count") ? obj("count", page.get("total_count"), "list", page.get("list")) : page;
    }

    private List<JsonObject> visibleMessages(JsonObject me) {
        return db.rows("messages", m -> !m.has("user_id") || same(m, "user_id", id(me)));
    }

    int unreadMessages(JsonObject me) {
        Set<String> mine = seen.getOrDefault(id(me), new HashSet<>());
        int n = 0;
        for (JsonObject m : visibleMessages(me)) if (!mine.contains(id(m))) n++;
        return n;
    }

    private JsonElement history(String op, StubServer.Req r) {
        String uid = id(r.me());
        if (op.equals("del")) {
            for (JsonObject h : db.rows("search_history", h -> same(h, "user_id", uid))) {
                if (r.s("id") == null || same(h, "id", r.s("id")) || same(h, "title", str(db.get(r.s("id")), "title"))) {
                    db.remove("search_history", h);
                }
            }
            return null;
        }
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject h : Store.newestFirst(db.rows("search_history", h -> same(h, "user_id", uid)
                && (r.s("type") == null || same(h, "type", r.s("type")))))) {
            latest.putIfAbsent(str(h, "title"), obj("id", id(h), "title", str(h, "title")));
        }
        JsonArray list = Store.page(new ArrayList<>(latest.values()), r).getAsJsonArray("list");
        return obj("list", list);
    }

    private JsonElement report(StubServer.Req r) {
        if (db.get(r.need("report_id")) == null) throw new StubServer.Fail(0, "举报的内容不存在");
        db.add("reports", obj("user_id", id(r.me()), "type", r.s("type"), "report_id", r.s("report_id"),
                "case_ids", r.need("case_ids"), "content", r.s("content")));
        return null;
    }

    /** Cities grouped by their first letter (CityDataBean), optionally those whose name holds title. */
    private JsonElement cities(String title) {
        Map<String, JsonObject> groups = new java.util.TreeMap<>();
        for (JsonObject c : db.table("cities")) {
            if (title != null && !str(c, "name").contains(title) && !same(c, "id", title)) continue;
            groups.computeIfAbsent(str(c, "first"), k -> obj("first", k, "city_list", new JsonArray()))
                    .getAsJsonArray("city_list").add(c);
        }
        return obj("list", Store.array(new ArrayList<>(groups.values())));
    }
}
