/*
 * Pairs a name with a code, both kept as mutable strings.
 */
package com.vallavel.gaogao.model

data class PhonePrefix(var name: String, var code: String)
