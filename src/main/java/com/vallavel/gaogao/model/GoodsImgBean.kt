package com.vallavel.gaogao.model

import com.chad.library.adapter.base.entity.MultiItemEntity

//商品图片
data class GoodsImgBean(var type:Int,var url:String?,override val itemType:Int,var chose:Boolean):MultiItemEntity
