/*
 * Turns a failure into a user message: socket timeouts and SSL handshake errors get fixed texts,
 * and anything else, null included, gets an empty string.
 */
package com.torverio.base.error;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

public class ErrorMessages {

    public static String getErrorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "请求超时，请重新尝试！";

        } else if (e instanceof SSLHandshakeException) {
            return "网络错误，请检查手机网络";

        } else {
            return "";
        }
    }
}
