/*
 * Pairs a required type string with a ctype that may be null.
 */
package com.vallavel.gaogao.model

data class SellSuessBean(
    var type:String,
    var ctype:String?
)
