package com.vallavel.gaogao.model

/**
 * Amounts are held as strings and must be parsed before arithmetic.
 */
data class AmountCount(
    var money: String, // 总金额
    var frozen: String,	// 冻结金额
    var can_use: String,		// 可用金额
    var money_in: String,		// 转入
    var money_out: String,		// 转出
    var avg: String,		// 日平均收益
    var total: String		// 累计收益
)
