/*
 * Wraps one press item's detail in a nested data class; the outer bean holds a single non-null
 * DetailBean, so it cannot be built without one.
 */
package com.vallavel.gaogao.model

data class PressDetailBean(

    var detail: DetailBean
) {


    /**
     * Counts such as read_num and praise_num are typed as String, while flags like is_collect and
     * the id and jump fields are Int; all names keep their snake_case form.
     */
    data class DetailBean(
        var id: String,
        var title: String,
        var content: String,
        var read_num: String,
        var create_at: String,
        var transmit_num: String,
        var user_id: String,
        var is_deleted: Int,
        var status: Int,
        var comment_num: String,
        var is_collect: Int,
        var collect_num: String,
        var is_praise: Int,
        var praise_num: String,
        var app_name: String,
        var app_logo: String,
        var switch_open: Int,
        var release_time: String,
        var video_id: Int,
        var video_item: String,
        var video_jump: Int,
        var article_id: Int,
        var article_item: String,
        var article_jump: Int,
        var datum_id: Int,
        var datum_item: String,
        var datum_jump: Int,
        var goods_id: Int,
        var goods_jump: Int,
        var supplier_id: Int
    )
}
