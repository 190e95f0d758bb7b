/*
 * Holds a fixed set of integer counters in one data class, so equality, hashing, copy and toString
 * cover every constructor property together.
 */
package com.vallavel.gaogao.model

/**
 * Every property is a mutable, non-null Int with no default value, so callers must pass each one
 * when constructing.
 */
data class MarkNuBean(
  var reply_num : Int,
  var comment_num : Int,
  var praise_num : Int,
  var comment_praise_num : Int,
  var video_praise_num : Int,
  var follow_num : Int,
  var answer_num : Int,
  var reply_forum : Int,
  var reply_answer : Int,
  var forum_comment : Int,
  var reply_comment : Int,
  var praise_reply : Int,
  var praise_comment : Int,
  var praise_forum : Int,
  var article_praise_num : Int,
  var datum_praise_num : Int,
  var praise_demand : Int,
  var resume_num : Int,
  var total_num : Int,
  var order_num : Int,
  var apply_num : Int,
  var message_num : Int,
  var trolley_num : Int,
  var no_pay_num : Int, //代付款
  var no_express_num : Int, //代发货
  var express_num : Int,
  var finish_num : Int,//已完成
  var refund_num : Int
)
