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
        ItemQAnswerBinding dataBinding = holder.getDataBinding();
        if (null != dataBinding) {
            dataBinding.setViewModel(this.viewModel);
        }
        ItemQAnswerBinding dataBinding2 = holder.getDataBinding();
        if (null != dataBinding2) {
            dataBinding2.setItem(item);
        }
        ItemQAnswerBinding dataBinding3 = holder.getDataBinding();
        if (null != dataBinding3) {
            dataBinding3.setPosition(holder.getAdapterPosition());
        }
        ItemQAnswerBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null && (collapseTextView = dataBinding4.contentText) != null) {
            collapseTextView.updateContent("0", item.getLevel(), false, item.getContent());
        }
        // The trailing mask 1 and null make the click helper use its default interval.
        ItemQAnswerBinding dataBinding5 = holder.getDataBinding();
        if (null != dataBinding5 && null != (linearLayout2 = dataBinding5.footer)) {
            ViewKtKt.onClick(linearLayout2, 200L, new MarkAnswerReadClickListener(item, this, holder));
        }

        ItemQAnswerBinding dataBinding6 = holder.getDataBinding();
        if (null != dataBinding6 && null != (textView = dataBinding6.dateText)) {
            ViewKtKt.onClick(textView, 200L, new OpenForumDetailsClickListener(item, this, holder));
        }
        ItemQAnswerBinding dataBinding7 = holder.getDataBinding();
        if (null != dataBinding7 && null != (qmuiRoundLinearLayout = dataBinding7.panel)) {
            ViewKtKt.onClick(qmuiRoundLinearLayout, 200L, new OpenForumDetailsRoundClickListener(item, this, holder));
        }
        ItemQAnswerBinding dataBinding8 = holder.getDataBinding();
        CollapseTextView collapseTextView2 = dataBinding8 == null ? null : dataBinding8.contentText;
        if (null != collapseTextView2 && null != (llLookAll = collapseTextView2.getLlLookAll())) {
            ViewKtKt.onClick(llLookAll, 200L, new AnswerLookAllClickListener(item, this, holder));
        }

        ItemQAnswerBinding dataBinding9 = holder.getDataBinding();
        if (null != dataBinding9 && null != (linearLayout = dataBinding9.container)) {
            ViewKtKt.onClick(linearLayout, 200L, new AnswerItemClickListener(item, this, holder));

        }
    }
}
