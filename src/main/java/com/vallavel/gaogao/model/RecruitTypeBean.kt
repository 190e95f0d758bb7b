/*
 * Models a two-level category tree in which each top-level entry holds mutable child entries.
 */
package com.vallavel.gaogao.model

data class RecruitTypeBean(var list: MutableList<ListBean>) {
    data class ListBean(var id: Int, var title: String, var children: MutableList<ChildrenList>)
    /**
     * Child ids are Strings, while parent ids are Ints.
     */
    data class ChildrenList(var id: String, var title: String)
}
