/*
 * Holds one shared instance behind a private constructor and declares nothing else.
 */
package com.vallavel.gaogao.utils.promt;

public final class PromptUtils {
    public static final PromptUtils INSTANCE = new PromptUtils();
    private PromptUtils() {
    }
}
