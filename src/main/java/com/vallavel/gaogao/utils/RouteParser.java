package com.vallavel.gaogao.utils;

import android.net.Uri;
import android.os.Bundle;

/**
 * Splits a route such as "com.example.DetailActivity?id=3&type=2" into the activity class name
 * (before "?") and its extras (each query parameter as a string).
 */
public final class RouteParser {
    public static final RouteParser INSTANCE = new RouteParser();

    private RouteParser() {
    }

    public final String getClassName(String url) {
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    public final Bundle getExtras(String url) {
        Bundle bundle = new Bundle();
        int query = url.indexOf('?');
        if (query < 0) {
            return bundle;
        }
        Uri uri = Uri.parse("route://host/" + url.substring(query));
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }
}
