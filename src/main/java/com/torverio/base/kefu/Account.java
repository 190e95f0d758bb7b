/*
 * Declares three URL accessors that the default getters map onto: getCookie returns ossUrl,
 * getUserAgent returns baseUrl, and getReferer returns h5Host.
 */
package com.torverio.base.kefu;

public interface Account {

    String baseUrl();

    String ossUrl();

    String h5Host();

    default String getCookie() {
        return ossUrl();
    }

    default String getUserAgent() {
        return baseUrl();
    }

    default String getReferer() {
        return h5Host();
    }
}
