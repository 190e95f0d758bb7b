/*
 * Pairs a non-null name with a chose flag, and both can be changed in place.
 */
package com.vallavel.gaogao.model.bean

data class PagBean(
    var name: String,
    var chose: Boolean
)
