package com.vallavel.gaogao.model

/**
 *首页 banner
 */
data class HomeBanner(
    var id: String,
    var cover: String,
    var name: String
)
