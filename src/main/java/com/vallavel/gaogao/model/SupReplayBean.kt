/*
 * Holds one record as a mutable data class, with a nested data class for its parent record;
 * neither class declares any logic.
 */
package com.vallavel.gaogao.model

/**
 * Equality and hashCode include chose and show, so changing either flag changes both.
 */
data class SupReplayBean(
        var id: String,
        var content: String,
        var create_at: String,
        var cover: String,
        var is_read: Int,
        var headimg: String,
        var user_name: String,
        var duration: Int,
        var goods_id: String,
        var parent_comment: ParentComment,
        var self_name: String,
        var chose: Boolean,
        var show: Boolean
){
        /**
         * Always required, because parent_comment is non-null; cover_arr is compared element by
         * element.
         */
        data class ParentComment(
                var content: String,
                var goods_name: String,
                var name: String,
                var supplier_logo: String,
                var supplier_name: String,
                var cover_arr: List<String>,
                var is_normal: Int,
                var read_num: String
        )
}
