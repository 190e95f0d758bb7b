/*
 * Logs each HTTP exchange to the debug log: method and URL, request headers with Authorization
 * masked, and the request body when it is JSON. After the call it logs the status, elapsed time
 * and a copy of the response body. logInfo prints before chain.proceed and again after it, so the
 * timing covers the downstream chain and the network.
 */
package com.torverio.base.net;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class CustomHttpLoggingInterceptor implements Interceptor {

    private Level level;
    /**
     * Matched as a prefix, so a type such as application/json; charset=utf-8 also counts as JSON.
     */
    private static final String CONTENT_TYPE = "application/json";


    public CustomHttpLoggingInterceptor(Level level) {
        this.level = level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Returns the response body as UTF-8 text without consuming it. A non-JSON content type yields
     * a fixed placeholder text instead, while a missing content type still reads the body.
     */
    private String getBodyCopy(Response response) throws IOException {

        ResponseBody body = response.body();

        MediaType mediaType = body.contentType();

        if (mediaType != null) {
            // 确认返回值的数据类型是自己需要的json格式

            if (!mediaType.toString().startsWith(CONTENT_TYPE)) {
                return "没有内容";
            }
        }

        BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        // Reading a clone leaves the buffered bytes in the source, so the caller can still read
        // the full body.
        Buffer clone = source.buffer().clone();

        // 返回body部分的字符串
        return clone.readString(StandardCharsets.UTF_8);

    }

    /**
     * 拦截打印json与请求响应内容
     */
    private Response logInfo(Chain chain) throws IOException {

        Request request = chain.request();
        String method = request.method();
        String requestUrl = request.url().uri().toString();


        RequestBody requestBody = request.body();

        final String LOG_REQUST_URL = String.format(" --> %s %s", method, requestUrl);
        // request基本请求信息
        print(LOG_REQUST_URL);
        logRequestHeaders(request);

        // 读取请求数据
        String bodyStr = null;
        long len = 0;
        String contentType = null;
        if (requestBody != null) {
            len = requestBody.contentLength();
            // contentLength is -1 when unknown and 0 when empty; in both cases nothing is read and
            // the log shows Content-Type null, Content-Length -1 or 0, and a null body.
            if (len > 0) {
                contentType = String.valueOf(requestBody.contentType());
            // Only JSON bodies are copied into a temporary buffer; any other type logs its type
            // and length with a null body.
            if (contentType.startsWith(CONTENT_TYPE)){
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                bodyStr = buffer.readString(StandardCharsets.UTF_8);
                }
            }
        }

        // 请求json内容
        if (requestBody != null) {
            final String LOG_REQUST_BODY = String.format(" --> Content-Type %s Content-Length %s", contentType, len);
            print(LOG_REQUST_BODY);
            final String LOG_REQUST_BODY1 = String.format(" --> request body%n%s", bodyStr);
            print(LOG_REQUST_BODY1);
        }

        // 响应信息

        long startNs = System.nanoTime();
        okhttp3.Response response = chain.proceed(request);
        long endNs = System.nanoTime();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs);

        // Response headers are printed only for codes 200 to 299, but the status line and body
        // copy are printed for every response.
        if (response.isSuccessful()) {
            logResponseHeaders(response);
        }

        final String LOG_RESPONSE = String.format(" <-- %s %sms %n%s", response.code(), tookMs, getBodyCopy(response));
        print(LOG_RESPONSE);
        return response;
    }

    /**
     * 遍历请求头并打印每行log信息
     *
     * @param request 请求对象
     */
    private void logRequestHeaders(Request request) {
        // One line per header in order, so a name sent twice appears twice; the Authorization
        // match ignores case.
        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            // 不打印授权令牌
            String value = "Authorization".equalsIgnoreCase(headers.name(i)) ? "***" : headers.value(i);
            String LOG_HEADERS = String.format(" --> header %s %s", headers.name(i), value);
            print(LOG_HEADERS);
        }
    }

    /**
     * 遍历响应头并打印每行log信息
     *
     * @param response 响应对象
     */
    private void logResponseHeaders(okhttp3.Response response) {
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            String LOG_HEADERS = String.format("<-- header %s %s", headers.name(i), headers.value(i));
            print(LOG_HEADERS);
        }
    }

    private void print(String info) {
        Log.d("网络", info);
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

        return logInfo(chain);
    }

}
