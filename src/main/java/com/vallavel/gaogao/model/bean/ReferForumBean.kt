package com.vallavel.gaogao.model.bean

import java.io.Serializable

/**
 * 论坛发起
 */
data class ReferForumBean(
    var title: String?,
    var content: String?,
    var label: String?,
):Serializable
