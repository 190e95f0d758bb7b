/*
 * Interface with no members, so implementing it only marks a type.
 */
package com.torverio.base.inter;

public interface BaseMarker {
}
