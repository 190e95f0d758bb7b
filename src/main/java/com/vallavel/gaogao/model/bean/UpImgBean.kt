package com.vallavel.gaogao.model.bean

/**
 * 品论时的图片数据
 */
data class UpImgBean(var position:Int,var url:String?,var urlPath:String?)
