/*
 * Holds one forum search result; every field is a String, counts included.
 */
package com.vallavel.gaogao.model

data class SearchAllForumBean(var id:String,var title:String,var content:String ,var label:String,var headimg:String,var reply_num:String ,var browse_num:String,var name:String)
