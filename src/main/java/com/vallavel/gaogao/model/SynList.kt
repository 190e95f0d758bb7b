/*
 * Plain mutable data class of strings and one Int, with no validation or logic.
 */
package com.vallavel.gaogao.model

data class SynList(
   var id:String,
   var name:String,
   var cover:String,
   var label:String,
   var price:String,
   var inventory:String,
   var nowInventory:String,
   var syState:Int,
   var sellTime:String,
   var endTime:String
)
