/*
 * Mutable data class with string ids, a name and a type; only jump may be null.
 */
package com.vallavel.gaogao.model.bean

data class JumpTypeBean(var id: String,var item_id: String,var name:String, var type:Int, var jump:Int?)
