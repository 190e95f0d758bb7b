/*
 * Pairs a name with a mutable chose flag, so selection can change in place.
 */
package com.vallavel.gaogao.model

data class LableData(
        var name:String,
        var chose:Boolean
)
