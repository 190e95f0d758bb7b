/*
 * Holds one invited-user record; only isAuth is nullable, so readers must handle null there.
 */
package com.vallavel.gaogao.model

data class InvitedRecord(
        var id: String,
        var createAt: String,
        var headimg: String,
        var isAuth: Int?,
        var name: String,
        var phone: String
)
