/*
 * Binds each row of a demand comment list. The view model, the item and its adapter position go to
 * the layout binding, the expandable content text is filled at a stored width, and two click areas
 * are wired. While textWidth is zero, the row measures its content view after layout and stores
 * the result; once it is nonzero, later rows use it directly. Clicks either report the row
 * position to the view model, or mark the comment read and open the demand details screen.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.ItemCommentDdBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 需求的评论
 */
public final class DdComAdapter extends BAdapter<DemandCommtBean, BaseDataBindingHolder<ItemCommentDdBinding>> {

    private DdCommentModel viewModel;
    /**
     * Pixel width of the content text view, shared by all rows. Zero means not yet measured, which
     * makes convert measure it after layout instead of using it.
     */
    private int textWidth;
    public DdComAdapter(DdCommentModel vm) {
        super(R.layout.item_comment_dd);
        viewModel = vm;
    }

    public final DdCommentModel getViewModel() {
        return viewModel;
    }

    public final int getTextWidth() {
        return textWidth;
    }

    /**
     * Setting zero makes the next bound row measure the width again; a nonzero value is passed
     * straight to the content text of every row bound afterwards.
     */
    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCommentDdBinding> holder, DemandCommtBean item) {
        ItemCommentDdBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setDemandComment(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Until a width is known, the content is set inside a post callback that runs after the
        // view has been laid out, so getWidth returns its real size rather than zero.
        if (textWidth == 0) {
            if (dataBinding != null) {
                TextView textView = dataBinding.contentText;
                if (textView != null) {
                    // measure the text width once the view is laid out, then reuse it
                    textView.post(() -> {
                        ItemCommentDdBinding db = holder.getDataBinding();
                        textWidth = db == null? 0: db.contentText.getWidth();
                        // The holder may have been rebound to another row before the callback
                        // runs, so the text is set only when the item at the holder's current
                        // position is still this same object.
                        if (db != null && db.contentText != null && getItemOrNull(holder.getAdapterPosition()) == item) {
                            db.contentText.setContentWithWidth(item.getContent(), textWidth);
                        }
                    });
                }
            }
        } else {
            if (dataBinding != null) {
                ExpandableTextView contentText = dataBinding.contentText;
                if (contentText != null) {
                    contentText.setContentWithWidth(item.getContent(), textWidth);
                }
            }
        }
        if (dataBinding != null) {
            LinearLayout infoLayout = dataBinding.infoLayout;
            if (infoLayout != null) {
                // The info area only marks an unread comment (is_read 0) as read, passing its id
                // and the position read at click time; it does not navigate.
                ViewKtKt.onClick(infoLayout, 200L, (view) -> {
                    if (item.is_read() == 0) {
                        viewModel.setClickRead(item.getId(), holder.getAdapterPosition());
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        if (dataBinding != null) {
            QMUIRoundLinearLayout linearLayout = dataBinding.container;
            if (linearLayout != null) {
                ViewKtKt.onClick(linearLayout, 200L, (it) -> {
                    // While the item's show flag is set, a tap only reports the position to the
                    // view model. Otherwise, an item with is_normal 1 is marked read if needed and
                    // opens the demand details with its demand id under the key id. Items with any
                    // other is_normal value ignore the tap.
                    if(item.getShow()){
                        viewModel.setStatusIndex(holder.getAdapterPosition());
                    }else{
                        if(item.is_normal()==1){
                            if(item.is_read()==0){
                                viewModel.setClickRead(item.getId(), holder.getAdapterPosition());
                            }
                            IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getDemand_id())
                                            .getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }


    }
}
