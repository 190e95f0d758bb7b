/*
 * Holds one page of items together with a count.
 */
package com.torverio.base.net

data class PageData<D>(
    val count: Int,
    val list:List<D>
)
