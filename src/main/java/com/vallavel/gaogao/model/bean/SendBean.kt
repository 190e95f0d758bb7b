package com.vallavel.gaogao.model.bean

/**
 * 地址信息
 */
data class SendBean(var lat: String,
                    var lng: String,
                    var province: String,
                    var city: String,
                    var area: String,
                    var address: String,
                    var name: String,
                    var mobile: String,
                    var time: String,
                    var type: String)
