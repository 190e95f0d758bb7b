/*
 * Holds one reply record as plain mutable data, with the parent comment it answers nested inside.
 * No field has a default, so callers pass every value; only images_arr may be null.
 */
package com.vallavel.gaogao.model

data class NewsReplayBean(
    var id: String,
    var content: String,
    var create_at: String,
    var cover: String,
    var is_read: Int,
    var headimg: String,
    var user_name: String,
    var press_id: String,
    var is_normal: Int,
    var parent_comment: ParentComment,
    var self_name: String,
    var images_arr: List<String>?,
    var chose: Boolean,
    var show: Boolean
){
    /**
     * Since parent_comment is non-null, every reply must be built with one of these; read_num is
     * kept as a String.
     */
    data class ParentComment(
        var content: String,
        var name: String,
        var title: String,
        var app_logo: String,
        var app_name: String,
        var is_normal: Int,
        var read_num: String
    )
}
