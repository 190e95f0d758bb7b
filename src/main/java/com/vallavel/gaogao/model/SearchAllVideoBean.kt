/*
 * Holds one video entry as a value-compared data class; every property is a mutable non-null var,
 * and only is_vip and duration are Int.
 */
package com.vallavel.gaogao.model

data class SearchAllVideoBean (
        var video_id:String,
        var cover:String,
        var title:String,
        var is_vip:Int,
        var ali_vid:String,
        var label:String,
        var read_num:String,
        var duration:Int,
        var label_name:List<String>,
        var app_name:String,
        var app_logo:String,
        var create_at:String
)
