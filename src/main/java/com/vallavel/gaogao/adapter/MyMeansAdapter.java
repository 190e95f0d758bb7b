/*
 * Binds each BoundListBean to an item_my_means row, in a list whose behaviour depends on the mode
 * string fixed at construction. A bind first fills the data-binding variables, then sets the left
 * label, footer colour and status text. It then builds up to two label tags and finally attaches
 * click actions to the left and right containers. The inner actions are non-static and read the
 * adapter's mode and view model when tapped. In mode "1" the left container opens
 * DatumDetailsActivity and the right one shows the contact-service dialog. In any other mode the
 * left container does nothing and the right one asks the view model to confirm a delete.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.ItemMyMeansBinding;
import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.viewmodel.MyMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class MyMeansAdapter extends BAdapter<BoundListBean, BaseDataBindingHolder<ItemMyMeansBinding>> {
    /**
     * Bound into each row as its presenter, and also the target of the right-hand button's dialog
     * and delete requests.
     */
    private MyMeansViewModel viewModel;
    /**
     * Compared with "1" on every bind and every tap through Intrinsics.areEqual, so any other
     * value, including null, takes the non-"1" branch.
     */
    private String mode;


    public MyMeansAdapter(MyMeansViewModel vm, String mode) {
        super(R.layout.item_my_means);
        this.viewModel = vm;
        this.mode = mode;
    }

    /**
     * Exposes the adapter's context through a static call.
     */
    public static final Context contextOf(MyMeansAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Runs on every bind, including when a recycled holder receives a different item, so every
     * view it changes must be set again here. Each binding lookup is null-checked, and a missing
     * binding just skips that step.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemMyMeansBinding> holder, BoundListBean item) {
        ItemMyMeansBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBound(item);
        }
        ItemMyMeansBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPresenter(viewModel);
        }
        // Mode "1" ignores the item's status. The left label reads 下架 (take down), the footer is
        // blue and the status reads 审核成功 (review passed).
        if (Intrinsics.areEqual(mode, "1")) {
            ItemMyMeansBinding dataBinding3 = holder.getDataBinding();
            TextView label1 = dataBinding3 == null ? null : dataBinding3.label1;
            if (label1 != null) {
                label1.setText("下架");
            }
            ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
            if (dataBinding4 != null) {
                LinearLayout linearLayout = dataBinding4.footer;
                if (linearLayout != null) {
                    linearLayout.setBackgroundResource(R.drawable.bg_video_blue);
                }
            }
            ItemMyMeansBinding dataBinding5 = holder.getDataBinding();
            TextView label2 = dataBinding5 == null ? null : dataBinding5.label2;
            if (label2 != null) {
                label2.setText("审核成功");
            }
        } else {
            // Other modes label the left button 删除 (delete) and take the footer colour and status
            // text from the review status.
            ItemMyMeansBinding dataBinding3 = holder.getDataBinding();
            TextView label1 = dataBinding3 == null ? null : dataBinding3.label1;
            if (label1 != null) {
                label1.setText("删除");
            }
            // Status 2 is review failed (red), 0 is under review (orange) and 1 is review passed
            // (blue). The three checks are separate ifs, but the values exclude each other, so at
            // most one applies.
            if (item.getStatus() == 2) {
                ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
                if (dataBinding4 != null) {
                    LinearLayout linearLayout = dataBinding4.footer;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_video_red);
                    }
                }
                ItemMyMeansBinding dataBinding5 = holder.getDataBinding();
                TextView label2 = dataBinding5 == null ? null : dataBinding5.label2;
                if (label2 != null) {
                    label2.setText("审核失败");
                }
            }
            if (item.getStatus() == 0) {
                ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
                if (dataBinding4 != null) {
                    LinearLayout linearLayout = dataBinding4.footer;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_video_orange);
                    }
                }
                ItemMyMeansBinding dataBinding5 = holder.getDataBinding();
                TextView label2 = dataBinding5 == null ? null : dataBinding5.label2;
                if (label2 != null) {
                    label2.setText("审核中");
                }
            }
            if (item.getStatus() == 1) {
                ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
                if (dataBinding4 != null) {
                    LinearLayout linearLayout = dataBinding4.footer;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_video_blue);
                    }
                }
                ItemMyMeansBinding dataBinding5 = holder.getDataBinding();
                TextView label2 = dataBinding5 == null ? null : dataBinding5.label2;
                if (label2 != null) {
                    label2.setText("审核成功");
                }
            }
        }
        CharSequence label = item.getLabel();
        // A null or empty label clears the tag layout.
        boolean isEmpty = label == null || label.length() == 0;
        if (!isEmpty) {
            // Splits on every comma with no limit, so "a,b,c" yields [a, b, c] and "a,,b" keeps an
            // empty middle tag.
            List<String> labels = StringsKt.split(item.getLabel(), new String[]{","}, false, 0);
            Intrinsics.checkNotNull(labels);
            // at most two tags are shown
            if (labels.size() > 2) {
                // subList is a view of the first two elements, for example [a, b] from [a, b, c].
                // A new VideoTagAdapter is set on every bind so a recycled row shows only this
                // item's tags.
                List<String> list = labels.subList(0, 2);
                VideoTagAdapter tagAdapter = new VideoTagAdapter(getContext(), list);
                ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
                TagFlowLayout tagFlowLayout = dataBinding4 == null ? null : dataBinding4.tagLayout;
                if (tagFlowLayout != null) {
                    tagFlowLayout.setAdapter(tagAdapter);
                }
            } else {
                VideoTagAdapter tagAdapter = new VideoTagAdapter(getContext(), labels);
                ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
                TagFlowLayout tagFlowLayout = dataBinding4 == null ? null : dataBinding4.tagLayout;
                if (tagFlowLayout != null) {
                    tagFlowLayout.setAdapter(tagAdapter);
                }
            }
        } else {
            ItemMyMeansBinding dataBinding4 = holder.getDataBinding();
            TagFlowLayout tagFlowLayout = dataBinding4 == null ? null : dataBinding4.tagLayout;
            if (tagFlowLayout != null) {
                tagFlowLayout.removeAllViews();
            }
        }
        ItemMyMeansBinding dataBinding5 = holder.getDataBinding();
        QMUIRoundLinearLayout containerRight = dataBinding5 == null ? null : dataBinding5.containerRight;
        if (containerRight != null) {
            // Each bind attaches a new action that captures this item and holder, so a recycled
            // row's handler always matches the item it now shows.
            ViewKtKt.onClick(containerRight, 200L, new VideoClickAction(item, holder));
        }
        ItemMyMeansBinding dataBinding6 = holder.getDataBinding();
        QMUIRoundLinearLayout containerLeft = dataBinding6 == null ? null : dataBinding6.containerLeft;
        if (containerLeft != null) {
            // The left action captures only the item because it needs no row position.
            ViewKtKt.onClick(containerLeft, 200L, new DetailClickAction(item));
        }
    }

    public final String getMode() {
        return mode;
    }

    /**
     * 跳转到资源详情
     */
    private final class DetailClickAction extends Lambda implements Function1 {

        private final BoundListBean item;

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        /**
         * Only mode "1" navigates, sending the datum id and the item's own id as item_id. In any
         * other mode the tap does nothing.
         */
        public final void invoke(View it) {
            if (Intrinsics.areEqual(mode, "1")) {
                IntentNavigator.startActivityWithBundle(getContext(), DatumDetailsActivity.class, new BundleBuilder().addString("id", item.getDatum_id()).
                        addString("item_id", item.getId()).getBundle());
            }

        }

        /**
         * Arity 1 tells the Kotlin Lambda base that this action takes one argument, the clicked
         * view.
         */
        DetailClickAction(BoundListBean item) {
            super(1);
            this.item = item;
        }
    }

    /**
     * 右侧按钮点击：模式为 "1" 时显示对话框，否则确认删除
     */
    private final class VideoClickAction extends Lambda implements Function1 {

        private final BoundListBean item;
        private final BaseDataBindingHolder<ItemMyMeansBinding> holder;

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        /**
         * The position is read at tap time, so the delete request names the row's current place.
         * It can be RecyclerView.NO_POSITION if the holder is no longer bound.
         */
        public final void invoke(View it) {
            if (Intrinsics.areEqual(mode, "1")) {
                viewModel.showContactServiceDialog();
            } else {
                viewModel.confirmDelete(item.getId(), holder.getAdapterPosition());
            }

        }

        /**
         * Captures the holder rather than a position so that the position can be read fresh on
         * each tap.
         */
        VideoClickAction(BoundListBean item, BaseDataBindingHolder<ItemMyMeansBinding> holder) {
            super(1);
            this.item = item;
            this.holder = holder;
        }
    }


    public final MyMeansViewModel getViewModel() {
        return viewModel;
    }

}
