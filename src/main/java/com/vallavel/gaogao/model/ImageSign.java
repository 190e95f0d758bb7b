/*
 * Holds the five strings OSSAccessKeyId, policy, Signature, host and key, plus the two ints expire
 * and success_action_status. Every field is mutable through its setter, and getters return
 * whatever was last stored.
 */
package com.vallavel.gaogao.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSign {

    private String OSSAccessKeyId;
    private String policy;
    /**
     * Field with a capitalised name, read and written through getSignature and setSignature.
     */
    private String Signature;
    private String host;
    /**
     * expire and success_action_status are plain ints with no range check. Only the five String
     * fields go through Intrinsics.checkNotNullParameter, both in the constructor and in their setters.
     */
    private int expire;
    private int success_action_status;
    private String key;

    /**
     * Argument order matches field order: the two ints sit fifth and sixth, between host and key.
     */
    public ImageSign(String OSSAccessKeyId, String policy, String Signature, String host, int expire, int success_action_status, String key) {
        Intrinsics.checkNotNullParameter(OSSAccessKeyId, "OSSAccessKeyId");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(Signature, "Signature");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(key, "key");
        this.OSSAccessKeyId = OSSAccessKeyId;
        this.policy = policy;
        this.Signature = Signature;
        this.host = host;
        this.expire = expire;
        this.success_action_status = success_action_status;
        this.key = key;
    }

    /**
     * Returns the stored int unchanged, with no conversion.
     */
    public final int getExpire() {
        return this.expire;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getOSSAccessKeyId() {
        return this.OSSAccessKeyId;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getSignature() {
        return this.Signature;
    }

    public final int getSuccess_action_status() {
        return this.success_action_status;
    }

    /**
     * Any int is stored, e.g. 0 or a negative value; nothing here compares it with the current
     * time.
     */
    public final void setExpire(int i) {
        this.expire = i;
    }

    /**
     * On null the check throws before the assignment, leaving the old value in place.
     */
    public final void setHost(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.host = str;
    }

    public final void setKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.key = str;
    }

    public final void setOSSAccessKeyId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.OSSAccessKeyId = str;
    }

    public final void setPolicy(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.policy = str;
    }

    public final void setSignature(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Signature = str;
    }

    /**
     * Stores the int as given, without checking it against a list of allowed codes.
     */
    public final void setSuccess_action_status(int i) {
        this.success_action_status = i;
    }
}
