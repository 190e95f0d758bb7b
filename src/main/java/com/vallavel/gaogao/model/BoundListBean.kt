/*
 * Holds thirteen mutable, non-null properties; as a data class it gets equality, hashing, copy and
 * toString over all of them.
 */
package com.vallavel.gaogao.model

data class BoundListBean (
    var id :String,
    var title :String,
    var cover :String,
    var label :String,
    var is_vip :Int,
    var ali_vid :String,
    var video_id :String,
    var datum_id :String,
    var article_id :String,
    var duration :Int,
    var create_at :String,
    var images :String,
    var status :Int,
)
