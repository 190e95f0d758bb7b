/*
 * Binds MyCommentBean rows. The binding gets the view model as presenter, the comment and the
 * position, and the ExpandableTextView is filled with the comment text at a known width. That
 * width is measured once from the first laid-out text view and stored in contentWidth, which all
 * rows share; until then, each bind posts its text work to run after layout. Footer taps go to
 * CommentReadClickListener and card taps to CommentOpenClickListener, and both call back into the
 * view model and contextOf.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MyCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.vmodel.ImgCommentVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImgCommentAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<MyCommentBinding>> {

    private ImgCommentVModel viewModel;
    /**
     * Width of the comment text view, or 0 until bindContentAfterLayout has measured it. Once set,
     * later rows fill their text at once instead of waiting for layout.
     */
    private int contentWidth;

    public final ImgCommentVModel getViewModel(){
        return viewModel;
    }

    public final int getContentWidth(){
        return contentWidth;
    }

    public final void setContentWidth(int contentWidth){
        this.contentWidth = contentWidth;
    }

    public ImgCommentAdapter(ImgCommentVModel vm) {
        super(R.layout.item_img_comment);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
    }

    // Gives the click listeners access to the adapter's protected context
    public static final Context contextOf(ImgCommentAdapter adapter) {
        return adapter.getContext();
    }

    // Runs once the text view is laid out: remembers its width and fills in the text
    private static void bindContentAfterLayout(ImgCommentAdapter adapter, BaseDataBindingHolder<MyCommentBinding> holder, MyCommentBean item) {
        final MyCommentBinding dataBinding = holder.getDataBinding();
        TextView view = null;
        if (dataBinding != null) {
            view = dataBinding.contentText;
        }
        // Throws if the binding or its content view is missing, since the width cannot be read
        // without it.
        Intrinsics.checkNotNull(view);
        // The width is stored even when the holder now shows another item, so later binds can
        // still use it. If getWidth returns 0 because the view was not laid out, contentWidth
        // stays 0 and later binds keep posting.
        adapter.setContentWidth(view.getWidth());
        final MyCommentBinding dataBinding1 = holder.getDataBinding();
        // Reference check: the posted task can run after the holder has been rebound to another
        // comment, and this stops the older comment's text from replacing the newer one.
        if (dataBinding1 != null && adapter.getItemOrNull(holder.getAdapterPosition()) == item) {
            ExpandableTextView expandableTextView = dataBinding1.contentText;
            if (expandableTextView != null) {
                expandableTextView.setContentWithWidth(item.getContent(), adapter.getContentWidth());
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyCommentBinding> holder, MyCommentBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final MyCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        final MyCommentBinding dataBinding1 = holder.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setCommentModel(item);
        }
        final MyCommentBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPosition(holder.getAdapterPosition());
        }
        // Example: the first bind sees 0 and posts. Once that task has stored a measured width of,
        // say, 900, each later bind calls setContentWithWidth(content, 900) directly.
        if (contentWidth == 0) {
            final MyCommentBinding dataBinding3 = holder.getDataBinding();
            if (dataBinding3 != null && dataBinding3.contentText != null) {
                dataBinding3.contentText.post(() -> bindContentAfterLayout(ImgCommentAdapter.this , holder,item));
            }
        } else {
            final MyCommentBinding dataBinding3 = holder.getDataBinding();
            if (dataBinding3 != null && dataBinding3.contentText != null) {
                dataBinding3.contentText.setContentWithWidth(item.getContent(), contentWidth);
            }
        }


        final MyCommentBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            LinearLayout linearLayout = dataBinding4.footerLayout;
            if (linearLayout != null) {
                // Listeners are recreated on every bind. The footer one only marks read, while the
                // card one also handles selection and opening.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new CommentReadClickListener(item, this, holder));
            }
        }

        final MyCommentBinding dataBinding5 = holder.getDataBinding();
        if (dataBinding5 != null) {
            QMUIRoundLinearLayout qmuiRoundLinearLayout = dataBinding5.cardLayout;
            if (qmuiRoundLinearLayout != null) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(qmuiRoundLinearLayout, 200L, new CommentOpenClickListener(item, this, holder));
            }
        }

    }
}
