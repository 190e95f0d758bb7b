/*
 * One page of ForumComtBean comments, with total_count and page_num for paging.
 */
package com.vallavel.gaogao.model

data class CommentListInfo(
        var list: List<ForumComtBean>,
        var total_count: Int,
        var page_num: Int
)
