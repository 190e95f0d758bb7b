/*
 * Holds one detail record paired with its supplier record as mutable data, with no behaviour
 * beyond what Kotlin generates for data classes.
 */
package com.vallavel.gaogao.model

/**
 * Equality, hashCode and copy compare both nested objects by value, because each nested type is
 * itself a data class.
 */
data class SpDetailBean(var detail: DetailBean, var supplier_info: SupplierInfo) {
    /**
     * Declared without inner, so it holds no reference to an enclosing SpDetailBean and can be
     * built alone.
     */
    data class DetailBean(
            var id: String,
            var name: String,
            var article_id: Int,
            var article_item: String,
            var datum_id: Int,
            var datum_item: String,
            var video_id: Int,
            var video_item: String,
            var is_collect: Int,
            var collect_num: String,
            var praise_num: String,
            var is_praise: Int,
            var transmit_num: String,
            var create_at: String,
            var read_num: String,
            var article_jump: Int,
            var datum_jump: Int,
            var video_jump: Int,
            var content: String,
            var comment_num: String,
            var switch_open: Int,
            var cover: String,
            var release_time: String)

    /**
     * Every property is non-null, so each value must be supplied at construction.
     */
    data class SupplierInfo(
            var title: String,
            var build_time: String,
            var work_place: String,
            var business: String,
            var phone: String,
            var follow_switch: Int,
            var cover: String,
            var qr_code: String,
            var email: String,
            var id: String)

}
