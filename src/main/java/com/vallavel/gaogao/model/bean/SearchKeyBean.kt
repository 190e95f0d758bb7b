package com.vallavel.gaogao.model.bean

/**
 * 搜索关键字
 */
data class SearchKeyBean(var name:String?,var sortType:String)
