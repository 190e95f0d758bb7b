/*
 * Starts an activity named by a route string. A string containing "?" takes its class from
 * RouteParser.getClassName(url) and its extras from RouteParser.getExtras(url); any other string
 * must itself be a fully qualified class name. An unknown class prints its stack trace and starts
 * nothing.
 */
package com.vallavel.gaogao.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RouteNavigator {
    public static final RouteNavigator INSTANCE = new RouteNavigator();

    private RouteNavigator() {
    }

    public final void navigate(String url, Context context, boolean newTask) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (StringsKt.contains(url, "?", false)) {
                Intent intent = new Intent(context, Class.forName(RouteParser.INSTANCE.getClassName(url)));
                Bundle bundle = RouteParser.INSTANCE.getExtras(url);
                // A null bundle fails this check, and that exception is not caught by the handler
                // below.
                Intrinsics.checkNotNull(bundle);
                intent.putExtras(bundle);
                if (newTask) {
                    // setFlags replaces any earlier flags with CLEAR_TOP and then NEW_TASK is
                    // added, which lets a non-activity context start the activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            Intent directIntent = new Intent(context, Class.forName(url));
            if (newTask) {
                directIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                directIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(directIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
