/*
 * Helpers that put images into an ImageView. A drawable is set directly, while a URL is loaded
 * asynchronously through Coil's shared image loader with a Referer header from the application
 * session, and the given drawable is shown if the load fails. With an empty or null URL, only the
 * error drawable is loaded, and only if there is one. All methods are static, and the instance
 * field holds the single object that the private constructor allows.
 */
package com.torverio.base.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import coil.Coil;
import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;

import com.torverio.base.base.BaseApplication;

public final class ImageBindings {

    public static final ImageBindings instance = new ImageBindings();

    private ImageBindings(){

    }

    public static void loadDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void loadUrl(ImageView view, String url, Drawable error) {
        boolean isNull = TextUtils.isEmpty(url);
        if (!isNull) {
            // Each call enqueues a new request, and the Referer value is read from the session at
            // call time rather than cached.
            Coil.imageLoader(view.getContext())
                    .enqueue(new ImageRequest.Builder(view.getContext())
                            .data(url)
                            .target(view)
                            .error(error)
                            .addHeader("Referer", BaseApplication.Companion.getInstance().getSession().getReferer())
                            .defaults(DefaultRequestOptions.INSTANCE)
                            .build());
        } else {
            // An empty URL with a null error drawable leaves the view's current image unchanged.
            if (error != null) {
                Coil.imageLoader(view.getContext())
                        .enqueue(new ImageRequest.Builder(view.getContext())
                                .data(error)
                                .target(view)
                                .build());
            }
        }
    }
}
