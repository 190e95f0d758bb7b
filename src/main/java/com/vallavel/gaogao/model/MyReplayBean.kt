/*
 * Groups flat string, integer and boolean fields into one data class, with a nested record held in
 * parent_comment.
 */
package com.vallavel.gaogao.model

/**
 * All properties are non-null vars, and copy is shallow, so copies share one ParentComment.
 */
data class MyReplayBean (
    var id:String,
    var content:String,
    var create_at:String,
    var cover:String,
    var is_read:Int,
    var headimg:String,
    var user_name:String,
    var duration:Int,
    var app_name:String,
    var app_logo:String,
    var read_num:String,
    var is_normal:Int,
    var video_id:String,
    var datum_id:String,
    var parent_comment:ParentComment,
    var chose:Boolean,
    var show:Boolean,
    var url_id:String,
    var url:String,
    var article_id:String,
    var item_id:String
) {
    /**
     * Nested, not inner, so it holds no reference to an outer instance.
     */
    data class ParentComment(
        var content:String,
        var title:String,
        var name:String,
        var app_name:String,
        var app_logo:String,
        var read_num:String,
        var cover:String,
        var series_title:String
    )
}
