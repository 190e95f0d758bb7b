/*
 * Both fields are nullable strings, so either may be absent.
 */
package com.vallavel.gaogao.model

data class Checkdrive(
    val is_show: String?,
    val info_id: String?
)
