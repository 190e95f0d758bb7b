/*
 * Holds one collection entry; every property is nullable except num, which must be non-null.
 */
package com.vallavel.gaogao.model

data class MyCollection(
    var aaauthImg: String?,
    var aaauthName: String?,
    var aacover: String?,
    var aaname: String?,
    var cid: String?,
    var num: String,
    var id: String?
)
