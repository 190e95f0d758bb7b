/*
 * Stand-in for the backend's database, part of the replacement server (see StubServer): every
 * entity in memory as the JSON the app's models read, seeded from seed.json. Ids are unique across
 * all tables (the seed keeps them apart, new rows count on from 100000), so an id alone names an
 * item, a sub-item, a comment or a record, as the app's like/delete calls assume.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    /** Content modules, named as the search answers name them. */
    static final String[] MODULES = {"press", "article", "datum", "video", "demand", "supplier_goods", "recruit",
            "activity", "forum", "goods"};

    final JsonObject conf;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> byId = new HashMap<>();
    private final Map<String, JsonObject> parentOf = new HashMap<>();
    private final Map<String, String> moduleOf = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long next = 100000;

    Store(String seedJson) {
        JsonObject seed = StubServer.GSON.fromJson(seedJson, JsonObject.class);
        conf = seed.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                rows.add(el.getAsJsonObject());
                index(el.getAsJsonObject(), null, e.getKey());
            }
        }
    }

    private void index(JsonObject o, JsonObject parent, String module) {
        if (o.has("id")) {
            String id = o.get("id").getAsString();
            if (byId.containsKey(id)) throw new IllegalStateException("seed id used twice: " + id);
            byId.put(id, o);
            if (parent != null) parentOf.put(id, parent);
            moduleOf.put(id, module);
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement child : e.getValue().getAsJsonArray()) {
                if (child.isJsonObject()) index(child.getAsJsonObject(), o.has("id") ? o : parent, module);
            }
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a new row to a table under a fresh id and returns it. */
    JsonObject add(String table, JsonObject row) {
        row.addProperty("id", next++);
        if (!row.has("create_at")) row.addProperty("create_at", now());
        table(table).add(row);
        index(row, null, table);
        return row;
    }

    /** Adds a row that sits inside another (a sub-item of a series). */
    void adopt(JsonObject child, JsonObject parent, String module) {
        parentOf.put(id(child), parent);
        moduleOf.put(id(child), module);
    }

    void remove(String table, JsonObject row) {
        table(table).remove(row);
        byId.remove(id(row));
    }

    JsonObject get(String id) {
        return id == null ? null : byId.get(id.trim());
    }

    JsonObject parent(JsonObject o) {
        return parentOf.get(id(o));
    }

    /** Who owns an item: its own user_id, else its parent's (an episode, article item or file is its series' owner's). */
    String owner(JsonObject o) {
        JsonObject p = parent(o);
        return o.has("user_id") || p == null ? str(o, "user_id") : str(p, "user_id");
    }

    String module(JsonObject o) {
        return moduleOf.get(id(o));
    }

    /** The row of that table with that id, or a failure answer. */
    JsonObject need(String table, String id) {
        JsonObject o = get(id);
        if (o == null || !table.equals(module(o)) && !(parent(o) != null && table.equals(module(parent(o))))) {
            throw new StubServer.Fail(0, "记录不存在");
        }
        return o;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject userByToken(String token) {
        return token == null ? null : get(tokens.get(token.trim()));
    }

    String newToken() {
        return String.format("%032x", new java.math.BigInteger(128, random));
    }

    static String id(JsonObject o) {
        return o == null || !o.has("id") ? null : o.get("id").getAsString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String field) {
        try {
            return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean same(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    static void bump(JsonObject o, String field, int by) {
        o.addProperty(field, (long) num(o, field) + by);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    /** One page of rows in the shape PageListData reads: total_count, page_num (the size), list. */
    static JsonObject page(List<JsonObject> rows, StubServer.Req r) {
        int size = Math.max(1, r.i("page_num", r.i("limit", 20)));
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        JsonObject o = new JsonObject();
        o.addProperty("total_count", rows.size());
        o.addProperty("page_num", size);
        o.add("list", array(rows.subList(from, Math.min(rows.size(), from + size))));
        return o;
    }

    static <T> List<T> newestFirst(List<T> rows) {
        List<T> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    // ---- users ----

    JsonObject user(String id) {
        JsonObject u = get(id);
        return u != null && "users".equals(module(u)) ? u : null;
    }

    String userName(String id) {
        JsonObject u = user(id);
        return u == null ? "" : str(u, "name");
    }

    // ---- records: marks (collect, like, track, switch, share) and comments ----

    JsonObject mark(String kind, JsonObject me, String target) {
        for (JsonObject m : table("marks")) {
            if (same(m, "kind", kind) && same(m, "user_id", id(me)) && same(m, "target", target)) return m;
        }
        return null;
    }

    int count(String kind, String target) {
        int n = 0;
        for (JsonObject m : table("marks")) if (same(m, "kind", kind) && same(m, "target", target)) n++;
        return n;
    }

    /** Adds a mark of that kind by the user on the target; the target's owner is told of it. */
    JsonObject addMark(String kind, JsonObject me, JsonObject target) {
        JsonObject m = obj("kind", kind, "user_id", id(me), "target", id(target), "module", rootModule(target),
                "to_user", owner(target), "is_read", 0);
        return add("marks", m);
    }

    /** Flips the mark: returns true when it is now set. */
    boolean toggle(String kind, JsonObject me, JsonObject target) {
        JsonObject m = mark(kind, me, id(target));
        if (m != null) {
            remove("marks", m);
            return false;
        }
        addMark(kind, me, target);
        return true;
    }

    /** The content module an entity belongs to (a comment belongs to its item's module). */
    String rootModule(JsonObject o) {
        JsonObject item = rootItem(o);
        return item == null ? null : module(item);
    }

    /** The item a comment (or a comment on a comment) hangs under; an item is its own root. */
    JsonObject rootItem(JsonObject o) {
        for (int guard = 0; o != null && "comments".equals(module(o)) && guard < 10; guard++) o = get(str(o, "target"));
        return o;
    }

    List<JsonObject> comments(Predicate<JsonObject> p) {
        return rows("comments", c -> !same(c, "is_deleted", "1") && p.test(c));
    }

    // ---- views: an entity as the app's models read it, with its counts for this user ----

    static final String[] SUB_KEYS = {"video_arr", "url_arr", "item_list"};

    JsonObject view(JsonObject item, JsonObject me) {
        JsonObject v = item.deepCopy();
        String id = id(item), module = module(item);
        JsonObject series = parent(item);
        v.addProperty("collect_num", count("collect", id));
        v.addProperty("is_collect", mark("collect", me, id) != null ? 1 : 0);
        int likes = count("like", id);
        boolean liked = mark("like", me, id) != null;
        for (String f : new String[]{"praise_num", "like_num"}) v.addProperty(f, likes);
        for (String f : new String[]{"is_praise", "is_like"}) v.addProperty(f, liked ? 1 : 0);
        v.addProperty("comment_num", comments(c -> same(c, "target", id)).size());
        v.addProperty("reply_num", comments(c -> same(c, "target", id) && !c.has("pid") && !c.has("on_question")).size());
        v.add("replay_num", v.get("reply_num"));
        v.addProperty("transmit_num", (long) num(item, "transmit_num"));
        v.addProperty("read_num", (long) num(item, "read_num"));
        v.addProperty("browse_num", (long) num(item, "read_num"));
        boolean on = mark("switch", me, id) != null || series != null && mark("switch", me, id(series)) != null;
        v.addProperty("switch_open", on ? 1 : 0);
        v.addProperty("follow_switch", on ? 1 : 0);
        v.addProperty("is_normal", 1);
        if (series != null && !"goods".equals(module) && !"activity".equals(module)) {
            v.addProperty(seriesField(module), id(series));
            v.addProperty(subField(module), id);
            v.addProperty("series_id", id(series));
            v.addProperty("series_title", str(series, "title"));
            for (Map.Entry<String, JsonElement> e : series.entrySet()) {
                if (!v.has(e.getKey()) && e.getValue().isJsonPrimitive()) v.add(e.getKey(), e.getValue());
            }
        } else if (module != null) {
            v.addProperty(seriesField(module), id);
        }
        if ("suppliers".equals(module)) { // a followed supplier as the follow list reads it
            v.addProperty("supplier_name", str(item, "title"));
            v.addProperty("supplier_logo", str(item, "cover"));
            List<JsonObject> goods = rows("supplier_goods", g -> same(g, "supplier_id", id));
            v.addProperty("goods_num", goods.size());
            for (JsonObject m : newestFirst(table("marks"))) { // the product the user opened last, by its place (上次看到第N个产品)
                if (me == null || !same(m, "kind", "track") || !same(m, "user_id", id(me)) || !goods.contains(get(str(m, "target")))) continue;
                v.addProperty("recently_title", "第" + (goods.indexOf(get(str(m, "target"))) + 1));
                break;
            }
        }
        if ("cate_recruit".equals(module)) v.addProperty("cate_id", id); // a followed job category as 关注的职位 reads it
        if ("goods".equals(module) || "supplier_goods".equals(module)) {
            v.addProperty("goods_name", str(item, "name"));
            if (!v.has("title")) v.addProperty("title", str(item, "name"));
        }
        JsonObject owner = user(str(item, "user_id"));
        if (owner != null && !v.has("name")) v.addProperty("name", str(owner, "name"));
        if (owner != null && !v.has("headimg")) v.addProperty("headimg", str(owner, "headimg"));
        for (String key : SUB_KEYS) {
            if (!v.has(key) || "goods".equals(module)) continue;
            for (JsonObject m : newestFirst(table("marks"))) { // the episode the user opened last
                if (me == null || !same(m, "kind", "track") || !same(m, "user_id", id(me)) || parent(get(str(m, "target"))) != item) continue;
                v.addProperty("recently_title", str(get(str(m, "target")), "title"));
                break;
            }
            JsonArray subs = new JsonArray();
            for (JsonElement s : item.getAsJsonArray(key)) {
                JsonObject sub = s.getAsJsonObject();
                if (!same(sub, "is_deleted", "1")) subs.add(view(sub, me));
            }
            v.add(key, subs);
        }
        return v;
    }

    /** The field a module's list rows name their item by (press_id, goods_id, video_id ...). */
    static String seriesField(String module) {
        switch (module) {
            case "supplier_goods":
            case "goods":
                return "goods_id";
            default:
                return module + "_id";
        }
    }

    /** The field naming a sub-item: url_id for video episodes and document files, item_id for articles. */
    static String subField(String module) {
        return "article".equals(module) ? "item_id" : "url_id";
    }

    /**
     * A "my ..." row made from a record (a mark or a comment): the item it concerns, then the
     * record's own id, time, read state and people over it, as the My* / *Commt / *Replay models
     * read them.
     */
    JsonObject recordRow(JsonObject rec, JsonObject me) {
        JsonObject target = get(str(rec, "target"));
        JsonObject item = rootItem(target);
        JsonObject row = item == null ? obj("is_normal", 0) : view(item, me);
        boolean isComment = "comments".equals(module(rec));
        JsonObject actor = user(str(rec, "user_id"));
        row.addProperty("id", id(rec));
        row.addProperty("create_at", str(rec, "create_at"));
        row.addProperty("time", str(rec, "create_at"));
        row.addProperty("is_read", (long) num(rec, "is_read"));
        row.addProperty("like_id", str(rec, "target"));
        row.addProperty("relation_id", str(rec, "target"));
        row.addProperty("self_name", str(me, "name"));
        row.addProperty("self_headimg", str(me, "headimg"));
        row.addProperty("user_name", str(actor, "name"));
        row.addProperty("user_id", str(actor, "id"));
        row.addProperty("headimg", str(actor, "headimg"));
        JsonObject said = isComment ? rec : target != null && "comments".equals(module(target)) ? target : null;
        if (said != null) {
            row.addProperty("name", str(user(str(said, "user_id")), "name"));
            row.addProperty("content", str(said, "content"));
            row.addProperty("reply_content", str(said, "content"));
            row.addProperty("comment_id", id(said));
            row.addProperty("is_deleted", (long) num(said, "is_deleted"));
            JsonObject on = get(str(said, "target"));
            if (on != null && "comments".equals(module(on))) row.addProperty("reply_id", id(on));
            JsonObject parent = said.has("pid") ? get(str(said, "pid")) : on != item ? on : null;
            row.add("parent_comment", parentInfo(parent, item));
            row.add("parent", parentInfo(parent, item));
            row.addProperty("show_title", item == null ? "" : str(item, item.has("title") ? "title" : "name"));
        }
        return row;
    }

    /** What a reply answers: the parent comment, or the item itself for a first-level comment. */
    JsonObject parentInfo(JsonObject parent, JsonObject item) {
        JsonObject p = new JsonObject();
        if (item != null) {
            JsonObject series = parent(item);
            for (String f : new String[]{"title", "app_name", "app_logo", "read_num", "cover", "is_over", "cover_arr",
                    "supplier_name", "supplier_logo"}) {
                if (item.has(f)) p.add(f, item.get(f));
            }
            if (!p.has("title")) p.addProperty("title", str(item, "name"));
            p.addProperty("goods_name", str(item, "name"));
            p.addProperty("series_title", series == null ? null : str(series, "title"));
            p.addProperty("show_title", str(p, "title"));
            p.addProperty("content", str(p, "title"));
        }
        p.addProperty("is_normal", item == null ? 0 : 1);
        if (parent != null && "comments".equals(module(parent))) {
            String author = userName(str(parent, "user_id"));
            p.addProperty("id", id(parent));
            p.addProperty("content", str(parent, "content"));
            p.addProperty("name", author);
            p.addProperty("reply_user", author);
            p.addProperty("headimg", str(user(str(parent, "user_id")), "headimg"));
            p.addProperty("create_at", str(parent, "create_at"));
            p.addProperty("is_deleted", (long) num(parent, "is_deleted"));
        }
        return p;
    }

    /** A comment as the comment lists read it (VideoComtBean, ForumComtBean, ReplyListBean). */
    JsonObject commentView(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        JsonObject author = user(str(c, "user_id"));
        String id = id(c);
        v.addProperty("name", str(author, "name"));
        v.addProperty("user_name", str(author, "name"));
        v.addProperty("headimg", str(author, "headimg"));
        int likes = count("like", id);
        boolean liked = mark("like", me, id) != null;
        for (String f : new String[]{"like_num", "praise_num"}) v.addProperty(f, likes);
        for (String f : new String[]{"is_like", "is_praise"}) v.addProperty(f, liked ? 1 : 0);
        v.addProperty("can_delete", me != null && same(c, "user_id", id(me)) ? 1 : 0);
        v.addProperty("is_top", 0);
        v.addProperty("level", 0);
        v.addProperty("release_time", str(c, "create_at"));
        v.addProperty("comment_num", comments(x -> same(x, "target", id)).size());
        if (!v.has("pid")) v.addProperty("pid", "0");
        JsonObject parent = c.has("pid") ? get(str(c, "pid")) : null;
        JsonObject p = parent == null ? null : parentInfo(parent, null);
        v.add("parent", p);
        v.add("parent_comment", p);
        return v;
    }
}
