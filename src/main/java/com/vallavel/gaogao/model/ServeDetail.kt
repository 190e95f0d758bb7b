/*
 * Mutable record whose flags, such as status, is_check and is_pay, are plain Ints and whose price
 * stays a String.
 */
package com.vallavel.gaogao.model

/**
 * Video, is_abnormal and several list fields are nullable, so callers must check them before use.
 */
data class ServeDetail(
    var id: String,
    var address: String,
    var name: String,
    var phone: String,
    var cate: String,
    var scope: String,
    var remark: String,
    var status: Int,
    var video: String?,
    var images: List<String>?,
    var is_abnormal: Int?,
    var part: String,
    var price: String,
    var is_check: Int,
    var rinse_images: List<String>?,
    var is_rinse: Int,
    var evaluate_status: Int,
    var abnormal_desc: String,
    var abnormal_image: List<String>?,
    var order_info: List<PartBean>?,
    var is_parts: Int,
    var front_images: List<String>?,
    var is_pay: Int
)
