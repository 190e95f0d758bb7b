// Stand-in for zzhoujay's RichText (com.zzhoujay.richtext, not served by any registry): only the image cache pair
// that the question page calls, initCacheDir on open and recycle on close.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    private static File cacheDir;

    /** Puts the cache of the rendered rich text's images under the app's cache folder. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (dir.isDirectory() || dir.mkdirs()) {
            cacheDir = dir;
        }
    }

    /** Drops the cache once no screen shows rich text. */
    public static void recycle() {
        File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
