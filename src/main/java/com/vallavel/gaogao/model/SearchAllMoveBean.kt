/*
 * Holds one search result; times and price are strings, labels a list.
 */
package com.vallavel.gaogao.model

data class SearchAllMoveBean (var id:String,var cover:String,var title:String,var address:String,var start_time:String,var price:String,var label_name:List<String>,var create_at:String)
