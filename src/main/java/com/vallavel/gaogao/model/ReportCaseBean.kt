/*
 * Holds report groups, each with its own id, title and child entries that carry a chose flag.
 */
package com.vallavel.gaogao.model

data class ReportCaseBean(
    var list: List<ReportBean>
) {
    data class ReportBean(
        var id: String,
        var title: String,
        var children: List<ChildrenBean>
    )

    data class ChildrenBean(
        var id: String,
        var title: String,
        var chose: Boolean
    )
}
