/*
 * Mutable holder pairing a count and two timestamp strings with contact fields.
 */
package com.vallavel.gaogao.model

data class FacilityNumBean(var timestamp_s:String, var timestamp_e:String, var num:Int,
                           var service_email:String, var service_phone:String, var service_qr_code:String)
