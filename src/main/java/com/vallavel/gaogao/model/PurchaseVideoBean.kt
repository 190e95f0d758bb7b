/*
 * Holds one mutable record of string, integer and boolean values as a Kotlin data class.
 */
package com.vallavel.gaogao.model

/**
 * Every property is a non-null var, so reassigning one, such as chose, changes equals and
 * hashCode.
 */
data class PurchaseVideoBean(
        var id:String,
        var create_at:String,
        var video_id:String,
        var datum_id:String,
        var title:String,
        var cover:String,
        var is_vip:Int,
        var recently_title:String,
        var total_sequel:Int,
        var is_over:Int,
        var show:Boolean,
        var chose:Boolean,
        var series_title:String,
        var article_id:String,
        var url_id:String,
        var is_normal:Int
)
