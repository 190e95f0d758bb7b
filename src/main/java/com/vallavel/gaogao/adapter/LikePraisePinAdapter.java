/*
 * Binds MyPraiseBean video entries into item_like_praise rows by setting the bean, the shared
 * LikePraisePinVModel and the row position on the data binding, then writing the formatted
 * duration into the label. Tapping the container sends the current adapter position to the view
 * model's onItemRemoved when the bean's show flag is set. Otherwise it opens VideoDetailsActivity
 * with the video id and url id. formatDuration is a static helper that turns a count of seconds
 * into mm:ss or hh:mm:ss text.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemLikePraiseBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikePraisePinVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

/**
 * 视频adapter
 */
public final class LikePraisePinAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<ItemLikePraiseBinding>> {
    private LikePraisePinVModel viewModel;

    public LikePraisePinAdapter(LikePraisePinVModel vm) {
        super(R.layout.item_like_praise);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLikePraiseBinding> holder, MyPraiseBean item) {
        ItemLikePraiseBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPraise(item);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        TextView label = dataBinding == null ? null : dataBinding.label;
        // A null duration from the bean shows as 00:00, because formatDuration treats null as 0.
        if (label != null)
            label.setText(formatDuration(item.getDuration()));
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.container;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        if (item.getShow()) {
                            // The position is looked up at tap time rather than at bind time, so
                            // it matches the row's current place in the list.
                            viewModel.onItemRemoved(holder.getAdapterPosition());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class, new BundleBuilder()
                                    .addString("id", item.getVideo_id())
                                    .addString("url_id", item.getUrl_id())
                                    .getBundle());
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Splits the seconds into hours, minutes and seconds by dividing by 60 twice. For example,
     * 3725 gives sec 5, b 62, min 2 and h 1, so "01:02:05". 125 gives h 0, so the hour field is
     * dropped and the result is "02:05".
     */
    public static String formatDuration(Integer duration) {
        if (duration == null) duration = 0;
        int sec = duration % 60;
        int b = duration / 60;
        int min = b % 60;
        // Hours are not wrapped, so 90000 seconds (25 h) gives "25:00:00".
        int h = b / 60;
        String format;
        if (h > 0) {
            format = String.format("%02d:%02d:%02d", h, min, sec);
        } else {
            format = String.format("%02d:%02d", min, sec);
        }
        return format;
    }

    public LikePraisePinVModel getViewModel() {
        return viewModel;
    }
}
