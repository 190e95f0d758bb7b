/*
 * Carries one insurance scheme's codes, name, rate, premium, deductible and amount limits, all as
 * strings.
 */
package com.vallavel.gaogao.model

/**
 * Numeric values such as rate or minPremium stay text, so callers must parse them before doing
 * arithmetic.
 */
data class InsurancePlan(
        //产品编码
        var productCode : String,
        //方案编码
        var schemeCode : String,
        //方案名称
        var schemeName : String,
        //费率
        var rate : String,
        var premium : String,
        //免赔率
        var deductible : String,
        var deductibleFee : String,
        var schemeType : String,
        var minPremium : String,
        var maxAmount : String,
        var flag : String,
        var isDefalutScheme : String,
        var minAmount : String
)
