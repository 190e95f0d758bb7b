/*
 * Wraps the top-level list of CateBean categories as one object.
 */
package com.vallavel.gaogao.model

data class CateTreeBean(
        var list: List<CateBean>
)
