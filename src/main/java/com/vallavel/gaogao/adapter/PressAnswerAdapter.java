/*
 * Binds each MyForumBean into an item_answer_problem row by setting the bean, the
 * PressAnswerVModel handler and the bind-time position on the data binding, filling the expandable
 * content text, and wiring click areas to the view model or to AnswerActivity. Content layout
 * needs the pixel width of the text view. That width is measured from the first bound row after
 * layout, cached in textWidth, and reused on later binds. Click handlers read the holder's adapter
 * position at click time, not bind time, so they act on the row's current position.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemAnswerProblemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTwoTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PressAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import java.util.Objects;

import kotlin.Unit;

public final class PressAnswerAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemAnswerProblemBinding>> {
    /**
     * Zero means not yet measured. expandContent sets it through setTextWidth, and convert only
     * measures while it is zero.
     */
    private int textWidth;
    private PressAnswerVModel viewModel;

    public PressAnswerAdapter(PressAnswerVModel viewModel) {
        super(R.layout.item_answer_problem);
        this.viewModel = viewModel;
    }

    /**
     * Runs from a runnable posted to the text view, so it executes after layout, when getWidth
     * returns the real width instead of 0. It caches that width on the adapter and then lays out
     * this item's text with it.
     */
    private static final void expandContent(final PressAnswerAdapter adapter, final BaseDataBindingHolder<ItemAnswerProblemBinding> holder, final MyForumBean item) {
        ItemAnswerProblemBinding binding = holder.getDataBinding();
        TextView content = binding == null ? null : binding.tvContent;
        // requireNonNull throws NullPointerException if the binding or tvContent is null; convert
        // posts this only after seeing tvContent non-null.
        final int textWidth = Objects.requireNonNull(content).getWidth();
        adapter.setTextWidth(textWidth);
        ItemAnswerProblemBinding currentBinding = holder.getDataBinding();
        if (currentBinding != null) {
            ExpandableTextView expandable = currentBinding.tvContent;
            if (expandable != null) {
                expandable.setContentWithWidth(item.getContent(), adapter.getTextWidth());
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAnswerProblemBinding> holder, final MyForumBean item) {
        // Each setter is guarded because a holder may have no binding. The position stored here is
        // the bind-time value for the layout's binding expressions.
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setForum(item);
        }
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setHandler(viewModel);
        }
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setPosition(holder.getAdapterPosition());
        }
        // The content width is measured once after layout and reused for later items
        if (textWidth == 0) {
            // Rows bound before the first posted measurement runs each post their own, so
            // textWidth can be written several times with the same width.
            ItemAnswerProblemBinding binding = holder.getDataBinding();
            TextView content = binding == null ? null : binding.tvContent;
            if (content != null)
                content.post(() -> expandContent(PressAnswerAdapter.this, holder, item));
        } else {
            ItemAnswerProblemBinding binding = holder.getDataBinding();
            // Fast path: the width is known, so the text is laid out synchronously without waiting
            // for layout.
            ExpandableTextView content = binding == null ? null : binding.tvContent;
            if (content != null)
                content.setContentWithWidth(item.getContent(), textWidth);
        }

        ItemAnswerProblemBinding contentBinding = holder.getDataBinding();
        LinearLayout contentLayout = contentBinding == null ? null : contentBinding.llContent;
        if (contentLayout != null) {
            // QMUI's onClick takes 200 ms as its click interval, and the lambda returns
            // Unit.INSTANCE because it implements a Kotlin function type. markRead is called only
            // for unread items, so clicks on read items send nothing.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(contentLayout, 200L, clicked -> {
                if (item.is_read() == 0) {
                    viewModel.markRead(item.getId(), holder.getAdapterPosition());
                }
                return Unit.INSTANCE;
            });
        }

        ItemAnswerProblemBinding levelBinding = holder.getDataBinding();
        CollapseTwoTextView levelText = levelBinding == null ? null : levelBinding.collapseText;
        if (levelText != null) {
            // The level shown here and the look-all button below both come from the same
            // collapseText view.
            levelText.updateContent("2", item.getLevel(), true);
        }
        ItemAnswerProblemBinding lookAllBinding = holder.getDataBinding();
        CollapseTwoTextView collapseText = lookAllBinding == null ? null : lookAllBinding.collapseText;
        if (collapseText != null) {
            QMUIRoundButton lookAll = collapseText.getLlLookAll();
            if (lookAll != null) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(lookAll, 200L, clicked -> {
                    // If show is set, the row is selected. Otherwise, only when is_normal is 1,
                    // the item is marked read if unread and AnswerActivity opens. Any other
                    // is_normal value does nothing. Example: show false, is_normal 1, is_read 0
                    // leads to markRead, then navigation.
                    if (item.getShow()) {
                        viewModel.selectIndex(holder.getAdapterPosition());
                    } else if (item.is_normal() == 1) {
                        if (item.is_read() == 0){
                            viewModel.markRead(item.getId(),holder.getAdapterPosition());
                        }
                        IntentNavigator.startActivityWithBundle(
                                getContext(),
                                AnswerActivity.class,
                                new BundleBuilder()
                                        .addString("id", item.getReply_id() + "")
                                        .addString("forum_id", item.getForum_id())
                                        .addString("type", "2")
                                        .getBundle());

                    }
                    return Unit.INSTANCE;
                });
            }
        }
        ItemAnswerProblemBinding answerBinding = holder.getDataBinding();
        LinearLayout answerLayout = answerBinding == null ? null : answerBinding.llAnswer;
        if (answerLayout != null) {
            // Same branching as the look-all button, so both areas lead to the same result.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(answerLayout, 200L, clicked -> {
                if (item.getShow()) {
                    viewModel.selectIndex(holder.getAdapterPosition());
                } else if (item.is_normal() == 1) {
                    if (item.is_read() == 0){
                        viewModel.markRead(item.getId(),holder.getAdapterPosition());
                    }
                    IntentNavigator.startActivityWithBundle(
                            getContext(), AnswerActivity.class,
                            new BundleBuilder()
                                    .addString("id", item.getReply_id() + "")
                                    .addString("forum_id", item.getForum_id())
                                    .addString("type", "2")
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
     * Written by expandContent after measuring; a later nonzero value is used on the next bind.
     */
    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public PressAnswerVModel getViewModel() {
        return viewModel;
    }
}
