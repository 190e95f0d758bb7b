/*
 * Holds a phone and password pair, and either of them may be null.
 */
package com.vallavel.gaogao.model.bean

data class LoginBean(var phone: String?, var password: String?)
