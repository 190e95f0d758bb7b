package com.vallavel.gaogao.model

/**
 * 回复详情 + 评论列表
 */
data class ReplyInfo(var detail: ReplyListBean)
