/*
 * Holds two negative reply codes for offline and exception cases.
 */
package com.torverio.base.net;

public class NetCode {
    public static final int CODE_OFFLINE = -1;
    public static final int CODE_EXCEPTION = -12;

}
