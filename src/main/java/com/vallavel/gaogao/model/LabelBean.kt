/*
 * Wraps one label text; equality compares only the lable string.
 */
package com.vallavel.gaogao.model

data class LabelBean(var lable: String)
