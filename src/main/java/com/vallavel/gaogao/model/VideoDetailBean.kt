/*
 * Plain data holders for a video's details: the outer bean wraps one DetailBean, which holds a
 * list of VideoArrBean entries. The classes have no behavior beyond the generated data-class
 * members.
 */
package com.vallavel.gaogao.model

data class VideoDetailBean(
        var detail: DetailBean
) {
    /**
     * Every property is mutable and declared non-null, and the generated equals, hashCode and copy
     * use all of them, including the whole video_arr list.
     */
    data class DetailBean(
            var id: String,
            var read_num: String,
            var total_sequel: String,
            var desc: String,
            var is_over: Int,
            var title: String,
            var follow_switch: Int,
            var switch_open: Int,
            var user_level: Int,
            var url_num: Int,
            var is_release: Int,//是否升级视频 0:否 1:是
            var video_arr: List<VideoArrBean>
    )

    /**
     * Counts such as read_num, collect_num and praise_num are Strings, so numeric use needs
     * parsing; chose is a Boolean while the is_ flags are Ints.
     */
    data class VideoArrBean(
            var id: String,
            var video_id: String,
            var cover: String,
            var ali_vid: String,
            var app_name: String,
            var app_logo: String,
            var title: String,
            var chose: Boolean,
            var is_vip: Int,
            var desc: String,
            var read_num: String,
            var switch_open: Int,
            var collect_num: String,
            var praise_num: String,
            var is_collect: Int,
            var is_praise: Int,
            var is_recently: Int,
            var track_time: String,
            var pdf_clear: String,
            var duration: Int,
            var ppt: String,
            var article_id: Int,
            var article_item: String,
            var article_jump: Int,
            var datum_id: Int,
            var datum_item: String,
            var datum_jump: Int,
            var goods_id: Int,
            var supplier_id: Int
    )
}
