/*
 * Holds one search entry as two nested data classes: SourceBean with the entry's own properties
 * and HighlightBean with string lists. Every property is a non-null var with no default, so each
 * one must be supplied at construction.
 */
package com.vallavel.gaogao.model

/**
 * 搜索 bean
 */

data class ElSearchBean(var _source:SourceBean,var highlight: HighlightBean) {

    /**
     * One flat class carries every field; data-class equality and copy() compare and copy all of
     * them, including the specs and item_list lists.
     */
    data class SourceBean(var module:String,var id:String,var title:String,var label_arr:List<String>,var cover:String,
                          var is_vip:Int,var app_name:String,var app_logo:String,var duration:Int,var release_time:String,
                          var series_id:String,var read_num:String,var desc:String,var desc_text:String,var url:String, var level:Int,
                          var reply_num:String,var browse_num:String,var content:String,var start_time:String,var end_time:String,
                          var is_over:Int,var money:String,var company:String,var salary:String,var hr_headimg:String,var principal:String,
                          var province:String,var city:String,
                          var is_ss:Int,var company_intro:String,var scale:String,var min_price:String,var max_price:String,
                          var sale_num:String,var specs:List<GoodSpecsBean>,var item_list:List<GoodItemListBean>)

    /**
     * Each property holds a list of strings; title, desc and content share names with SourceBean
     * properties, while label has no exact counterpart there.
     */
    data class HighlightBean(var label:List<String>,var title:List<String>,var desc:List<String>,var content:List<String>)
}
