/*
 * Mutable holder for one reply record with its parent comment nested inside; equality and hashing
 * cover all fourteen constructor properties.
 */
package com.vallavel.gaogao.model

data class DemandReplayBean(var id:String, var content:String, var create_at:String, var cover:String,
                            var is_read:Int, var headimg:String, var user_name:String, var duration:Int,
                            var demand_id:String, var is_normal:Int, var parent_comment: ParentComment, var self_name:String,
                            var chose:Boolean, var show:Boolean){
    /**
     * Nested rather than inner, so it keeps no reference to any enclosing reply.
     */
    data class ParentComment(var content:String, var is_over:Int, var name:String, var app_logo:String,
                             var app_name:String, var title:String, var is_normal:Int, var read_num:String)
}
