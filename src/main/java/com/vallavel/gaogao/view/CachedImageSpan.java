package com.vallavel.gaogao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * Inline picture in a text (its drawable is made once and kept by the span).
 */
public class CachedImageSpan extends ImageSpan {
    public CachedImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }
}
