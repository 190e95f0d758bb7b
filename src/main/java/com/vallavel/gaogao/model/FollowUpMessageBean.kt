/*
 * Holds one follow-up message record: its text, creation and release times, read flag, and the IDs
 * and titles of linked video, article, datum and series items.
 */
package com.vallavel.gaogao.model

/**
 * Every field is a var, so show and chose can be changed in place.
 */
data class FollowUpMessageBean(
    var id: String,
    var title: String,//标题
    var content: String,//内容
    var create_at: String,//创建时间
    var release_time: String,//发布时间
    var is_read: Int,
    var video_title: String,//视频标题
    var video_id: String,//视频ID
    var article_id: String,//文章ID
    var datum_id: String,

    var show: Boolean,
    var chose: Boolean,//是否选择

    var datum_title:String,


    var children_id:String,
    var series_title:String,
    var is_normal: Int
)
