/*
 * Binds file entries of a datum group. Each title is numbered from its adapter position, in a
 * direction set by the view model's layout mode, and a cover icon is picked from the URL's file
 * extension. count, given at construction, is the base for descending numbers.
 */
package com.vallavel.gaogao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemDatumBinding;
import com.vallavel.gaogao.viewmodel.DataDetailViewModel;
import com.vallavel.gaogao.model.DatumDetailBean;
import com.torverio.base.base.BAdapter;

import kotlin.text.StringsKt;

public final class DatumGroupListAdapter extends
BAdapter<DatumDetailBean.DatumArrBean, BaseDataBindingHolder<ItemDatumBinding>> {

    /**
     * Base for descending numbering; it does not change after construction.
     */
    private int count;
    private DataDetailViewModel viewModel;

    public DatumGroupListAdapter(DataDetailViewModel vm, int count) {
        super(R.layout.item_data_group_list);
        this.viewModel = vm;
        this.count = count;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDatumBinding> holder, DatumDetailBean.DatumArrBean item) {
        ItemDatumBinding dataBinding2 = (ItemDatumBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setDatumArr(item);
        }
        Integer layoutMode = (Integer) this.viewModel.getLayoutMode().getValue();
        // Mode 1 numbers ascending; anything else, including null, counts down. This is the
        // reverse of CompllAdapter, where the special mode 2 is the ascending one. With count 5,
        // position 0 gives "5.title" when counting down and "1.title" when mode is 1.
        if (layoutMode == null || layoutMode.intValue() != 1) {
            String view_title = (this.count - holder.getAdapterPosition()) + "." + item.getTitle();
            ItemDatumBinding dataBinding3 = holder.getDataBinding();
            TextView textView = dataBinding3 != null ? dataBinding3.textView : null;
            if (textView != null) {
                textView.setText(view_title);
            }
        } else {
            String view_title = (holder.getAdapterPosition() + 1) + "." + item.getTitle();
            ItemDatumBinding dataBinding4 = holder.getDataBinding();
            TextView textView = dataBinding4 != null ? dataBinding4.textView : null;
            if (textView != null) {
                textView.setText(view_title);
            }
        }
        // Backslashes are removed before the suffix tests, and matching is case-sensitive. Only
        // .docx and .pptx count as word and slide files, and any other or missing extension gets
        // the folder icon.
        String type = StringsKt.replace(item.getUrl(), "\\", "", false);
        if (StringsKt.endsWith(type, ".pdf", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_pdf);
        } else if (StringsKt.endsWith(type, ".zip", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_zip);
        } else if (StringsKt.endsWith(type, ".xls", false) || StringsKt.endsWith(type, ".xlsx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_excl);
        } else if (StringsKt.endsWith(type, ".docx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_word);
        } else if (StringsKt.endsWith(type, ".pptx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_ppt);
        } else {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_folder);
        }
    }
}
