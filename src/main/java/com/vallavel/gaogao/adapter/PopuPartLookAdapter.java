/*
 * Lists parts in a popup. Each row has a title, either the name or "name-model", and a numeric
 * input whose range filter is built from "1" and the part's num. Every bind installs a fresh text
 * watcher and keeps it in the input's tag, so the next bind can remove it first. The watcher
 * writes each new nonblank entry into the part's chosen number and the shared lastNum, then calls
 * the listener with an empty string. A tap on the icon calls the same listener with the row's
 * position as text, so the two events differ only in the string passed.
 */
package com.vallavel.gaogao.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.PartItemBinding;
import com.vallavel.gaogao.model.PartBean;
import com.vallavel.gaogao.utils.NumberRangeInputFilter;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class PopuPartLookAdapter extends BAdapter<PartBean, BaseDataBindingHolder<PartItemBinding>> {
    private ConfirmCallback listener;
    /**
     * One value shared by all rows. Holds the last text accepted in any row; each row applies an
     * entry when it differs from the last text accepted in that row.
     */
    private String lastNum="";

    public PopuPartLookAdapter() {
        super(R.layout.popu_item_look);
    }

    @Override
    protected void convert(BaseDataBindingHolder<PartItemBinding> holder, PartBean item) {
        if (holder.getDataBinding() != null) holder.getDataBinding().setPart(item);
        // A null or empty model gives the name alone; otherwise name and model are joined with a
        // dash, for example "Pump" and "A2" give "Pump-A2".
        if (item.getModel()==null||item.getModel().length()==0){
            if (holder.getDataBinding() !=null) holder.getDataBinding().titleText.setText(item.getName());
        }else {
            if (holder.getDataBinding() !=null) holder.getDataBinding().titleText.setText(item.getName()+"-"+item.getModel());
        }
       // setFilters replaces the whole filter array, so a recycled input drops the range it had
       // for the part bound before.
       if (holder.getDataBinding()!=null) holder.getDataBinding().inputText.setFilters(new InputFilter[]{new NumberRangeInputFilter("1", item.getNum())});
         // Without this removal, a recycled input would keep the previous bind's watcher, and
         // edits would also update that earlier part and call the listener once more per stale
         // watcher.
         if (holder.getDataBinding()!=null && holder.getDataBinding().inputText.getTag() instanceof TextWatcher) holder.getDataBinding().inputText.removeTextChangedListener((TextWatcher) holder.getDataBinding().inputText.getTag());
         TextWatcher watcher = new TextWatcher() {
                // This starts empty on every bind, so the first nonblank text after a rebind
                // always counts as new.
                private String rowLastNum = "";
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    String  currentText = StringsKt.trim(String.valueOf(editable)).toString();
                    // Text that is empty or only whitespace is ignored, so clearing the field
                    // leaves choseNum at its previous value.
                    if(currentText==null||currentText.length()==0) return;
                    // Typing "1" then "12" sets choseNum to "1" and then "12", calling the
                    // listener twice. Adding a trailing space leaves the trimmed text equal, so
                    // nothing is called.
                    if (!rowLastNum.equals(currentText)) {
                        rowLastNum = currentText;
                        setLastNum(currentText);
                        item.setChoseNum(currentText);
                        if (getListener()!=null) getListener().onRestuse("");
                    }
                }
            };
        if (holder.getDataBinding()!=null) {
            holder.getDataBinding().inputText.addTextChangedListener(watcher);
            // The watcher is stored in the tag so that the next bind of this view can find it and
            // remove it.
            holder.getDataBinding().inputText.setTag(watcher);
        }
        if (holder.getDataBinding()!=null){
            ViewKtKt.onClick(holder.getDataBinding().iconImage, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // The position is read at tap time and turned into text, so it is never the
                    // empty string that marks an input change.
                    if (getListener()!=null) getListener().onRestuse(""+holder.getAdapterPosition());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public ConfirmCallback getListener() {
        return listener;
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    public String getLastNum() {
        return lastNum;
    }

    public void setLastNum(String num) {
        this.lastNum = num;
    }
}
