package com.vallavel.gaogao.testing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.StubServer;

/**
 * Test support: starts the replacement server (stubs/server) once per JVM and points the app at it through
 * AppConfig's settings (gaogao.baseUrl, gaogao.ossUrl, gaogao.h5Host). Call {@link #get()} before the app's
 * network layer is first used, e.g. in a {@code @Before} method or at the start of the test. The server's state
 * lives as long as the JVM, so a test makes its own data (its own phone number, its own comment text) and does
 * not count on a clean store.
 */
public final class TestServer {
    private static StubServer server;
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(0).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            PrintStream out = System.out;
            server.log = new PrintStream(new java.io.OutputStream() {
                @Override
                public void write(int b) {
                    synchronized (LOG) {
                        LOG.write(b);
                    }
                    out.write(b);
                }
            }, true);
            String base = server.baseUrl();
            System.setProperty("gaogao.baseUrl", base);
            System.setProperty("gaogao.ossUrl", base.substring(0, base.length() - 1));
            System.setProperty("gaogao.h5Host", base.replaceFirst("^http://", "").replaceFirst("/$", ""));
        }
        return server;
    }

    /** Everything the server has logged so far (requests, SMS and mail codes). */
    public static String log() {
        synchronized (LOG) {
            return new String(LOG.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The last sign-in code the server "sent" to this phone number or mail address (its log stands in for SMS). */
    public static String lastCode(String to) {
        Matcher m = Pattern.compile("(?:SMS|Mail) code for [^\\n]*" + Pattern.quote(to) + ": (\\d+)").matcher(log());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }
}
