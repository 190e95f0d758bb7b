/*
 * Wraps one total_num value, which is held as a String rather than a number.
 */
package com.vallavel.gaogao.model

data class CardTotalBean(
    var total_num: String
)
