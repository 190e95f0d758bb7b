/*
 * Binds one video card: a rounded frame holding a title. Its data is a VideoArrBean entry from
 * VideoDetailBean, applied through the abstract setVideo, and a VideoDetailsVModel slot for
 * handlers. This class has no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoDetailBean;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final QMUIRoundFrameLayout cardLayout;
    public final TextView titleView;
    /**
     * The video entry currently bound to this card, set through setVideo.
     */
    protected VideoDetailBean.VideoArrBean video;
    protected VideoDetailsVModel handler;
    protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundFrameLayout cardLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.titleView = titleView;
    }

    /**
     * Only the video has an abstract setter here; the handler field has no setter in this class.
     */
    public abstract void setVideo(VideoDetailBean.VideoArrBean video);
}
