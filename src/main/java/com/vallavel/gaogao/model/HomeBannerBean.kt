/*
 * Models a banner list as a mutable list of nested entry records.
 */
package com.vallavel.gaogao.model

data class HomeBannerBean(
        var list: MutableList<ListBean>
) {
        /**
         * Every entry field, including is_normal, is held as a String.
         */
        data class ListBean(
                var id: String,
                var cover: String,
                var place: String,
                var first_id: String,
                var second_id: String,
                var is_normal: String
        )
}
