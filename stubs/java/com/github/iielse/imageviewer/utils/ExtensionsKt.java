// Stand-in for the iielse ImageViewer library's utils/Extensions.kt: the Activity a view lives in.
package com.github.iielse.imageviewer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static Activity activity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
