/*
 * Runs each download on its own new thread. A Retrofit service built by BNetEngine for the base
 * URL fetches the relative URL synchronously, and the body streams through a counting wrapper into
 * FileUtil.writeFile. The listener gets progress only when the whole percent changes, then either
 * onFinish with the written file or onFailed with a message. post decides whether each callback
 * runs on the main looper or on the worker thread.
 */
package com.vallavel.gaogao.update.sutils;

import android.os.Handler;
import android.os.Looper;

import com.torverio.base.net.BNetEngine;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads the file at baseUrl + relativeUrl through DownloadService into loadedFilePath on a worker thread,
 * reporting progress in percent; callbacks go to the main thread when the parameter asks for it.
 */
public final class DownloadUtil {
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
    }

    public static DownloadUtil getInstance() {
        return INSTANCE;
    }

    public void downloadFile(final InputParameter param, final DownloadListener listener) {
        // execute() blocks, so the whole call must stay off the main thread.
        new Thread(() -> {
            try {
                Response<ResponseBody> response = BNetEngine.INSTANCE.retrofit(param.getBaseUrl())
                        .create(DownloadService.class).downloadWithDynamicUrl(param.getRelativeUrl()).execute();
                ResponseBody body = response.body();
                // A status outside 200–299 or a missing body ends with onFailed, for example "HTTP
                // 404".
                if (!response.isSuccessful() || body == null) {
                    post(param, () -> listener.onFailed("HTTP " + response.code()));
                    return;
                }
                // This is -1 when the server sends no length; progress then stays at 0 throughout.
                final long total = body.contentLength();
                InputStream counting = new FilterInputStream(body.byteStream()) {
                    long current;
                    int percent = -1;

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        if (n > 0) {
                            current += n;
                            final long now = current;
                            // For example, 512 KB of 2 MB gives 25; the multiplication is done in
                            // long, so large files do not overflow int.
                            final int p = total > 0 ? (int) (now * 100 / total) : 0;
                            // Only a change of the whole percent is reported.
                            if (p != percent) {
                                percent = p;
                                post(param, () -> listener.onProgress(p, now, total));
                            }
                        }
                        return n;
                    }
                };
                final File file = FileUtil.writeFile(param.getLoadedFilePath(), counting);
                if (file == null) {
                    post(param, () -> listener.onFailed("cannot write " + param.getLoadedFilePath()));
                    return;
                }
                post(param, () -> listener.onFinish(file));
            } catch (final Exception e) {
                post(param, () -> listener.onFailed(e.getMessage()));
            }
        }).start();
    }

    private void post(InputParameter param, Runnable callback) {
        if (param.isCallbackOnUiThread()) {
            mainHandler.post(callback);
        } else {
            // When UI delivery is off, the callback runs directly on the download thread.
            callback.run();
        }
    }
}
