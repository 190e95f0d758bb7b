/*
 * Holds one part's details as strings, plus choseNum and a chose flag, neither with a default.
 */
package com.vallavel.gaogao.model

data class PartBean(
    var id: String,
    var name: String,
    var num: String,
    var model: String,
    var choseNum: String,
    var price: String,
    var chose: Boolean
)
