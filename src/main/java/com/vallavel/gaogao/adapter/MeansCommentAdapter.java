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

/**
 * Binds comment rows whose text is laid out by ExpandableTextView against a measured width.
 */
public final class MeansCommentAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemMeansCommentBinding>> {

    private CommentMeansViewModel viewModel;

    /**
     * Width of the content text in pixels, shared by all rows. Zero means it has not been measured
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
     * Runs after the posted layout pass. It stores the measured width first, then lays out the
     * text with it. If the view still measures 0 wide, the cache stays 0 and later rows post
     * again.
     */
    private static final void bindExpandableText(final MeansCommentAdapter adapter, final BaseDataBindingHolder holder, final MyCommentBean item) {
        adapter.setContentWidth(((ItemMeansCommentBinding) holder.getDataBinding()).contentText.getWidth());
        ItemMeansCommentBinding dataBinding = (ItemMeansCommentBinding) holder.getDataBinding();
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

        ItemMeansCommentBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setComment(item);
        }
        ItemMeansCommentBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPosition(holder.getAdapterPosition());
        }

        // Before layout the view is 0 wide, so the first row defers its text to a post. After
        // that, every row reuses the cached width; for example, 960 measured once serves every
        // later row.
        if (contentWidth == 0) {
            ItemMeansCommentBinding dataBinding3 = holder.getDataBinding();
            if (dataBinding3 != null) {
                TextView textView = dataBinding3.contentText;
                if (textView != null) {
                    textView.post(() -> MeansCommentAdapter.bindExpandableText(MeansCommentAdapter.this, holder, item));
                }

            }
        }else{
            ItemMeansCommentBinding dataBinding3 = holder.getDataBinding();
            if (dataBinding3 != null) {
                ExpandableTextView contentText = dataBinding3.contentText;
                if (contentText != null) {
                    contentText.setContentWithWidth(item.getContent(),contentWidth);
                }
            }

        }

        // replyLayout only marks the comment read, while the container opens its details.
        ItemMeansCommentBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3!=null){
            LinearLayout replyLayout = dataBinding3.replyLayout;
            if (replyLayout != null) {
                ViewKtKt.onClick(replyLayout, 200L, new CommentReadClick(item,this,holder));
            }

        }
        ItemMeansCommentBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4!=null){
            QMUIRoundLinearLayout container = dataBinding4.container;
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
