/*
 * Binds each purchased video row. The episode label and the last-watched hint are written straight
 * to the holder's text views. While the show flag is set, a tap reports the row position to the
 * view model. Otherwise a tap opens the video detail screen, but only for items whose is_normal()
 * is 1. The episode count passes through ChineseNumerals before it is placed in the label.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemVCatchBinding;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.utils.ChineseNumerals;
import com.vallavel.gaogao.viewmodel.VCatchViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 视频
 */
public final class VCatchAdapter extends BAdapter<PurchaseVideoBean, BaseDataBindingHolder<ItemVCatchBinding>> {

    /**
     * Shared by every row. It is bound into each binding and receives the updatePosition calls.
     */
    private VCatchViewModel vm;

    public VCatchAdapter(VCatchViewModel vm) {
        super(R.layout.item_v_catch);
        this.vm = vm;
    }

    @Override
    protected void convert(final BaseDataBindingHolder<ItemVCatchBinding> baseDataBindingHolder, final PurchaseVideoBean purchaseVideoBean) {
        ItemVCatchBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPurchaseVideo(purchaseVideoBean);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(vm);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(baseDataBindingHolder.getAdapterPosition());
        }

        String formatNumber = ChineseNumerals.toChinese(purchaseVideoBean.getTotal_sequel());
        String format;
        // An is_over() of 1 selects the total form "共…集". Any other value selects the progress
        // form "更新至第…集". Both wrap the same converted total_sequel; for example, total_sequel 12
        // with is_over 1 gives "共" + toChinese(12) + "集".
        if (purchaseVideoBean.is_over() == 1) {
            format = "共" + formatNumber + "集";
            baseDataBindingHolder.setText(R.id.tv_over, format);

        } else {
            format = "更新至第" + formatNumber + "集";
            baseDataBindingHolder.setText(R.id.tv_over, format);
        }

        // A null or empty recently_title shows "尚未观看". Otherwise the title is appended to "上次看到".
        if (purchaseVideoBean.getRecently_title() == null || purchaseVideoBean.getRecently_title().length() == 0) {
            baseDataBindingHolder.setText(R.id.tv_tips, "尚未观看");
        } else {
            baseDataBindingHolder.setText(R.id.tv_tips, "上次看到" + purchaseVideoBean.getRecently_title());
        }

        LinearLayout linearLayout = dataBinding == null ? null : dataBinding.layoutItem;
        if (linearLayout != null) {
            // 掩码 1：点击间隔使用默认值
            ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    if (purchaseVideoBean.getShow()) {
                        // In the show state the tap only reports the current position to
                        // updatePosition and never navigates.
                        getViewModel().updatePosition(baseDataBindingHolder.getAdapterPosition());
                    } else {
                        // Outside the show state, items whose is_normal() is not 1 ignore the tap.
                        // Playable items pass video_id as id, along with url_id.
                        if (purchaseVideoBean.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class, new BundleBuilder().addString("id", purchaseVideoBean.getVideo_id()).addString("url_id", purchaseVideoBean.getUrl_id()).getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final VCatchViewModel getViewModel() {
        return vm;
    }


}
