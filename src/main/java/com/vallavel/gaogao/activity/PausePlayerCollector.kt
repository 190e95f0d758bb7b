/*
 * Pauses the activity's aliPlayer on each emitted value, ignoring the value itself; a null player
 * is skipped.
 */
package com.vallavel.gaogao.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到事件时暂停播放器
 */
class PausePlayerCollector(private val activity: VideoDetailsActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        activity.aliPlayer?.pause()
    }
}
