/*
 * Holds one recruit search result as a mutable data class with value equality over every property.
 */
package com.vallavel.gaogao.model

data class SearchAllRecruitBean(
    var id: String,
    var title: String,
    var address: String,
    var company: String,
    var education: String,
    var province: String,
    var city: String,
    var salary: String,
    var user_id: String,
    var app_name: String,
    var app_logo: String,
    var label_name: MutableList<String>
)
