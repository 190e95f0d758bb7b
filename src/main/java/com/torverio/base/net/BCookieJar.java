/*
 * Stores cookies for OkHttp in the shared key-value store under the key cookie. Each saved
 * response replaces the stored set with its own cookies. Each request gets the whole stored set,
 * parsed back against its URL, plus a debug session cookie for the URL's top private domain.
 */
package com.torverio.base.net;

import com.torverio.base.util.MmkvHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class BCookieJar implements CookieJar {
    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> list = new ArrayList<>();
        Set<String> cookies = MmkvHolder.getKv().decodeStringSet("cookie");
        if (cookies != null) {
            for (String cookieStr : cookies) {
                Cookie cookie = Cookie.parse(httpUrl, cookieStr);
                // Cookie.parse returns null when a stored string can't be parsed or doesn't match
                // this URL, and this call then throws NullPointerException.
                Objects.requireNonNull(cookie);
                list.add(cookie);
            }
        }
        // 为当前域名附加 Xdebug 调试 Cookie
        String domain = httpUrl.topPrivateDomain();
        if (domain != null) {
            Cookie cookie = new Cookie.Builder()
                    .domain(domain)
                    .name("XDEBUG_SESSION")
                    .expiresAt(1000L)
                    .value("PHPSTORM")
                    .build();
            list.add(cookie);
        }
        return list;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        HashSet<String> cookies = new HashSet<>();
        for (Cookie cookie : list) {
            cookies.add(cookie.toString());
        }
        MmkvHolder.getKv().encode("cookie", cookies);

    }


}
