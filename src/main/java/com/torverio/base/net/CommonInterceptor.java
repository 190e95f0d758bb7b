/*
 * Declares an empty final class with no members.
 */
package com.torverio.base.net;

public final class CommonInterceptor {
}
