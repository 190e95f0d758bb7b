package com.vallavel.gaogao.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class RouteNavigator {
    public static final RouteNavigator INSTANCE = new RouteNavigator();

    private RouteNavigator() {
    }

    /**
     * When url passes the "?" check, RouteParser supplies the activity class and the extras.
     * Otherwise the whole url is used as the class name.
     */
    public final void navigate(String url, Context context, boolean newTask) {
        g.d0.d.l.f(url, "url");
        g.d0.d.l.f(context, "context");
        try {
            if (g.j0.n.H(url, "?", false, 2, (Object) null)) {
                Intent intent = new Intent(context, Class.forName(RouteParser.INSTANCE.getClassName(url)));
                Bundle bundle = RouteParser.INSTANCE.getExtras(url);
                g.d0.d.l.d(bundle);
                intent.putExtras(bundle);
                if (newTask) {
                    // setFlags replaces any flags already on the intent, and the second flag is
                    // then added on top.
                    intent.setFlags(67108864);
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
                return;
            }
            Intent directIntent = new Intent(context, Class.forName(url));
            if (newTask) {
                directIntent.setFlags(67108864);
                directIntent.addFlags(268435456);
            }
            context.startActivity(directIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
