/*
 * Holds the details of one demand item inside a wrapper object. The wrapper carries nothing but
 * the nested DetailBean, so callers reach every field through detail.
 */
package com.vallavel.gaogao.model

data class DemandDetailBean(
    var detail: DetailBean
) {
    /**
     * Counts and money, such as like_num, read_num and money, are Strings, while flags such as
     * is_like, is_over and switch_open are Ints. link is the only nullable property.
     */
    data class DetailBean(
        var id:String,
        var title:String,
        var create_at:String,
        var release_time:String,
        var status:Int,
        var money:String,
        var content:String,
        var like_num:String,
        var is_like:Int,       // 点赞
        var is_collect:Int,    // 收藏
        var collect_num:String,
        var app_name:String,
        var app_logo:String,
        var read_num:String,
        var is_over:Int,
        var cover:String,
        var switch_open:Int,
        var praise_num:String,         // 点赞数量
        var is_praise:Int,             // 是否点赞
        var link:String?,

        var datum_id:Int,
        var datum_item:String,
        var solve_phone:String,
        var solve_email:String,
        var solve_qrcode:String
    )

}
