/*
 * Holds one list entry where only type is an Int, while createTime and num stay strings.
 */
package com.vallavel.gaogao.model

data class InteralList(
    var id: String,
    var typeName: String,
    var type: Int,
    var createTime: String,
    var num: String
)
