package com.vallavel.gaogao.model.bean

/**
 *  视频标签数据
 */
data class VideoLableBean(var id: String, var name: String)
