/*
 * Data holders for one detail record: ReDetailBean wraps a single DetailBean, and every field is a
 * mutable, non-nullable var that must be supplied at construction.
 */
package com.vallavel.gaogao.model

/**
 * The generated copy is shallow, so a copy shares the same DetailBean and edits through either
 * one's detail affect both.
 */
data class ReDetailBean(
    var detail: DetailBean
) {
    /**
     * Numeric-looking fields mix types: price_min is Int but price_max is String, so callers must
     * convert before comparing them.
     */
    data class DetailBean(
        var id: String,
        var cover: String,
        var title: String,
        var company: String,
        var company_intro: String,
        var company_label: List<String>,
        var principal: String,
        var hr_headimg: String,
        var phone: String,
        var email: String,
        var label_name: List<String>,
        var welfare_arr: List<String>,
        var education: String,
        var experience_min: Int,
        var experience_max: Int,
        var price_min: Int,
        var price_max: String,
        var salary: String,
        var content: String,
        var create_at: String,
        var praise_num: String,
        var is_praise: Int,
        var is_collect: Int,
        var collect_num: String,
        var transmit_num: String,
        var province: String,
        var city: String,
        var county: String,
        var address: String,
        var longitude: String,
        var latitude: String,
        var num: String,
        var hr_code: String
    )
}
