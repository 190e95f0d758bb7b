/*
 * Paged list with total count and page number, whose list may be null.
 */
package com.torverio.base.net

data class PageListData<D>(
    val total_count: Int,
    val page_num: Int,
    val list:List<D>?
)
