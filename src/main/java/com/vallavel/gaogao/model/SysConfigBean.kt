/*
 * Holds six non-null string properties in a mutable data class, without logic.
 */
package com.vallavel.gaogao.model

data class SysConfigBean(
        var original_pact: String,
        var agreement: String,
        var privacy: String,
        var user_equity: String,
        var resources_image: String,
        var trade_image: String
)
