package com.vallavel.gaogao.utils

import android.widget.ImageView
import com.vallavel.gaogao.utils.image.GlideImageLoader

/**
 * Loads a picture into the view; the error picture shows only if it fails.
 */
fun loadImage(view: ImageView, url: String?) {
    GlideImageLoader.INSTANCE.loadImageWithError(view.context, url, view)
}

/**
 * Loads a picture into the view with the placeholder shown while it loads (and on failure).
 */
fun loadImageWithPlaceholder(view: ImageView, url: String?) {
    GlideImageLoader.INSTANCE.loadImageDefault(view.context, url, view)
}
