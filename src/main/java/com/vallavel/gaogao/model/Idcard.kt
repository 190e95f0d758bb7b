/*
 * Groups four string fields, and the data class supplies equality, hashing and copy.
 */
package com.vallavel.gaogao.model

data class Idcard(
    var name: String,
    var id: String,
    var gender: String,
    var addr: String
)
