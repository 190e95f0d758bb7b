/*
 * Holds one recommended list entry as a mutable data class with no behavior; equality and copy
 * cover all eighteen properties.
 */
package com.vallavel.gaogao.model

/**
 * label_name is the only nullable property, so readers must handle a missing list.
 */
data class RecommendListBean(
    var id: String,
    var title: String,
    var cover: String,
    var is_vip: Int,
    var app_name: String,
    var app_logo: String,
    var video_id: String,
    var duration: Int,
    var label_name: List<String>?,
    var release_time: String,
    var create_at: String,
    var read_num: String,
    var user_id: String,
    var datum_id: String,
    var url: String,
    var type: Int,
    var datum_url: String,
    var is_release: Int,
)
