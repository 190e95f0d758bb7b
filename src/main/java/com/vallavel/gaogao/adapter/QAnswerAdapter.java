/*
 * Binds forum answer items to item_q_answer rows and wires each row's clickable parts to the
 * listener classes in this package. Each bind sets the view model, the item and the bound position
 * on the data binding, and refreshes the collapsible content text. It also installs fresh
 * listeners that capture the current item, the adapter and the holder, replacing those left from a
 * recycled row's earlier item. The listeners call back through getViewModel and contextOf, so the
 * single view model given to the constructor serves every row.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemQAnswerBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTextView;
import com.vallavel.gaogao.viewmodel.ForumAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class QAnswerAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemQAnswerBinding>> {
    /**
     * Set once by the constructor and shared by every row binding and every listener.
     */
    private ForumAnswerVModel viewModel;

    public QAnswerAdapter(ForumAnswerVModel vm) {
        super(R.layout.item_q_answer);
        viewModel = vm;
    }

    // Lets the click listeners reach the adapter's protected context.
    public static final Context contextOf(QAnswerAdapter adapter) {
        return adapter.getContext();
    }

    public final ForumAnswerVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQAnswerBinding> holder, final MyForumBean item) {
        CollapseTextView collapseTextView;
        LinearLayout linearLayout2;
        TextView textView;
        QMUIRoundLinearLayout qmuiRoundLinearLayout;
        QMUIRoundButton llLookAll;
        LinearLayout linearLayout;
        // A holder without a data binding gets nothing bound and no listeners.
        ItemQAnswerBinding dataBinding = holder.getDataBinding();
        if (null != dataBinding) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (null != dataBinding) {
            dataBinding.setItem(item);
        }
        if (null != dataBinding) {
            // The position bound here is a snapshot taken at bind time. The listeners read the
            // holder's position again when clicked.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        if (dataBinding != null && (collapseTextView = dataBinding.contentText) != null) {
            // Refilled on every bind, so a recycled row shows this item's level and content.
            collapseTextView.updateContent("0", item.getLevel(), false, item.getContent());
        }
        // The trailing mask 1 and null make the click helper use its default interval.
        if (null != dataBinding && null != (linearLayout2 = dataBinding.footer)) {
            // A footer click only marks the answer read.
            ViewKtKt.onClick(linearLayout2, 200L, new MarkAnswerReadClickListener(item, this, holder));
        }

        if (null != dataBinding && null != (textView = dataBinding.dateText)) {
            // The date text and the panel both open the forum details screen for the item's forum.
            ViewKtKt.onClick(textView, 200L, new OpenForumDetailsClickListener(item, this, holder));
        }
        if (null != dataBinding && null != (qmuiRoundLinearLayout = dataBinding.panel)) {
            ViewKtKt.onClick(qmuiRoundLinearLayout, 200L, new OpenForumDetailsRoundClickListener(item, this, holder));
        }
        // Reads the content text again, null when there is no binding, to reach the look-all
        // button inside it.
        CollapseTextView collapseTextView2 = dataBinding == null ? null : dataBinding.contentText;
        if (null != collapseTextView2 && null != (llLookAll = collapseTextView2.getLlLookAll())) {
            // The look-all button behaves exactly like a click on the row container.
            ViewKtKt.onClick(llLookAll, 200L, new AnswerLookAllClickListener(item, this, holder));
        }

        if (null != dataBinding && null != (linearLayout = dataBinding.container)) {
            // The row container handles selection, the membership check, marking read and opening
            // the answer screen.
            ViewKtKt.onClick(linearLayout, 200L, new AnswerItemClickListener(item, this, holder));

        }
    }
}
