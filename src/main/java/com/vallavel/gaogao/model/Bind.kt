/*
 * Plain data pair holding a nickname together with an openid.
 */
package com.vallavel.gaogao.model

data class Bind(
    var nickname: String,
    var openid: String
)
