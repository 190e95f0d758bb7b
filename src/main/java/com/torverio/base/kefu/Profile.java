package com.torverio.base.kefu;

public interface Profile {
    String getToken();

    /**
     * Boxed Integer, so any caller that unboxes must handle null.
     */
    Integer getVersionCode();
}
