/*
 * Supplies the session as a FullAccount, which combines account URLs, credentials and profile
 * data.
 */
package com.torverio.base.kefu;

public interface AccountHolder {
    FullAccount getSession();
}
