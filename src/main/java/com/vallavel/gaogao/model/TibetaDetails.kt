/*
 * Holds one flat record of twenty-five properties as a data class, which gives it generated
 * equals, hashCode, toString and copy.
 */
package com.vallavel.gaogao.model

/**
 * Every property is a non-null var with no default, so every value must be supplied at
 * construction. The fields price, inventory and nowInventory are typed String, while buyCount,
 * state and soldOut are Int. Changing any field also changes hashCode, which matters if the object
 * is already in a hash-based collection.
 */
data class TibetaDetails(var authName: String,
                         var authImg: String,
                         var buyCount: Int,
                         var buyNotice: String,
                         var cover: String,
                         var ddescribe: String,
                         var detailImg: String,
                         var firstCid: Int,
                         var firstTime: String,
                         var format: String,
                         var id: String,
                         var instructions: String,
                         var issuer: String,
                         var label: String,
                         var name: String,
                         var price: String,
                         var sellTime: String,
                         var shareImg: String,
                         var state: Int,
                         var warmPrompt: String,
                         var inventory: String,
                         var nowInventory: String,
                         var intro: String,
                         var soldOut: Int,
                         var companyName: String)
