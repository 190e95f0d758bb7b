/*
 * Declares three kefu identifiers whose default getters return them directly: getUid gives
 * kefuImId, getSessionKey gives kefuAppKey, and getAuthToken gives kefuChannelId.
 */
package com.torverio.base.kefu;

public interface Credentials {
    String kefuImId();

    String kefuAppKey();

    String kefuChannelId();

    default String getUid() {
        return kefuImId();
    }

    default String getSessionKey() {
        return kefuAppKey();
    }

    default String getAuthToken() {
        return kefuChannelId();
    }
}
