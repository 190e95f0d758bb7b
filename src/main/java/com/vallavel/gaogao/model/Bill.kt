/*
 * Read-only data record whose four fields are all nullable, so any may be absent.
 */
package com.vallavel.gaogao.model

data class Bill(val title: String?,
                val content: String?,
                val create_time: String?,
                val checked: Int?)
