/*
 * Binding base for an item layout exposing one QMUIRoundLinearLayout and holding a
 * VideoTypeBean.SeriesList entry and a MsgViewModel. It has no inflate method, so instances come
 * from the runtime's general inflate or bind calls.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class SeriesItemBinding extends ViewDataBinding {

    public final QMUIRoundLinearLayout container;
    protected VideoTypeBean.SeriesList series;
    protected MsgViewModel viewModel;

    protected SeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundLinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Abstract, so each concrete binding defines how a new series is stored and pushed to the
     * views.
     */
    public abstract void setSeries(VideoTypeBean.SeriesList series);
}
