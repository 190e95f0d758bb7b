/*
 * Pairs a User detail record with a nested level record whose id, end date, name, logo and icons
 * are all strings.
 */
package com.vallavel.gaogao.model

data class MemberInfo(
    var detail: User,
    val user_level: UserLevel
){
    data class UserLevel(
        var level_id: String,
        var end_date: String,
        var name: String,
        var logo: String,
        var icons: String
    )
}
