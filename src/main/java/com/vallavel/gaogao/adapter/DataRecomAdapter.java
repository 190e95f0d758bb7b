/*
 * Binds recommended file rows. Each row gets its item and the shared RecommendVModel through data
 * binding, shows only the part of the release time before the first space, and picks a cover icon
 * from the file extension in the item's URL.
 */
package com.vallavel.gaogao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.IitemDataRecomBinding;
import com.vallavel.gaogao.viewmodel.RecommendVModel;
import com.vallavel.gaogao.model.RecommendListBean;
import com.torverio.base.base.BAdapter;

import kotlin.text.StringsKt;

import java.util.List;

public final class DataRecomAdapter extends
BAdapter<RecommendListBean, BaseDataBindingHolder<IitemDataRecomBinding>> {

    private final RecommendVModel viewModel;

    public DataRecomAdapter(RecommendVModel vm) {
        super(R.layout.iitem_data_recom);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<IitemDataRecomBinding> holder, RecommendListBean item) {
        IitemDataRecomBinding dataBinding2 = (IitemDataRecomBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setRecommend(item);
        }
        IitemDataRecomBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setViewModel(this.viewModel);
        }
        // Keeping the first piece of a split on spaces shows only the text before the first space,
        // such as the date of a date-time value. A value without a space is shown whole, and an
        // empty value yields one empty piece, so get(0) has an element.
        List<String> parts = StringsKt.split(item.getRelease_time(), new String[]{" "}, false, 0);
        IitemDataRecomBinding dataBinding4 = holder.getDataBinding();
        TextView selectData = dataBinding4 != null ? dataBinding4.textView : null;
        if (selectData != null) {
            selectData.setText(parts.get(0));
        }
        String type = StringsKt.replace(item.getUrl(), "\\", "", false);
        // Backslashes are removed before the suffix tests. Matching is case-sensitive, so
        // "REPORT.PDF" falls through to the folder icon. Only .docx and .pptx count as word and
        // slide files, and any other extension gets the folder icon.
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
