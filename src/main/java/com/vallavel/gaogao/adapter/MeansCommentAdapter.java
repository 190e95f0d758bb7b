/*
 * Binds comment items to rows of the item_means_comment layout, including an expandable content
 * text that needs a pixel width. A bind that finds contentWidth at 0 posts bindExpandableText to
 * the text view. That call runs after layout, stores the measured width in the adapter and fills
 * the text, and later binds reuse the cached width directly. Each bind also attaches a mark-read
 * handler to the reply area and a navigation handler to the container.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemMeansCommentBinding;
import com.vallavel.gaogao.viewmodel.CommentMeansViewModel;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class MeansCommentAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemMeansCommentBinding>> {

    private CommentMeansViewModel viewModel;

    /**
     * Cached pixel width of the content text, shared by all rows; 0 means it has not been measured
     * yet.
     */
    private int contentWidth;

    public MeansCommentAdapter(CommentMeansViewModel vm) {
        super(R.layout.item_means_comment);
        viewModel = vm;
    }

    // Lets the click handlers reach the adapter's context
    public static final Context contextOf(MeansCommentAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Runs from the posted runnable after the text view has been laid out, so getWidth returns its
     * real width. If it still returns 0 the cache stays 0 and the next bind posts again.
     */
    private static final void bindExpandableText(final MeansCommentAdapter adapter, final BaseDataBindingHolder holder, final MyCommentBean item) {
        adapter.setContentWidth(((ItemMeansCommentBinding) holder.getDataBinding()).contentText.getWidth());
        ItemMeansCommentBinding dataBinding = (ItemMeansCommentBinding) holder.getDataBinding();
        // The holder may be rebound to another item before the runnable runs. Comparing the item
        // now at its position by identity keeps a recycled row from receiving an old comment.
        if (dataBinding != null && adapter.getItemOrNull(holder.getAdapterPosition()) == item) {
            ExpandableTextView expandableTextView = dataBinding.contentText;
            if (expandableTextView != null) {
                expandableTextView.setContentWithWidth(item.getContent(),adapter.getContentWidth());
            }

        }


    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMeansCommentBinding> holder, MyCommentBean item) {
        ItemMeansCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }

        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        // Example: the first row bound finds 0 and posts a measurement, and once that stores, say,
        // 720, later rows call setContentWithWidth(content, 720) at once. Rows bound before the
        // measurement lands each post their own runnable.
        if (contentWidth == 0) {
            if (dataBinding != null) {
                TextView textView = dataBinding.contentText;
                if (textView != null) {
                    textView.post(() -> MeansCommentAdapter.bindExpandableText(MeansCommentAdapter.this, holder, item));
                }

            }
        }else{
            if (dataBinding != null) {
                ExpandableTextView contentText = dataBinding.contentText;
                if (contentText != null) {
                    contentText.setContentWithWidth(item.getContent(),contentWidth);
                }
            }

        }

        if (dataBinding!=null){
            LinearLayout replyLayout = dataBinding.replyLayout;
            if (replyLayout != null) {
                ViewKtKt.onClick(replyLayout, 200L, new CommentReadClick(item,this,holder));
            }

        }
        if (dataBinding!=null){
            QMUIRoundLinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new CommentItemClick(item,this,holder));
            }

        }
    }

    public final CommentMeansViewModel getViewModel() {
        return viewModel;
    }

    public final int getContentWidth() {
        return contentWidth;
    }

    public final void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }
}
