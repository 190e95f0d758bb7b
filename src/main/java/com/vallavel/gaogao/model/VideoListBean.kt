/*
 * Wraps a mutable list of ListBean items in one data-class value.
 */
package com.vallavel.gaogao.model

data class VideoListBean(var list:MutableList<ListBean>)
