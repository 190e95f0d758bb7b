package com.vallavel.gaogao.model

/**
 * One playback speed choice of the player's speed list; chose marks the speed in use.
 */
data class SelectSpeedData(var name: String, var chose: Boolean)
