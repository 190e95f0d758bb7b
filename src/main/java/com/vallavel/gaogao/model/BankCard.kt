/*
 * Wraps a single card number, held as a mutable string.
 */
package com.vallavel.gaogao.model

data class BankCard(
    var number: String
)
