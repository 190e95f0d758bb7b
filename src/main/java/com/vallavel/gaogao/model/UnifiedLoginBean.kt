/*
 * Pairs a login token with a phone number, both held as mutable strings.
 */
package com.vallavel.gaogao.model

data class UnifiedLoginBean(var token: String,var phone: String)
