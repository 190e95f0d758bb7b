package com.vallavel.gaogao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as shown: two decimals, the rest cut off (not rounded), e.g. 19.999 -> "19.99".
 */
public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static String formatTruncatedTwoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }
}
