/*
 * Holds bill details (type, header, identify number, email and remark), each nullable.
 */
package com.vallavel.gaogao.model.bean

data class BillinfoBean(var type: String?,var header: String?, var identify_number: String?,var email: String?,var remark: String?)
