package com.vallavel.gaogao.model

/**
 * One module entry of the home page (HomeFragment, item_home_subject): its name and the line shown
 * under it.
 */
data class SelectData(val name: String, val code: String)
