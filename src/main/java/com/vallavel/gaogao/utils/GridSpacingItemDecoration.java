package com.vallavel.gaogao.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps between the items of a list or grid: horizontalSize between the columns, verticalSize between the rows,
 * none at the outer edges. Built through {@link Builder}; setDividerSize sets both.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSize;
    private final int verticalSize;

    private GridSpacingItemDecoration(Builder builder) {
        this.horizontalSize = builder.horizontalSize;
        this.verticalSize = builder.verticalSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        int column = position % spanCount;
        outRect.left = column * horizontalSize / spanCount;
        outRect.right = horizontalSize - (column + 1) * horizontalSize / spanCount;
        outRect.top = position >= spanCount ? verticalSize : 0;
    }

    public static class Builder {
        private int horizontalSize;
        private int verticalSize;

        public Builder(Context context) {
        }

        public Builder setDividerSize(int size) {
            this.horizontalSize = size;
            this.verticalSize = size;
            return this;
        }

        public Builder setHorizontalSize(int size) {
            this.horizontalSize = size;
            return this;
        }

        public Builder setVerticalSize(int size) {
            this.verticalSize = size;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
