/*
 * Formats the current local time as a display string and orders two timestamp strings by parsing
 * them with one fixed pattern, logging each comparison result. Callers use the single INSTANCE,
 * and each method builds its own SimpleDateFormat per call, so no formatter state is shared
 * between calls.
 */
package com.vallavel.gaogao.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    public final String getCurrentTime() {
        // The pattern puts three spaces between the date part and the time part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        String format = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "sDateFormat.format(Date())");
        return format;
    }

    /**
     * Returns 1 when endTime is earlier than startTime, 2 when they are equal and 3 when it is
     * later; for example, an end one second before the start gives 1. A string that fails to parse
     * is logged and leaves the result at 0.
     */
    public final int compareDateTimes(String startTime, String endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int result = 0;
        try {
            Date startDate = simpleDateFormat.parse(startTime);
            Intrinsics.checkNotNullExpressionValue(startDate, "dateFormat.parse(startTime)");
            Date endDate = simpleDateFormat.parse(endTime);
            Intrinsics.checkNotNullExpressionValue(endDate, "dateFormat.parse(endTime)");
            if (endDate.getTime() < startDate.getTime()) {
                result = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                result = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                result = 3;
            }
        } catch (Exception e) {
            Log.e("-shy-", Intrinsics.stringPlus("shy=", e));
        }
        Log.e("-shy-", Intrinsics.stringPlus("shy=i=", Integer.valueOf(result)));
        return result;
    }
}
