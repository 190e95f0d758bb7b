package com.vallavel.gaogao.model

/**
 * Both fields are non-null, and equality compares name and cover together.
 */
data class OpenBoxCollection(
    var name: String,   //  收藏对应的 名称
    var cover: String   //  收藏对应的图片
)
