/*
 * Holds seventeen mutable Int counters, one per category, with total_num stored alongside the
 * others.
 */
package com.vallavel.gaogao.model

/**
 * Nothing here derives total_num from the other counters: each value is kept exactly as given, and
 * data class equality compares all seventeen fields.
 */
data class TotalMarkNum( var video_num: Int,
                    var article_num: Int,
                     var press_num: Int,
                     var demand_num: Int,
                     var forum_num: Int,
                     var sys_num: Int,
                     var datum_num: Int,
                     var total_num: Int,
                     var supplier_num: Int,
                     var activity_num: Int,
                     var recruit_num: Int,
                     var mark_num: Int,
                     var reply_num: Int,
                     var comment_num: Int,
                     var praise_press: Int,
                     var praise_comment: Int,
                     var praise_num: Int)
