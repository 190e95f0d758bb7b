// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the Builder the app calls, handing its options
// to the popup views it shows.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            hasShadowBg = value;
            return this;
        }

        /** The popup is laid out in the window's content area, which the soft keyboard already resizes. */
        public Builder moveUpToKeyboard(Boolean value) {
            return this;
        }

        /** A bottom popup closes by its buttons or a tap outside; there is no drag gesture here. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        /** A dismissed popup is always detached from the window. */
        public Builder isDestroyOnDismiss(boolean value) {
            return this;
        }

        /**
         * Ignored, so no soft keyboard opens on show, unlike XPopup.
         */
        public Builder autoOpenSoftInput(Boolean value) {
            return this;
        }

        /**
         * Ignored; XPopup keeps built-in popups open after their buttons when this is false, but
         * this stub always closes them.
         */
        public Builder autoDismiss(Boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(context, dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, confirmListener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), isInfinite, false, placeholderColor,
                    placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor, null, imageLoader, longPressListener);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                int placeholderRadius, boolean isShowSaveBtn, int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
            // Drops srcView, isInfinite, the placeholder options and isShowSaveBtn, which XPopup
            // uses for the opening animation, looping pages and a save button.
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, urls, currentPosition, bgColor,
                    srcViewUpdateListener, imageLoader, longPressListener));
        }
    }
}
