/*
 * Wraps a single total, kept as a String rather than a number.
 */
package com.vallavel.gaogao.model

data class InvoiceTotal(var total: String)
