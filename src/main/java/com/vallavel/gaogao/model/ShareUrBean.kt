package com.vallavel.gaogao.model

/**
 * Share link of a detail page; url is what the share popups hand on.
 */
data class ShareUrBean(
    val url: String
)
