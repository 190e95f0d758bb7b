/*
 * Wraps a list of entries, each holding just an id and a title.
 */
package com.vallavel.gaogao.model

//历史记录
data class HistoryBean(var list:List<ListBean>){
    data class ListBean(var id:String,var title:String)
}
