/*
 * Binds MyPraiseBean entries to item_my_means_tuck rows for the liked-items list. Each bind passes
 * the view model, item and bind-time position to the layout. It then picks the cover icon from the
 * URL's extension and attaches a TuckClickHandler to the container, which either marks the row
 * through the view model or opens a detail screen.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MyPraiseAvatarItemBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.text.StringsKt;

/**
 * 我的点赞Adapter
 */
public final class MyMeansTuckAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<MyPraiseAvatarItemBinding>> {
    private MyMeansTuckViewModel viewModel;

    public MyMeansTuckAdapter(MyMeansTuckViewModel vm) {
        super(R.layout.item_my_means_tuck);
        this.viewModel = vm;
    }

    /**
     * Static accessor that TuckClickHandler uses to get a context for starting activities.
     */
    public static final Context contextOf(MyMeansTuckAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyPraiseAvatarItemBinding> holder, MyPraiseBean item) {
        MyPraiseAvatarItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPraise(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Backslashes are stripped, matching is case-sensitive and the first match wins: .pdf,
        // .zip, .xls or .xlsx, .docx, .pptx. Anything else, such as .doc, gets the folder icon.
        String url = StringsKt.replace(item.getUrl(), "\\", "", false);
        if (StringsKt.endsWith(url, ".pdf", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_pdf);
        } else if (StringsKt.endsWith(url, ".zip", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_zip);
        } else if (StringsKt.endsWith(url, ".xls", false) || StringsKt.endsWith(url, ".xlsx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_excl);
        } else if (StringsKt.endsWith(url, ".docx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_word);
        } else if (StringsKt.endsWith(url, ".pptx", false)) {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_ppt);
        } else {
            holder.setImageResource(R.id.img_cover, R.drawable.icon_folder);
        }
        LinearLayout container = dataBinding == null ? null : dataBinding.container;
        if (container != null) {
            // A fresh handler on each bind keeps the captured item and holder in step with
            // recycled rows.
            ViewKtKt.onClick(container, 200L, new TuckClickHandler(item, this, holder));
        }
    }


    /**
     * Read by TuckClickHandler, which calls markDeleted on it while the item's show flag is set.
     */
    public final MyMeansTuckViewModel getViewModel() {
        return viewModel;
    }
}
