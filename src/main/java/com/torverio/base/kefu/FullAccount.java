/*
 * Merges Account, Credentials and Profile into one type without adding any members.
 */
package com.torverio.base.kefu;

public interface FullAccount extends Account, Credentials, Profile {

}
