/*
 * Mutable data class where tips and time may be null, but status and type may not.
 */
package com.vallavel.gaogao.model.bean

data class DeliveBean(var tips: String?, var time: String?, var status: String, var type: Int)
