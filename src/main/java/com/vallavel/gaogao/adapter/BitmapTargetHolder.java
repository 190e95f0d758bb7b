package com.vallavel.gaogao.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.r.m.h_2;
import com.bumptech.glide.r.n.f_2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemAspectImageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the loaded bitmap and puts it in the holder's image view. The transition argument is
 * never used.
 */
public final class BitmapTargetHolder extends h_2<Bitmap> {


    final BaseDataBindingHolder<ItemAspectImageBinding> holder;

    BitmapTargetHolder(BaseDataBindingHolder<ItemAspectImageBinding> holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, f_2<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        final ItemAspectImageBinding dataBinding = holder.getDataBinding();
        // Either the binding or its image view can be missing; the bitmap is then dropped.
        if (dataBinding != null && dataBinding.image != null) {
            dataBinding.image.setImageBitmap(resource);
        }
    }

}
