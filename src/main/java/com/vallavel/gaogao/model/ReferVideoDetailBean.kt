/*
 * Wraps one video detail record under a detail field.
 */
package com.vallavel.gaogao.model

data class ReferVideoDetailBean(
    var `detail`: DetailBean
) {
    /**
     * All six fields are plain strings.
     */
    data class DetailBean(
        var `id`: String,
        var `title`: String,
        var `desc`: String,
        var `cover`: String,
        var `video_url`: String,
        var `label`: String
    )
}
