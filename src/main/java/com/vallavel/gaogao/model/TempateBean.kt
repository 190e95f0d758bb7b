/*
 * Holds one template field and an optional, nullable list of nested ExtendBean entries.
 */
package com.vallavel.gaogao.model

data class TempateBean(
        var id: String,
        var title: String,
        var type: Int,
        var value: String,
        var required: Int,
        var extend: List<ExtendBean>?
){
    data class ExtendBean(var item_title:String,var value:Int)
}
