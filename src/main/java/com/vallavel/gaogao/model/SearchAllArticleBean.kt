/*
 * Holds twelve mutable, non-null properties as a data class, and every value is a String except
 * is_vip, which is an Int.
 */
package com.vallavel.gaogao.model

data class SearchAllArticleBean(
    var item_id: String,
    var user_id: String,
    var create_at: String,
    var article_id: String,
    var cover: String,
    var title: String,
    var is_vip: Int,
    var images: String,
    var read_num: String,
    var desc: String,
    var app_name: String,
    var app_logo: String
)
