/*
 * Callbacks for a download's progress, its finished file or a failure message.
 */
package com.vallavel.gaogao.update.sutils;

import java.io.File;

public interface DownloadListener {
    void onProgress(int progress, long total, long max);

    void onFinish(File file);

    void onFailed(String errMsg);
}
