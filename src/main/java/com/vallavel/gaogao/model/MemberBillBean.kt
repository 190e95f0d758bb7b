/*
 * Wraps exactly one nested detail record, made of string fields plus one integer status.
 */
package com.vallavel.gaogao.model

data class MemberBillBean(
  var detail : DetailBean
){
  /**
   * Every field is required and non-null.
   */
  data class DetailBean(
    var id : String,
    var header : String,
    var status : Int,
    var email : String,
    var remark : String,
    var identify_number : String,
    var create_at : String,
    var type_title : String,
    var money : String,
    var bill_time : String,
    var bill_img : String
  )
}
