/*
 * Mirrors a nested paged payload where list.hits holds the items and hits.total.value the total.
 */
package com.torverio.base.net

data class PageHuntData<D>(
    val list:ListBean<D>
){
    data class ListBean<D>(
        var hits: HitsBean<D>
    )
    data class HitsBean<D>(
        var total: TotalBean,
        val hits: List<D>
    )
    data class TotalBean(
        var value:Int
    )
}
