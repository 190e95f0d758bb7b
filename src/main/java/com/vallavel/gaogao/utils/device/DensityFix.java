/*
 * Copies the system display xdpi onto every DisplayMetrics it can reach. That covers the system
 * Resources' own metrics, the application's metrics, and any DisplayMetrics-typed field found by
 * reflection in the system Resources class and its superclasses. createApplyTask wraps the run for
 * AppBootstrap's init tasks. The first run discovers and caches the fields, and later runs only
 * rewrite the cached ones.
 */
package com.vallavel.gaogao.utils.device;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DensityFix {

    private static List<Field> metricsFields;

    static void applyDensityFix() {
        applyToSystemResources();
    }

    private static void applyDensity(Resources res, float targetXdpi) {
        DisplayMetrics dm = res.getDisplayMetrics();
        dm.xdpi = targetXdpi;
        // Needs AppUtils to hold an application, or getApplication throws; the init task is
        // started only after setApplication stores one.
        AppUtils.getApplication().getResources().getDisplayMetrics().xdpi = targetXdpi;
        collectMetricsFields(res, targetXdpi);
    }

    private static void updateCachedMetrics(Resources res, float targetXdpi) {
        for (Field field : metricsFields) {
            try {
                DisplayMetrics dm = (DisplayMetrics) field.get(res);
                // A field holding null is skipped; read failures are printed and the loop goes on.
                if (dm != null)
                    dm.xdpi = targetXdpi;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Finds all DisplayMetrics fields of the Resources class hierarchy once, then reuses them
    private static void collectMetricsFields(Resources res, float targetXdpi) {
        if (metricsFields == null) {
            metricsFields = new ArrayList<>();
            Class<?> type = res.getClass();
            Field[] fields = type.getDeclaredFields();
            // The walk stops at the top of the hierarchy or at the first class declaring no
            // fields.
            while (fields != null && fields.length > 0) {
                for (final Field field : fields) {
                    // Matches fields declared as DisplayMetrics or any supertype of it, such as
                    // Object; readMetrics returns null for those whose value is not a
                    // DisplayMetrics, so they are not cached.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics dm = readMetrics(res, field);
                        if (dm != null) {
                            metricsFields.add(field);
                            dm.xdpi = targetXdpi;
                        }
                    }
                }
                type = type.getSuperclass();
                if (type == null)
                    break;
                fields = type.getDeclaredFields();
            }
        } else {
            updateCachedMetrics(res, targetXdpi);
        }
    }

    private static DisplayMetrics readMetrics(Resources res, Field field) {
        try {
            return (DisplayMetrics) field.get(res);
        } catch (Exception ignore) {
            return null;
        }
    }

    static Runnable createApplyTask() {
        return new Runnable() {
            @Override
            public void run() {
                applyDensityFix();
            }
        };
    }


    private static void applyToSystemResources() {
        float targetXdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        applyDensity(Resources.getSystem(), targetXdpi);
    }

}
