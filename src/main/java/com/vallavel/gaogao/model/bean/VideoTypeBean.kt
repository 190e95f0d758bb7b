package com.vallavel.gaogao.model.bean

/**
 * 首页类型菜单
 * id item_id name type jump
 */
data class VideoTypeBean(var id: String, var item_id: String?, var name: String, var type: Int,var jump:Int?)
