/*
 * Holds one list item; is_vip and is_release are plain Int fields.
 */
package com.vallavel.gaogao.model

data class ListBean(
        var id: String,
        var title: String,
        var cover: String,
        var is_vip: Int,
        var is_release: Int
)
