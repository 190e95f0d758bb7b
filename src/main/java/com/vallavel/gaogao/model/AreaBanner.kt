/*
 * Holds one user address record; every field is a mutable, non-null property, and the area path is
 * kept as strings.
 */
package com.vallavel.gaogao.model

data class AreaBanner (
    var  id : String,
    var  createTime : String,
    var  isDefault : Int,
    var  userAddress : String,
    var  userName : String,
    var  userPhone : String,
    var  userId : String,
    var  areaId : String,
    var  areaIdPath : String,
    var  areaIdPathStr : String
)
