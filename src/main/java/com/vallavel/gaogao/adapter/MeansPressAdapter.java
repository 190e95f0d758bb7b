/*
 * Binds comment items to rows of the item_means_press layout, caching the expandable content
 * text's width the same way the comment adapter does. A first bind with contentWidth 0 posts a
 * measurement to the text view, and bindExpandableText stores the laid-out width and fills the
 * text. Later binds use the cached width at once. Each bind also attaches a PressItemClick to the
 * container.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemMeansPressBinding;
import com.vallavel.gaogao.viewmodel.MyCommentViewModel;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class MeansPressAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemMeansPressBinding>> {
    private MyCommentViewModel viewModel;

    /**
     * Pixel width of the content text, shared by all rows; it stays 0 until a posted measurement
     * returns a non-zero width.
     */
    private int contentWidth;
    /**
     * Called from the runnable posted in convert, which runs after layout so the width is real;
     * each row bound while the cache is 0 posts its own call.
     */
    private static final void bindExpandableText(final MeansPressAdapter adapter, final BaseDataBindingHolder holder, final MyCommentBean item) {
       adapter.setContentWidth(((ItemMeansPressBinding) holder.getDataBinding()).contentText.getWidth());
        ItemMeansPressBinding dataBinding = (ItemMeansPressBinding) holder.getDataBinding();
        // The holder may be rebound to another item before this runs, so the item now at its
        // position is compared by identity to avoid filling a recycled row with an old comment.
        if (dataBinding != null && adapter.getItemOrNull(holder.getAdapterPosition()) == item) {
            ExpandableTextView expandableTextView = dataBinding.contentText;
            if (expandableTextView != null) {
                expandableTextView.setContentWithWidth(item.getContent(),adapter.getContentWidth());
            }

        }


    }

    public MeansPressAdapter(MyCommentViewModel vm) {
        super(R.layout.item_means_press);
        viewModel = vm;
    }

    // Lets the click handler reach the adapter's context
    public static final Context contextOf(MeansPressAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMeansPressBinding> holder, MyCommentBean item) {
        ItemMeansPressBinding dataBinding = holder.getDataBinding();
        if (dataBinding!=null){
            dataBinding.setPresenter(viewModel);

        }
        if (dataBinding!=null){
            dataBinding.setMyComment(item);

        }
        if (dataBinding !=null){
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        // Example: with contentWidth 0 the text waits for the post, and once 540 is cached every
        // later bind calls setContentWithWidth(content, 540) synchronously.
        if (contentWidth==0){
            if (dataBinding!=null){
                TextView textView = dataBinding.contentText;
                if (textView!=null){
                    textView.post(() -> MeansPressAdapter.bindExpandableText(MeansPressAdapter.this, holder, item));
                }
            }

        }else {
            if (dataBinding!=null){
                ExpandableTextView contentText = dataBinding.contentText;
                if (contentText!=null){
                    contentText.setContentWithWidth(item.getContent(),contentWidth);
                }
            }
        }
        if (dataBinding !=null){
            LinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new PressItemClick(item,this,holder));
            }
        }
    }

    public final MyCommentViewModel getViewModel() {
        return viewModel;
    }

    public final int getContentWidth() {
        return contentWidth;
    }

    public final void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }
}
