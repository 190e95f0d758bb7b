package com.torverio.base.kefu;

/**
 * Identity values, combined with Account and Profile in FullAccount.
 */
public interface Credentials {
    String getUid();

    String getSessionKey();

    String getAuthToken();
}
