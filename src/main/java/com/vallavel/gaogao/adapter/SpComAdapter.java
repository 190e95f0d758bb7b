/*
 * Binds supplier comment rows (SplierCommtBean) into item_comment_sp and gives each row's binding
 * the shared SpCommentModel as presenter, the item, and its adapter position. ExpandableTextView
 * lays out the comment text using a width cached in the adapter. The first bind posts a
 * measurement to the text view and stores the width it finds, and later binds reuse that stored
 * width. Clicks on the footer mark an unread item as read through the view model. Clicks on the
 * card either report the row's position to the view model or, for normal items, mark the item read
 * and open SpDetailsActivity.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.SplierCommentBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SpComAdapter extends BAdapter<SplierCommtBean, BaseDataBindingHolder<SplierCommentBinding>> {
    /**
     * Pixel width of the content text view, shared by all rows. A value of 0 means it has not been
     * measured yet, which sends convert down the posted-measure branch.
     */
    private int width;
    /**
     * Bound into each row as its presenter and called from both click handlers.
     */
    private SpCommentModel viewModel;


    public SpComAdapter(SpCommentModel vm) {
        super(R.layout.item_comment_sp);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<SplierCommentBinding> holder, SplierCommtBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SplierCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setCommentModel(item);
        }
        if (dataBinding != null) {
            // Stored at bind time for the layout. The click handlers below call
            // holder.getAdapterPosition() again when the click happens, so they use the row's
            // position at that moment.
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        if (width == 0) {
            // The view width is only known after layout, so measure it once posted
            TextView textView;
            if (dataBinding != null && (textView = dataBinding.contentText) != null) {
                // Rows bound before the first posted runnable runs all take this branch, and each
                // posted call overwrites width with its own measurement.
                textView.post(() -> bindContent(this, holder, item));
            }
        } else {
            ExpandableTextView expand_text;
            if (dataBinding != null && (expand_text = dataBinding.contentText) != null) {
                // Every row after the first measurement is laid out with the same cached width, so
                // all rows are assumed to share one text width.
                expand_text.setContentWithWidth(item.getContent(), width);
            }
        }

        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.footerLayout;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Only an item whose is_read is 0 triggers markRead, so tapping the footer
                        // of an already-read item makes no view model call.
                        if (item.is_read() == 0) {
                            viewModel.markRead(item.getId(), holder.getAdapterPosition());
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        if (dataBinding != null) {
            QMUIRoundLinearLayout qMUIRoundLinearLayout = dataBinding.cardLayout;
            if (qMUIRoundLinearLayout != null) {
                ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");

                        // When getShow() is true, the tap only reports the position. Otherwise
                        // only items with is_normal equal to 1 react: an unread one is marked read
                        // first, then SpDetailsActivity opens with the goods id under the key
                        // "id".
                        if (item.getShow()) {
                            viewModel.notifyPosition(holder.getAdapterPosition());
                        } else {
                            if (item.is_normal() == 1) {
                                if (item.is_read() == 0) {
                                    viewModel.markRead(item.getId(), holder.getAdapterPosition());
                                }
                                IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                                        new BundleBuilder().addString("id", item.getGoods_id()).getBundle());
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }


    /**
     * Runs from the posted runnable after layout, so getWidth() returns the measured width. It
     * stores that width on the adapter, then lays out this row's text with it. checkNotNull throws
     * if the row's binding or its content view is missing.
     */
    private static void bindContent(SpComAdapter adapter, BaseDataBindingHolder<SplierCommentBinding> holder, SplierCommtBean item) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SplierCommentBinding dataBinding = holder.getDataBinding();
        TextView textView = (dataBinding == null) ? null : dataBinding.contentText;
        Intrinsics.checkNotNull(textView);
        adapter.setWidth(textView.getWidth());
        ExpandableTextView expand_text;
        if (dataBinding != null && (expand_text = dataBinding.contentText) != null) {
            expand_text.setContentWithWidth(item.getContent(), adapter.getWidth());
        }
    }

    public final int getWidth() {
        return width;
    }

    public final SpCommentModel getViewModel() {
        return viewModel;
    }

    /**
     * Called by bindContent. Setting it back to 0 makes the next bind measure the text view again.
     */
    public final void setWidth(int width) {
        this.width = width;
    }
}
