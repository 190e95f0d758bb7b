package com.vallavel.gaogao.model

/**
 * 回帖
 */
data class ReplyListBean(
        var id: String,
        var content: String,
        var create_at: String,
        var can_delete: Int,
        var release_time: String,
        var user_id: String,
        var name: String,
        var headimg: String,
        var forum_id: String,
        var like_num: String,
        var is_like: Int,
        var comment_num: String,
        var new_comment: List<ForumComtBean>,//评论列表
        var hot_comment: List<ForumComtBean>,//热门评论列表
        var is_hot: Boolean,//是否是热门贴子
        var richHeight: Int,//富文本高度
        var curtHeight: Int,//视图高度
        var level: Int,//楼层位置
        var forum_title: String // 论坛标题
)
