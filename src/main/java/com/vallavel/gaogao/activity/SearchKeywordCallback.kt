/*
 * Passes each received string to the activity view model's setVideoContent.
 */
package com.vallavel.gaogao.activity

class SearchKeywordCallback(private val activity: VideoDetailsActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.vm.setVideoContent(it)
    }
}
