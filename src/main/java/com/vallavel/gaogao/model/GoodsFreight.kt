package com.vallavel.gaogao.model

//商品运费
data class GoodsFreight(var freight:Double)
