/*
 * Holds a list of titled entries, each with its own chose flag.
 */
package com.vallavel.gaogao.model

data class RefundCaseBean(
        var `list`: List<ListBean>
) {
    data class ListBean(
        var `id`: String,
        var `title`: String,
        var `chose`: Boolean
    )
}
