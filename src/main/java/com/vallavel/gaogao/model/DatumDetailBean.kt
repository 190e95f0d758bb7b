/*
 * Holds one detail record and its list of file entries as data classes with non-null var
 * properties. The outer class, DetailBean and DatumArrBean all implement java.io.Serializable, so
 * the whole tree can go through standard Java serialization.
 */
package com.vallavel.gaogao.model

import java.io.Serializable

/**
 * The wrapper carries a single DetailBean and relies on it being Serializable for its own
 * serialization.
 */
data class DatumDetailBean(
    var detail: DetailBean
) : Serializable {
    /**
     * Counts are typed unevenly: comment_num, praise_num and collect_num are Int, while down_num
     * is String.
     */
    data class DetailBean(
        var title: String,  //标题
        var datum_url: String,
        var down_num: String,
        var follow_switch: Int,
        var switch_open: Int,
        var goods_id: Int,
        var supplier_id: Int,
        var id: String,
        var video_id: Int,
        var video_item: String,
        var is_release: Int,
        var h5_url: String,
        var create_at: String,
        var release_time: String,
        var comment_num: Int,  //评论量
        var praise_num: Int,   //点赞量
        var collect_num: Int,  //收藏量
        var is_praise: Int,  //是否点赞了
        var is_collect: Int, //是否收藏了
        var user_level: Int,
        var url_arr: MutableList<DatumArrBean>
    ) : Serializable

    /**
     * Each entry in url_arr uses this type. Here down_num is Int, the reverse of DetailBean, while
     * read_num stays String.
     */
    data class DatumArrBean(
        var id: String,
        var title: String,
        var is_vip: Int,
        var url: String,  //文件地址
        var is_collect: Int, //是否收藏
        var collect_num: Int,  //收藏量
        var down_num: Int,      //下载量
        var read_num: String,  //阅读量
        var is_recently: Int,
        var app_name: String, //app名字
        var app_logo: String,
        var datum_id: Int,
        var is_down: Int,
        var switch_open: Int,
        var pdf_clear: String,
        var is_encrypt: Int,
        var release_time: String
    ) : Serializable
}
