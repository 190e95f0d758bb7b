/*
 * Holds the update details parsed from JSON, including the forced-update and silent-download
 * flags.
 */
package com.vallavel.gaogao.update.bean

data class UpdateBean(
    val app_version:Int,
    val version_name:String,
    val version_title:String,
    val version_content:String,
    val version_url:String,
    val version_compel:Int=1,
    var isSilentDownload:Int=0  //是否静默下载
)
