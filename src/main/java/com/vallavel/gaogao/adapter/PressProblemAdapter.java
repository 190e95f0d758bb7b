/*
 * Binds each MyForumBean into an item_press_problem row by setting the bean, the
 * PressProblemVModel presenter and the bind-time position on the data binding, then filling the
 * expandable content text. The content text needs the text view's pixel width. This is measured
 * from the first bound row after layout, cached in textWidth, and reused by later binds. Clicking
 * the content marks an unread item read. The detail text and detail layout either select the row
 * in the view model or open ForumDetailsActivity for the forum.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.MyForumBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PressProblemVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import java.util.Objects;

import kotlin.Unit;

public final class PressProblemAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<MyForumBinding>> {
    private PressProblemVModel viewModel;
    /**
     * Zero means not yet measured; once expandContent stores a width, convert uses it directly.
     */
    private int textWidth;

    public PressProblemAdapter(PressProblemVModel viewModel) {
        super(R.layout.item_press_problem);
        this.viewModel = viewModel;
    }

    /**
     * Posted from convert so it runs after layout, when getWidth is nonzero. It stores the width
     * on the adapter and then lays out this item's content with the value read back.
     */
    private static final void expandContent(PressProblemAdapter adapter, BaseDataBindingHolder<MyForumBinding> holder, MyForumBean item){
        MyForumBinding binding = holder.getDataBinding();
        TextView content = binding == null ? null : binding.tvContent;
        // Throws NullPointerException if the binding or tvContent is null; convert posts only
        // after seeing tvContent non-null.
        int textWidth = Objects.requireNonNull(content).getWidth();
            adapter.setTextWidth(textWidth);
            MyForumBinding currentBinding = holder.getDataBinding();
            if (currentBinding != null) {
                ExpandableTextView expandable = currentBinding.tvContent;
                if (expandable != null) {
                    expandable.setContentWithWidth(item.getContent(), adapter.getTextWidth());
                }
            }
        }
    @Override
    protected void convert(final BaseDataBindingHolder<MyForumBinding> holder,final MyForumBean item) {
        // Guards protect against holders with no binding. The position is the value at bind time.
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setBean(item);
        }
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setPresenter(viewModel);
        }
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setPosition(holder.getAdapterPosition());
        }
        MyForumBinding contentBinding = holder.getDataBinding();
        LinearLayout contentLayout = contentBinding == null ? null : contentBinding.llContent;
        if (contentLayout != null) {
            // The 200 ms value is QMUI's click interval, and Unit.INSTANCE satisfies the Kotlin
            // function type. markClickRead is sent only when is_read is 0.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(contentLayout, 200L, clicked -> {
                if (item.is_read() == 0){
                    viewModel.markClickRead(item.getId(),holder.getAdapterPosition());
                }
                return Unit.INSTANCE;
            });
        }
        // The content width is measured once after layout and reused for later items
        if (textWidth == 0) {
            // Each row bound before the first measurement completes posts its own measurement, and
            // each one overwrites textWidth.
            MyForumBinding binding = holder.getDataBinding();
            TextView content = binding == null ? null : binding.tvContent;
            if (content != null)
                content.post(() -> expandContent(PressProblemAdapter.this, holder, item));
        } else {
            MyForumBinding binding = holder.getDataBinding();
            // Width is already cached, so the text is laid out immediately.
            ExpandableTextView content = binding == null ? null : binding.tvContent;
            if (content != null)
                content.setContentWithWidth(item.getContent(), textWidth);
        }

        MyForumBinding detailTextBinding = holder.getDataBinding();
        TextView detailText = detailTextBinding == null ? null : detailTextBinding.tvDetail;
        if (detailText != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(detailText, 200L, clicked -> {
                // If show is set, the view model's position is updated. Otherwise, only when
                // is_normal is 1, the item is marked read if unread and the forum details open.
                // Example: show false, is_normal 1, is_read 1 opens details without a read call.
                if (item.getShow()) {
                    viewModel.updatePosition(holder.getAdapterPosition());
                } else if (item.is_normal() == 1) {
                    if (item.is_read() == 0){
                        viewModel.markClickRead(item.getId(),holder.getAdapterPosition());
                    }
                    IntentNavigator.startActivityWithBundle(
                            getContext(),
                            ForumDetailsActivity.class,
                            new BundleBuilder()
                                    .addString("id", item.getForum_id())
                                    .getBundle());

                }
                return Unit.INSTANCE;
            });
        }
        MyForumBinding detailLayoutBinding = holder.getDataBinding();
        LinearLayout detailLayout = detailLayoutBinding == null ? null : detailLayoutBinding.llDetail;
        if (detailLayout != null) {
            // Mirrors the detail text handler, so the text and its container behave the same.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(detailLayout, 200L, clicked -> {
                if (item.getShow()) {
                    viewModel.updatePosition(holder.getAdapterPosition());
                } else if (item.is_normal() == 1) {
                    if (item.is_read() == 0){
                        viewModel.markClickRead(item.getId(),holder.getAdapterPosition());
                    }
                    IntentNavigator.startActivityWithBundle(
                            getContext(),
                            ForumDetailsActivity.class,
                            new BundleBuilder()
                                    .addString("id", item.getForum_id())
                                    .getBundle());

                }
                return Unit.INSTANCE;
            });
        }

    }

    public int getTextWidth() {
        return textWidth;
    }
    /**
     * Called by expandContent with the measured width; a nonzero value makes convert skip
     * measuring.
     */
    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public PressProblemVModel getViewModel() {
        return viewModel;
    }
}
