/*
 * Wraps a single detail record under one detail property, with every field non-null.
 */
package com.vallavel.gaogao.model

data class ReferDataDetailBean(var detail: DetailBean) {
    data class DetailBean(var id: String, var title: String, var desc: String, var datum_url: String, var label: String)
}
