/*
 * A named spec row whose options each carry a group and a chosen flag.
 */
package com.vallavel.gaogao.model

//规格条
data class GoodSpecsBean(var name:String,var list:List<ListBean>){
    data class ListBean(var name:String,var group:String,var chose:Boolean)
}
