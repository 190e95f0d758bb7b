/*
 * Nested data holders: a mutable list of levels, each owning a mutable list of price entries.
 */
package com.vallavel.gaogao.model

data class UserLevelBean(
    var list: MutableList<ListBean>,
    val is_renew: Int
){
    data class ListBean(
        var id: String,
        var name: String,
        var price_arr: MutableList<PriceArrBean>
    )

    /**
     * Every field is a var, so chose can be toggled in place.
     */
    data class PriceArrBean(
        var title: String,
        var time: String,
        var price: String,
        var renew: String,
        var level_key: String,
        var chose: Boolean,
    )
}
