package com.vallavel.gaogao.update.util

import android.content.Context
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * Apk downloads of the upgrade service, over FileDownloader: progress, completion and failure go to the three
 * callbacks; a paused task counts as a failure (the service then shows the paused state).
 */
object FileDownLoadUtils {

    fun setup(context: Context) {
        FileDownloader.setup(context)
    }

    fun downloadFile(
        url: String, path: String,
        onProgress: (max: Int, progress: Int, percent: Int) -> Unit,
        onComplete: () -> Unit,
        onError: () -> Unit
    ): BaseDownloadTask? {
        return FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                onProgress(totalBytes, soFarBytes, getDownloadProgress(soFarBytes, totalBytes).toInt())
            }

            override fun completed(task: BaseDownloadTask) {
                onComplete()
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                onError()
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                onError()
            }

            override fun warn(task: BaseDownloadTask) {}
        })
    }

    /** Percent done, 0 while the size is unknown. */
    fun getDownloadProgress(progress: Int, max: Int): Float {
        return if (max <= 0) 0f else progress * 100f / max
    }
}
