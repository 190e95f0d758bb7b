/*
 * Holds a bill entry's id, order number, money and cover, all nullable.
 */
package com.vallavel.gaogao.model.bean

data class ApplyBillInfo(var id: String?, var order_no: String?, var money: String?,var cover: String?)
