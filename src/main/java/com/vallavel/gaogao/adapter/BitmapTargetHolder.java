/*
 * Receives the bitmap from a Glide load and shows it in the image view of the row binding given at
 * construction. ImagesAdapter creates one for each load and keeps it so that it can clear that
 * load later.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemAspectImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapTargetHolder extends SimpleTarget<Bitmap> {


    final BaseDataBindingHolder<ItemAspectImageBinding> holder;

    BitmapTargetHolder(BaseDataBindingHolder<ItemAspectImageBinding> holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        final ItemAspectImageBinding dataBinding = holder.getDataBinding();
        // If the holder has no binding or no image view, the loaded bitmap is dropped without
        // error.
        if (dataBinding != null && dataBinding.image != null) {
            dataBinding.image.setImageBitmap(resource);
        }
    }

}
