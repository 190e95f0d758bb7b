/*
 * Stand-in for the app's backend: the HTTP API that ApiService and BBDCApiService call (Retrofit,
 * "api/<Module>/<method>" under the base URL), the upload host behind upload/upload and the OSS
 * bucket behind getSignedUrl, and the H5 pages that share URLs name. That server cannot be had, so
 * this one answers on this machine, written from the app's own callers and models: state in
 * memory (Store), seeded from seed.json, one handler per verb family (Routes). It also stands in
 * for the SMS and mail gateway: sign-in codes are written to its log.
 * Start: new StubServer(0).start() (a free port), or main(port [seed.json]); stop(): stop.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int wantedPort;
    private final File seedFile;
    private HttpServer http;
    Store store;
    Routes routes;
    /** The server's log: requests and the SMS / mail codes (the gateway's stand-in). */
    public PrintStream log = System.out;
    /** Bytes stored by uploads and OSS puts, served back by GET under the same path. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public StubServer(int port) {
        this(port, null);
    }

    public StubServer(int port, File seed) {
        this.wantedPort = port;
        this.seedFile = seed != null ? seed : defaultSeed();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer(port, args.length > 1 ? new File(args[1]) : null).start();
        server.log.println("stub server listening on " + server.baseUrl());
    }

    /** seed.json beside this file: found from the working directory or from the compiled classes. */
    static File defaultSeed() {
        String rel = "stubs/server/stubserver/seed.json";
        File f = new File(System.getProperty("stubserver.seed", rel));
        if (f.isFile()) return f;
        try {
            File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile().getParentFile(), rel);
        } catch (Exception e) {
            return f;
        }
    }

    public synchronized StubServer start() throws IOException {
        store = new Store(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        routes = new Routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is to use: the server answers at its root ("api/..." and the rest). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            String origin = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
            String key = path.replaceFirst("^/+", "").replaceFirst("^api/", "");
            Routes.Route route = routes.find(key);
            if (route == null) {
                if ("PUT".equals(method) || "POST".equals(method) && !path.startsWith("/api/")) {
                    files.put(path, body); // an OSS put (path style: /bucket/key)
                    log.println("stored " + body.length + " bytes at " + path);
                    send(ex, 200, "text/plain", new byte[0]);
                } else if (files.containsKey(path)) {
                    send(ex, 200, guessType(path), files.get(path));
                } else if (path.startsWith("/qr/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", qrImage(path.substring(4, path.length() - 4)));
                } else if (path.startsWith("/img/") && path.endsWith(".pdf")) {
                    send(ex, 200, "application/pdf", blankPdf());
                } else if (path.startsWith("/img/") || path.startsWith("/images/")) { // seed pictures, share thumbnails
                    send(ex, 200, "image/png", placeholder(path));
                } else if (path.startsWith("/h5/")) {
                    send(ex, 200, "text/html; charset=utf-8", routes.h5Page(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "application/json; charset=utf-8", json(envelope(0, "no such endpoint: " + path, null)));
                }
                return;
            }
            Req req = new Req(this, key, origin, ex.getRequestHeaders().getFirst("Content-Type"), body);
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            req.readBody();
            JsonObject reply;
            synchronized (store) {
                req.user = store.userByToken(ex.getRequestHeaders().getFirst("Authorization"));
                reply = routes.call(route, req);
            }
            log.println(method + " " + path + " -> " + reply.get("code"));
            // seeded picture URLs name this server as {origin}
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).replace("{origin}", origin).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace(log);
            send(ex, 500, "application/json; charset=utf-8", json(envelope(0, "server error: " + e, null)));
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        o.addProperty("success", code == 1);
        int total = 0, count = 10;
        if (data != null && data.isJsonArray()) total = data.getAsJsonArray().size();
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("total_count")) {
            total = data.getAsJsonObject().get("total_count").getAsInt();
            count = data.getAsJsonObject().get("page_num").getAsInt();
        }
        if (data != null && data.isJsonObject() && data.getAsJsonObject().get("list") instanceof JsonArray
                && !data.getAsJsonObject().has("total_count")) {
            total = data.getAsJsonObject().getAsJsonArray("list").size();
        }
        o.addProperty("total", total);
        o.addProperty("count", count);
        o.addProperty("is_login", code == -1 ? 0 : 1);
        return o;
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** The seed's pictures (/img/<name>.png) and the share thumbnails (/images/<module>.png): one solid colour each, told apart by the name. */
    private static byte[] placeholder(String path) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x406080 | (path.hashCode() & 0x3f3f3f) << 1;
        for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A ticket's QR image (/qr/<qr_content>.png), drawn with zxing core: the code that the ticket check scans. */
    private static byte[] qrImage(String content) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The seed's documents (/img/<name>.pdf): one blank A4 page each. */
    private static byte[] blankPdf() {
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj").append(objects[i]).append("endobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer<</Size 4/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** One request: its parameters (query, form or JSON body), the signed-in user, uploaded parts. */
    static final class Req {
        final StubServer server;
        final String key, origin, contentType;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        final Map<String, String> partNames = new HashMap<>();
        JsonObject user;

        Req(StubServer server, String key, String origin, String contentType, byte[] body) {
            this.server = server;
            this.key = key;
            this.origin = origin;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
        }

        void readBody() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(text, params);
            } else if (contentType.startsWith("multipart/form-data")) {
                readMultipart(contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (text.startsWith("--") && text.contains("Content-Disposition")) { // multipart under another type header
                readMultipart(text.substring(2, text.indexOf("\r\n")));
            } else if (text.trim().startsWith("{")) {
                JsonObject o = GSON.fromJson(text, JsonObject.class);
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }

        private void readMultipart(String boundary) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) {
                    parts.put(name, bytes);
                    partNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The parameter, or null when it is absent or empty. */
        String s(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** A parameter the endpoint cannot do without: its absence is a failure answer. */
        String need(String name) {
            String v = s(name);
            if (v == null) throw new Fail(0, "缺少参数 " + name);
            return v;
        }

        /** A parameter that carries JSON (bill_info, apply_data ...): null when absent, a failure when malformed. */
        <T extends JsonElement> T json(String name, Class<T> type) {
            try {
                return s(name) == null ? null : GSON.fromJson(s(name), type);
            } catch (RuntimeException e) {
                throw new Fail(0, name + " 格式不正确");
            }
        }

        int i(String name, int def) {
            try {
                return s(name) == null ? def : Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user; without one the answer is code -1 (the app opens its login screen). */
        JsonObject me() {
            if (user == null) throw new Fail(-1, "请先登录");
            return user;
        }
    }

    /** A failure answer: code 0 (or -1 for "sign in first") with a message for the app to show. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
