/*
 * Holds one goods search result; low_price is kept as a String.
 */
package com.vallavel.gaogao.model

data class SearchAllGoodsBean( var id:String,var cover:String,var name:String,var low_price:String)
