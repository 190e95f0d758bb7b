package com.vallavel.gaogao.model

//抢单信息
data class GrabInfo(var order_id:String)
