// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served): shows the images full screen through the
// given loader; a tap moves to the next image, a long press calls the listener.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final ImageView imageView;
    private final XPopupImageLoader imageLoader;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private int position;
    private ImageView srcView;

    public ImageViewerPopupView(Context context, List<Object> urls, int position, int bgColor,
            OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader,
            OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.urls = urls;
        this.position = position;
        this.imageLoader = imageLoader;
        this.srcViewUpdateListener = srcViewUpdateListener;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(bgColor);
        // A tap advances to the next image and closes only after the last, where XPopup's viewer
        // pages by swiping and closes on a tap.
        imageView.setOnClickListener(v -> {
            if (this.position + 1 < urls.size()) showImage(this.position + 1);
            else dismiss();
        });
        imageView.setOnLongClickListener(v -> {
            if (longPressListener != null) longPressListener.onLongPressed(this, this.position);
            return longPressListener != null;
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showImage(position);
    }

    private void showImage(int index) {
        position = index;
        if (imageLoader != null && index < urls.size()) imageLoader.loadImage(index, urls.get(index), imageView);
        if (srcViewUpdateListener != null && index > 0) srcViewUpdateListener.onSrcViewUpdate(this, index);
    }

    /** The view the images were opened from. */
    public void updateSrcView(ImageView srcView) {
        // Only stored; unlike XPopup there is no animation back to it.
        this.srcView = srcView;
    }
}
