package com.vallavel.gaogao.utils;

import java.security.SecureRandom;

/**
 * Random strings of digits (the "digit" id a signed-out device is known by).
 */
public final class RandomUtils {
    private static final String CHARS = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
