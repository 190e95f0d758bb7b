/*
 * Binds message rows: MsgViewModel goes into the binding as the handler and the MsgList item as
 * msg. The title is then written into timeView, plain when isRead is 1 and with a styled trailing
 * dot for any other value. A click handler is registered on the root layout, and a missing root
 * layout throws.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MsgItemBinding;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.vallavel.gaogao.model.MsgList;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.Objects;

import kotlin.Unit;

public final class MsgAdapter extends BAdapter<MsgList, BaseDataBindingHolder<MsgItemBinding>> {

    /**
     * ViewModel
     */
    private MsgViewModel viewModel;


    public MsgAdapter(MsgViewModel vm) {
        super(R.layout.item_msg);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MsgItemBinding> holder, MsgList item) {
        MsgItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setHandler(this.viewModel);
        }
        MsgItemBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setMsg(item);
        }
        // An isRead of 1 means read; 0 or any other value takes the unread branch.
        if (item.isRead()==1){
            TextView textView = holder.getDataBinding()==null?null:holder.getDataBinding().timeView;
            if (textView!=null){
                textView.setText(item.getTitle());
            }
        }else {
            // unread: a large red bold dot is appended to the title
            String text = item.getTitle()+ "·";
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            // The three spans cover only the last character, the appended dot. For the title "Hi"
            // the text is "Hi·" with length 3, so each span runs from 2 to 3. A null title still
            // yields "null·" through string concatenation.
            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Passing true makes the 30 a size in density-independent pixels rather than raw
            // pixels.
            spannable.setSpan(new AbsoluteSizeSpan(30, true), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = holder.getDataBinding()==null?null:holder.getDataBinding().timeView;
            if (textView!=null){
                textView.setText(spannable);
            }
        }

        MsgItemBinding container = holder.getDataBinding();
        QMUIRoundLinearLayout layout = container == null ? null : container.rootLayout;
        // Throws NullPointerException when the holder has no binding or the binding has no
        // rootLayout, so no click handler is set in that case.
        Objects.requireNonNull(layout);

        // mask 1: the default click delay is used instead of the 0L passed
        ViewKtKt.onClick(layout, 200L, it -> Unit.INSTANCE);
    }
}
