/*
 * Two-level category data: each category holds its subcategories in children.
 */
package com.vallavel.gaogao.model

data class CateBean(
        var id: String,
        var title: String,
        var logo: String,
        var chose: Boolean,
        var children: List<SubBean>
) {
    /**
     * Leaf level with no children list of its own.
     */
    data class SubBean(
            var id: String,
            var title: String,
            var logo: String,
            var chose: Boolean
    )
}
