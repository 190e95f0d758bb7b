/*
 * Holds one press list entry: title, image list, two time strings, counters stored as strings, and
 * integer flags.
 */
package com.vallavel.gaogao.model

/**
 * No property has a default, so every constructor call must supply all fourteen values.
 */
data class PressListBean(
        var id : String,
        var title : String,
        var images_arr : List<String>,
        var create_at : String,
        var release_time : String,
        var transmit_num : String,
        var comment_num : String,
        var collect_num : String,
        var praise_num : String,
        var is_praise : Int,
        var is_collect : Int,
        var app_name : String,
        var app_logo : String,
        var switch_open : Int
)
