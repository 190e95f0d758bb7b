/*
 * Models a delivery tracking result: the carrier's name, phone and logo, its status codes, and a
 * list of time-stamped status steps.
 */
package com.vallavel.gaogao.model

data class DeliveryDetailsBean(var number: String,
                               var type: String,
                               var list: List<ListBean>,
                               var deliverystatus: Int,
                               var issign: Int,
                               var expName: String,
                               var expPhone: String,
                               var logo: String) {
    /**
     * Time is kept as a raw, unparsed String.
     */
    data class ListBean(var time: String, var status: String)
}
