/*
 * Shows a list of image paths. Each row gets its path through data binding and also a Glide bitmap
 * load, whose result BitmapTargetHolder puts into the row's image view.
 */
package com.vallavel.gaogao.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemAspectImageBinding;
import com.torverio.base.base.BAdapter;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesAdapter extends BAdapter<String, BaseDataBindingHolder<ItemAspectImageBinding>> {

    /**
     * Holds the last Glide target started for each holder, so that a rebound holder can cancel the
     * load it began for its previous path.
     */
    private final Map<BaseDataBindingHolder<ItemAspectImageBinding>, BitmapTargetHolder> targets = new HashMap<>();

    public ImagesAdapter() {
        super(R.layout.item_images);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAspectImageBinding> holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ItemAspectImageBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setImagePath(item);
        }
        // Clearing the old target first stops a slower load for an earlier path from overwriting
        // the image after the holder has been reused for a new path.
        final BitmapTargetHolder previous = targets.remove(holder);
        if (previous != null) {
            Glide.with(getContext()).clear(previous);
        }
        // into returns the target it was given, which is stored under this holder for the next
        // rebind.
        targets.put(holder, Glide.with(getContext()).asBitmap().load(item).into(new BitmapTargetHolder(
                holder
        )));
    }
}
