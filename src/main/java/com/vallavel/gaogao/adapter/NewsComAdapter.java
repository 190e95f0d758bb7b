/*
 * Binds NewsCommtBean rows into item_comment_news and lays out each comment's text at a width
 * measured from a real row. textWidth is shared by all rows. While it is still 0, convert posts a
 * runnable that reads the content view's width after layout, stores it and then fills that row's
 * text; once it is nonzero, rows fill their text directly. The footer gets a ReadClickListener and
 * the container a NewsItemClickListener; each is given the item, this adapter and the holder.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemCommentNewsBinding;
import com.vallavel.gaogao.viewmodel.NewsCommentModel;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewsComAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemCommentNewsBinding>> {
    /**
     * Bound into each row as the presenter and reached by the click listeners through
     * getViewModel.
     */
    private NewsCommentModel viewModel;
    /**
     * 0 means not measured yet; each row bound while it is still 0 posts its own measurement, and
     * a measured width of 0 leaves it unmeasured for the next bind.
     */
    private int textWidth;

    public NewsComAdapter(NewsCommentModel viewModel) {
        super(R.layout.item_comment_news);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }

    // Gives the click listeners access to the adapter's context
    public static final Context contextOf(NewsComAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCommentNewsBinding> holder, NewsCommtBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCommentNewsBinding presenter = holder.getDataBinding();
        if (presenter != null) {
            presenter.setPresenter(viewModel);
        }
        ItemCommentNewsBinding comment = holder.getDataBinding();
        if (comment != null) {
            comment.setComment(item);
        }
        ItemCommentNewsBinding position = holder.getDataBinding();
        if (position != null) {
            // Position at bind time.
            position.setPosition(holder.getAdapterPosition());
        }
        // the text width is measured once, after the first item is laid out
        if (textWidth == 0) {
            ItemCommentNewsBinding contentText = holder.getDataBinding();
            if (contentText != null) {
                TextView contentText1 = contentText.contentText;
                if (contentText1 != null) {
                    // post defers the read until after the view is laid out, when getWidth returns
                    // its real size instead of 0.
                    contentText1.post(() -> {
                        ItemCommentNewsBinding contentText4 = holder.getDataBinding();
                        TextView contentText2 = contentText4 == null ? null : contentText4.contentText;
                        // Throws if the binding or its content view is gone by the time the
                        // runnable runs.
                        Intrinsics.checkNotNull(contentText2);
                        setTextWidth(contentText2.getWidth());
                        ItemCommentNewsBinding contentText3 = holder.getDataBinding();
                        // The holder may have been rebound to another item before the runnable
                        // ran; the identity check against the item now at the holder's position
                        // keeps another item's content off this row.
                        if (contentText3 != null && getItemOrNull(holder.getAdapterPosition()) == item) {
                            ExpandableTextView expandableText = contentText3.contentText;
                            if (expandableText != null) {
                                expandableText.setContentWithWidth(item.getContent(), getTextWidth());
                            }
                        }

                    });
                }
            }
        } else {
            ItemCommentNewsBinding contentText = holder.getDataBinding();
            if (contentText != null) {
                ExpandableTextView expandableText = contentText.contentText;
                if (expandableText != null) {
                    // Uses the width stored by an earlier measurement.
                    expandableText.setContentWithWidth(item.getContent(), getTextWidth());
                }
            }
        }

        ItemCommentNewsBinding container = holder.getDataBinding();
        if (container != null) {
            LinearLayout footer = container.footer;
            if (footer != null) {
                // Listeners are replaced on each bind, so they hold the item this row shows now.
                ViewKtKt.onClick(footer, 200L, new ReadClickListener(item, this, holder));
            }
        }

        ItemCommentNewsBinding container1 = holder.getDataBinding();
        if (container1 != null) {
            QMUIRoundLinearLayout container2 = container1.container;
            if (container2 != null) {
                ViewKtKt.onClick(container2, 200L, new NewsItemClickListener(item, this, holder));
            }
        }

    }

    public final int getTextWidth() {
        return textWidth;
    }

    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public final NewsCommentModel getViewModel() {
        return viewModel;
    }
}
