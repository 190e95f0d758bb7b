/*
 * Each collection waits 100 ms, then emits one empty string and completes.
 */
package com.vallavel.gaogao.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * 延迟 100ms 后发出一个空字符串
 */
fun pausePlayerCoroutine() = flow {
    delay(100)
    emit("")
}
