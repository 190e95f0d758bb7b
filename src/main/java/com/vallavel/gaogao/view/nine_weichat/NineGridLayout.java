/*
 * ViewGroup that lays out up to nine images in a three-column grid of square cells with 4dp gaps.
 * setImagesData only stores the URL list; loadImages must then be called to rebuild the ImageViews
 * and start loading. onMeasure derives the cell size from the width, and onLayout places each
 * child by its index.
 */
package com.vallavel.gaogao.view.nine_weichat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torverio.base.binding.ImageBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：最多 9 张，每行 3 张、正方形格子；点一张图回调 OnImageItemClickListener。
 */
public class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private final int spacing;
    private List<String> imagesData = new ArrayList<>();
    private OnImageItemClickListener onImageItemClickListener;

    public interface OnImageItemClickListener {
        void onItemImageClick(Context context, NineGridLayout layout, int index, List<String> imagesData);
    }

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels, truncated.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setImagesData(List<String> imagesData) {
        // null becomes an empty list, so loadImages can always read its size; the list given is
        // kept as is, not copied.
        this.imagesData = imagesData == null ? new ArrayList<>() : imagesData;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        this.onImageItemClickListener = listener;
    }

    /** 按 imagesData 重建格子并加载图片；无图时隐藏 */
    public void loadImages() {
        removeAllViews();
        // Only the first nine URLs get cells; e.g. 12 URLs give nine images.
        int count = Math.min(imagesData.size(), MAX_COUNT);
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            image.setOnClickListener(v -> {
                if (onImageItemClickListener != null) {
                    // The listener gets the tapped index and the full list, including any URLs
                    // beyond nine.
                    onImageItemClickListener.onItemImageClick(getContext(), this, index, imagesData);
                }
            });
            addView(image);
            ImageBindings.loadUrl(image, imagesData.get(i), null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cell side = (width - horizontal padding - two gaps) / 3; e.g. 1080px wide, no padding,
        // 12px gaps: (1080 - 24) / 3 = 352.
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
        // Ceiling division: 4 images give 2 rows, 9 give 3.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // E.g. 2 rows of 352px with a 12px gap give 716 plus vertical padding; the height spec is
        // ignored, and the full spec width is kept.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // The measured width is the cell side set in onMeasure.
            int cell = getChildAt(i).getMeasuredWidth();
            // Column is i % 3 and row is i / 3; index 4 lands at column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
