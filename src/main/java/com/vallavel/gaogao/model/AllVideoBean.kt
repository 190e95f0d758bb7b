/*
 * Plain holder for a titled group of ListBean video items.
 */
package com.vallavel.gaogao.model

data class AllVideoBean(
    var title: String,
    var list: List<ListBean>
)
