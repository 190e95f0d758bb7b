/*
 * Wraps a single url string; copy() gives an edited duplicate.
 */
package com.vallavel.gaogao.model

data class Locality(var url: String)
