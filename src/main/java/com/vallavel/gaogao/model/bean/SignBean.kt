package com.vallavel.gaogao.model.bean

import com.vallavel.gaogao.model.TempateBean

/**
 *  姓名
 *  电话
 *  价格项目
 *  模板
 *  数量
 *  电话验证码
 */
data class SignBean(var ladder_title: String,
                    var price: String,
                    var price_id: Int,
                    var name: String?,
                    var phone_pre: String,//区号
                    var phone: String?,
                    var phone_code: String?,//验证码
                    var email: String?,
                    var num: Int,
                    var code: Int,//电话验证码
                    var showCode: Int,
                    var template_list: List<TempateBean>,
                    var isOpen: Boolean,
                    var isSendCode: Boolean)
