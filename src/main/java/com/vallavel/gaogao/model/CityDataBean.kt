/*
 * Groups cities under a first string; each group lists its cities in city_list.
 */
package com.vallavel.gaogao.model

data class CityDataBean(
        var list: List<ListBean>
) {
    data class ListBean(
            var first: String,
            var city_list: List<CityListBean>
    )

    data class CityListBean(
            var id: String,
            var name: String,
            var short_name: String
    )
}
