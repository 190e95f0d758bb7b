/*
 * Holds one mall entry with mutable display flags, which the generated equals and copy include.
 */
package com.vallavel.gaogao.model

data class MallCommtBean(
        var id: String,
        var name: String,
        var create_at: String,
        var desc: String,
        var low_price: String,
        var cover: String,
        var is_normal: Int,
        var goods_id: String,

        //是否选中套餐
        var chose: Boolean,
        //是否显示多少元一月
        var show: Boolean,
        var is_praise: Int,//0，未点赞 1：已点赞

        var showTime: Boolean,
        var time: String
)
