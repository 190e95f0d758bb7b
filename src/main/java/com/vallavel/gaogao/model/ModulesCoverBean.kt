/*
 * Describes a module's cover: a nested search cover string, app image and place, first and second
 * ids, and an integer is_normal.
 */
package com.vallavel.gaogao.model

data class ModulesCoverBean(
    var search: SearchBean,
    var app_image: String,
    var app_place: String,
    var first_id: String,
    var second_id: String,
    var is_normal: Int

){
    data class SearchBean(
        var cover: String
    )
}
