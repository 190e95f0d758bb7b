/*
 * Groups video series by classification, where each ListBean carries a second_classify code, a
 * title and its own list of series entries.
 */
package com.vallavel.gaogao.model

data class VideoTypeBean(var list:MutableList<ListBean>){
    data class ListBean(var second_classify:Int,var title:String,var series_list:MutableList<SeriesList>)

    data class SeriesList(var id:String,var title:String,var cover:String,var is_vip:Int,var is_over:Int)
}
