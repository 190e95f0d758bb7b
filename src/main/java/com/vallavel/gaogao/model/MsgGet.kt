/*
 * Wraps one read-only MsgBean, whose title, content and create_time stay mutable.
 */
package com.vallavel.gaogao.model

class MsgGet(val msg: MsgGet.MsgBean) {
    data class MsgBean(
            var title: String,
            var content: String,
            var create_time: String
    )
}
