/*
 * Pairs a list of supplier items with the supplier's title and follow-button switch.
 */
package com.vallavel.gaogao.model

data class SupMoreListBean(
    var list: List<SupListBean>,
    var supplier_info: SupplierInfo
) {
    data class SupplierInfo(
        var title: String,
        // 是否开启关注按钮[0：关闭、1：开启]
        var follow_switch: Int
    )
}
