/*
 * One money record with id, pm, change, creation time and title, all strings.
 */
package com.vallavel.gaogao.model

data class MoneyList(
    var id: String,
    var pm: String,
    var change: String,
    var create_at: String,
    var title: String
)
