/*
 * Holds one summary entry of a demand list, with its labels kept as a list of strings.
 */
package com.vallavel.gaogao.model

/**
 * Every property is a non-null var, so an entry can be changed after it is built.
 */
data class DemandListBean(
    var id:String,
    var cover:String,
    var title:String,
    var label_name:List<String>,
    var app_name:String,
    var app_logo:String,
    var money:String,
    var is_over:Int,
    var content:String,
    var read_num:String,
    var desc:String
)
