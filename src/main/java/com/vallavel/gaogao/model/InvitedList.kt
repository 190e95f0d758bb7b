/*
 * Holds one invited-user entry as mutable fields; every property is required and none is nullable.
 */
package com.vallavel.gaogao.model

data class InvitedList(
        var id: String,
        var invitenum: String,
        var zcTX: String,
        var isAuth: Int,
        var zcName: String,
        var zcPhone: String,
        var pid: String
)
