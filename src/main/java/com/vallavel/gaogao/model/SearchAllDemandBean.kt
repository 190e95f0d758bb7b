/*
 * Holds one demand search result as mutable properties, with data-class equality, copy and
 * toString.
 */
package com.vallavel.gaogao.model

data class SearchAllDemandBean(var id:String,var cover:String,var money:String,var user_id:String,var title:String,var is_over:Int,var content:String,var company:String,var company_logo:String,var create_at:String,var app_name:String ,var app_logo:String,var label_name:List<String>)
