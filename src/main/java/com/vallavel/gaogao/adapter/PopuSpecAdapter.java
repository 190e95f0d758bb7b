/*
 * Binds each spec group of a goods popup list and fills a TagFlowLayout with the group's options
 * through a SpecAdapter. Tapping a tag makes it the only chosen option in that group by rewriting
 * the chose flags of the group's list. The tag adapter is then refreshed, and the callback given
 * to setChoseData is notified if one has been set.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.tag.SpecAdapter;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.GoodSpecsBinding;
import com.vallavel.gaogao.model.GoodSpecsBean;
import com.torverio.base.base.BAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class PopuSpecAdapter extends BAdapter<GoodSpecsBean, BaseDataBindingHolder<GoodSpecsBinding>> {

    /**
     * Stays null until setChoseData is called, and the tag-click handler checks for null before
     * using it.
     */
    private ConfirmCallback choseData;

    public PopuSpecAdapter() {
        super(R.layout.popu_list_spec);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<GoodSpecsBinding> holder, GoodSpecsBean item) {
        GoodSpecsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSpecs(item);
        }
        // The holder wraps the SpecAdapter so the tag-click lambda below can refresh the same
        // instance the layout was given.
        Ref.ObjectRef<SpecAdapter> flawAdapter = new Ref.ObjectRef<>();
        flawAdapter.element = new SpecAdapter(getContext(), (ArrayList<GoodSpecsBean.ListBean>) item.getList());
        TagFlowLayout layout = dataBinding == null ? null : dataBinding.specFlowLayout;
        if (layout != null) {
            layout.setAdapter(flawAdapter.element);
        }
        if (dataBinding != null && dataBinding.specFlowLayout != null)
            dataBinding.specFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // Select only the tapped spec and clear the previous selection
                int index = 0;
                // Example: there are three options, the first is chosen and position 2 is tapped.
                // Option 0 is cleared, option 1 is left alone, option 2 is set, and the adapter is
                // refreshed twice.
                for (GoodSpecsBean.ListBean listBean : item.getList()) {
                    if (index++ == position) {
                        listBean.setChose(true);
                        flawAdapter.element.notifyDataChanged();
                    } else if (listBean.getChose()) {
                        listBean.setChose(false);
                        flawAdapter.element.notifyDataChanged();
                    }
                }
                if (getChoseData() != null)
                    getChoseData().onRestuse("");
                return true;
            });

    }

    public final ConfirmCallback getChoseData() {
        return choseData;
    }

    public final void setChoseData(@NotNull ConfirmCallback choseData) {
        this.choseData = choseData;
    }
}
