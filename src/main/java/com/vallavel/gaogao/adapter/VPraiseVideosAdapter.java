/*
 * Binds each praised-video entry into a row of the item_praise_videos layout. It hands the entry,
 * the shared view model and the row position to the data binding, then writes a clock-style
 * duration into the row's text view. A throttled click on the row container does one of two
 * things. When the entry's show flag is set, it asks the view model to reset its index to this
 * row. Otherwise it opens VideoDetailsActivity with the entry's video id and url id.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPraiseVideosBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseVideosViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class VPraiseVideosAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemPraiseVideosBinding>> {

    /**
     * Every bound row shares this view model: it goes into each binding and is called from each
     * row's click handler.
     */
    private PraiseVideosViewModel vm;

    public VPraiseVideosAdapter(PraiseVideosViewModel vm) {
        super(R.layout.item_praise_videos);
        // A null view model throws here before it is stored, so vm cannot be null once the adapter
        // exists.
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.vm = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPraiseVideosBinding> holder, final MyPraiseBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemPraiseVideosBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPraise(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(this.vm);
        }
        if (dataBinding != null) {
            // The position is taken at bind time. The click handler below calls getAdapterPosition
            // again when tapped, so it uses the row's position at that moment.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        TextView textView = null;
        if (!(dataBinding == null)) {
            textView = dataBinding.textView;
        }
        if (textView != null) {
            textView.setText(formatDuration(item.getDuration()));
        }
        if (dataBinding != null) {
            LinearLayout container = dataBinding.container;
            if (container != null) {
                // The 200 ms value is the interval the QMUI click helper uses between accepted
                // taps.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(container, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // With the show flag set, the tap only resets the view model's index and
                        // returns without navigating. Otherwise it opens the details screen keyed
                        // by video_id and url_id.
                        if (item.getShow()) {
                            vm.resetIndex(holder.getAdapterPosition());
                            return Unit.INSTANCE;
                        }
                        IntentNavigator.startActivityWithBundle(contextOf(VPraiseVideosAdapter.this), VideoDetailsActivity.class, (new BundleBuilder()).addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Static accessor that lets the anonymous click handler reach the adapter's context for
     * starting the activity.
     */
    public static final Context contextOf(VPraiseVideosAdapter vPraiseVideosAdapter) {
        return vPraiseVideosAdapter.getContext();
    }

    public final PraiseVideosViewModel getVm() {
        return this.vm;
    }

    // Formats a duration in seconds as mm:ss, or hh:mm:ss when there are hours
    public final String formatDuration(Integer duration) {
        // A missing duration is formatted as zero, giving 00:00.
        if (duration == null)
            duration = 0;

        // Worked example: 3725 seconds gives second 5, minute 62 % 60 = 2 and hour 1, which prints
        // 01:02:05. Hours wrap at 24, so 90000 seconds (25 hours) prints 01:00:00.
        int second = duration % 60;
        int minute = duration / 60 % 60;
        int hour = duration / 3600 % 24;

        if (hour > 0) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] object = Arrays.copyOf(new Object[] { Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second) }, 3);
            return String.format("%02d:%02d:%02d", object);
        }

        // With no whole hours only minutes and seconds are shown. For example, 125 seconds gives
        // minute 2 and second 5 and prints 02:05.
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(minute);
        arrayOfObject[1] = Integer.valueOf(second);
        arrayOfObject = Arrays.copyOf(arrayOfObject, 2);
        return String.format("%02d:%02d", arrayOfObject);
    }
}
