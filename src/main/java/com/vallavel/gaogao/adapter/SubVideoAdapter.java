/*
 * Binds VideoTypeBean.SeriesList items to item_video_sub rows and makes each row's container open
 * a screen chosen by the mode given at construction. Mode 1 opens VideoDetailsActivity with the
 * series id; mode 2 opens CompllActivity with the id and a type of "1"; any other mode makes the
 * tap do nothing. The mode has no setter, so it stays fixed for the adapter's life, and the
 * handler reads it through getMode each time it fires.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.CompllActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.SeriesItemBinding;
import com.vallavel.gaogao.model.VideoTypeBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubVideoAdapter extends BAdapter<VideoTypeBean.SeriesList, BaseDataBindingHolder<SeriesItemBinding>> {
    /**
     * Selects the tap target: 1 for VideoDetailsActivity, 2 for CompllActivity. It is read on
     * every tap, not copied into the handler.
     */
    private int mode;

    public final int getMode() {
        return this.mode;
    }

    public SubVideoAdapter(int mode) {
        super(R.layout.item_video_sub);
        this.mode = mode;
    }

    // Lets the click handlers reach the adapter's protected context
    public static final Context contextOf(SubVideoAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<SeriesItemBinding> holder, VideoTypeBean.SeriesList item) {
        SeriesItemBinding dataBinding = holder.getDataBinding();
        // A null binding skips both the series and the click handler.
        if (dataBinding != null) {
            dataBinding.setSeries(item);
        }
        if (dataBinding != null) {
            QMUIRoundLinearLayout container = dataBinding.container;
            if (container != null) {
                final class OpenSeriesClick extends Lambda implements Function1 {
                    final VideoTypeBean.SeriesList item;

                    @Override
                    public Object invoke(Object p) {
                        invoke((View) p);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View v) {
                        MMKV.defaultMMKV().getBoolean("member", false);
                        // The two checks are separate ifs, but one mode cannot equal both 1 and 2,
                        // so at most one screen opens per tap; mode 3, for example, opens none.
                        if (getMode() == 1) {
                            IntentNavigator.startActivityWithBundle(SubVideoAdapter.contextOf(SubVideoAdapter.this), VideoDetailsActivity.class, new BundleBuilder().addString("id", item.getId()).getBundle());
                        }
                        if (getMode() == 2) {
                            IntentNavigator.startActivityWithBundle(SubVideoAdapter.contextOf(SubVideoAdapter.this), CompllActivity.class, new BundleBuilder().addString("id", item.getId()).addString("type", "1").getBundle());
                        }
                    }

                    OpenSeriesClick(VideoTypeBean.SeriesList item) {
                        super(1);
                        this.item = item;
                    }
                }
                // Each bind attaches a new handler that holds the freshly bound series.
                ViewKtKt.onClick(container, 200L, new OpenSeriesClick(item));
            }
        }
    }
}
