/*
 * Renders one image page for a goods image carousel. The page is a plain ImageView created in
 * code, with no layout. It loads the "img" URL through GlideImageLoader, and requireArguments
 * throws IllegalStateException if the fragment was created without arguments. A tap parses the
 * "data" JSON into a list, opens XPopup's image viewer at "index" with the tapped view as its
 * source, and posts each viewed position to RxBus as a String.
 */
package com.vallavel.gaogao.e.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.vallavel.gaogao.utils.image.GlideImageLoader;

import java.util.List;

/**
 * 商品详情顶部轮播的一页：显示 "img"，点开后大图浏览全部 "data"（从第 "index" 张起）；
 * 浏览时翻到的页通过 CHOSE_GOOD_IMAGES 让详情页的轮播跟着翻过去。
 */
public final class ImagePreviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bundle args = requireArguments();
        GlideImageLoader.INSTANCE.loadImageDefault(inflater.getContext(), args.getString("img"), imageView);
        imageView.setOnClickListener(v -> {
            // The JSON is parsed on every tap, not once. With List<Object>, Gson yields Strings
            // for JSON string elements, and the viewer loads these through SmartGlideImageLoader.
            List<Object> images = new Gson().fromJson(args.getString("data"), new TypeToken<List<Object>>() {
            }.getType());
            // Passing imageView as the source view lets the viewer animate from this page.
            // Positions are posted as strings, for example "2" for the third image.
            new XPopup.Builder(v.getContext()).asImageViewer(imageView, args.getInt("index"), images, false, false, -1, -1, -1,
                    false, Color.rgb(32, 36, 46), (popupView, position) -> RxBus.get().post("CHOSE_GOOD_IMAGES", String.valueOf(position)),
                    new SmartGlideImageLoader(), null).show();
        });
        return imageView;
    }
}
