/*
 * Wraps one DetailBean holding the event, sponsor, location and QR text for a single ticket.
 */
package com.vallavel.gaogao.model

/**
 * Description：参加 & 出票
 */
data class TicketInfo(var detail: DetailBean) {
    /**
     * Only id is read-only, so every other field can be reassigned after construction.
     */
    data class DetailBean
    (val id: String, var name: String, var qr_code: String, var is_hx: Int, var qr_content: String, var activity_title: String, var start_time: String, var end_time: String, var sponsor_title: String, var province:String,var city:String,var county:String, var address: String)

}
