/*
 * Holds the detail record of a datum item inside an outer bean whose only field is that record.
 * Both levels are mutable data classes.
 */
package com.vallavel.gaogao.model

import java.io.Serializable

data class DatumItemInfoBean(var detail: DetailBean) : Serializable {
    /**
     * DetailBean must also implement Serializable. Serializing the outer bean writes this field
     * too, and Java serialization would throw otherwise.
     */
    data class DetailBean(
        var id: Int,
        var datum_id: Int,
        var url: String,
        var is_deleted: Int,
        var release_time: String,
        var create_at: String,
        var is_vip: Int,
        var transmit_num: Int,
        var read_num: Int,
        var title: String,
        var rel_id: Int,
        var down_num: Int,
        var goods_id: Int,
        var video_id: Int,
        var series_title: String,
        var follow_switch: Int,
        var collect_num: Int,
        var is_collect: Int,
        var comment_num: Int,
        var switch_open: Int,
        var praise_num: Int,
        var is_praise: Int,
        var is_encrypt: Int,
        var pdf_clear: String,
        var is_release: Int
    ) : Serializable
}
