/*
 * Pairs two non-null strings; two instances are equal when both values match.
 */
package com.vallavel.gaogao.model

data class Card(
    var card: String,
    var bank: String
)
