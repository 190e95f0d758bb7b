// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup, not served): told when the viewer moves to
// another image.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
